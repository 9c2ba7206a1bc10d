/*
 * Wraps UserRepository.updateLoggedUser as a zero-argument Function0 bound to one repository,
 * whose invoke returns that call's LoggedUser.
 */
package unnamed;

public final class UpdateLoggedUserFunction extends FunctionReference implements Function0<LoggedUser> {
    public UpdateLoggedUserFunction(UserRepository userRepository) {
        super(0, userRepository, UserRepository.class, "updateLoggedUser", "updateLoggedUser()Lcom/pelbeza/android/common/profile/model/LoggedUser;", 0);
    }

    @Override
    public final LoggedUser invoke() {
        try {
            return ((UserRepository) this.receiver).updateLoggedUser();
        } catch (Throwable throwable) {
            // The cast inside rethrowUnchecked is erased, so the original throwable propagates
            // unchanged; the throw keyword here only marks the path as ending.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows exceptions from the repository without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
