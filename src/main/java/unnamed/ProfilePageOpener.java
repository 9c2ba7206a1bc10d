/*
 * Callback for opening the profile page of the given user id.
 */
package unnamed;

public interface ProfilePageOpener {
    void openProfilePage(String userId);
}
