/*
 * Callback that receives the newly chosen branch name as a string.
 */
package unnamed;

public interface BranchChangeListener {
    void onBranchChanged(String branch);
}
