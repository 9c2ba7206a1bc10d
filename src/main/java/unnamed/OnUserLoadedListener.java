/*
 * Callback with one method that receives a loaded UserAccount.
 */
package unnamed;

public interface OnUserLoadedListener{
    void onUserLoaded(UserAccount user);
}
