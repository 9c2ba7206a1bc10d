/*
 * Deferred call on a session manager. A task from the two-argument constructor removes the
 * session, and a task from the constructor with the extra byte-array marker completes it. call
 * performs that action and returns null.
 */
package unnamed;

public final class ScopedTask implements SessionCall {
    public final int mode;
    public final SessionManager sessionManager;
    public final int sessionId;

    public ScopedTask(SessionManager sessionManager, int sessionId) {
        this.mode = 0;
        this.sessionManager = sessionManager;
        this.sessionId = sessionId;
    }

    /**
     * The marker array only selects this overload; its contents are ignored.
     */
    public ScopedTask(SessionManager sessionManager, int sessionId, byte[] marker) {
        this.mode = 1;
        this.sessionManager = sessionManager;
        this.sessionId = sessionId;
    }

    @Override
    public final Object call() {
        if (this.mode != 0) {
            this.sessionManager.completeSession(this.sessionId);
        } else {
            this.sessionManager.removeSession(this.sessionId);
        }

        return null;
    }
}
