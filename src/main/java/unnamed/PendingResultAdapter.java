/*
 * Declares no members; it joins ResultBase behavior with the ResultProvider interface.
 */
package unnamed;

public final class PendingResultAdapter<R extends ApiResult> extends ResultBase<R> implements ResultProvider<R> {
}
