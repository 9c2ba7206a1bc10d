/*
 * Marker type for a state listener specialised to SplitSessionState; it adds no methods.
 */
package unnamed;

public interface JobResultListener extends StateListener<SplitSessionState>
{
}
