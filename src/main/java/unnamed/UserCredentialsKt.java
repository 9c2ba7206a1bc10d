/*
 * Forwards a username to the SessionManager instance. Null or empty usernames are ignored and
 * nothing is forwarded.
 */
package unnamed;

public final class UserCredentialsKt {

    public static final void setUserCredentials(String username) {
        boolean isEmpty = (username == null || username.length() == 0);
        if (!isEmpty) {
            SessionManager.getInstance().setUserCredentials(username);
        }
    }
}
