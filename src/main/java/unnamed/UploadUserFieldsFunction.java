/*
 * One-argument Kotlin function reference bound to a UserRepository; invoke rejects a null user,
 * then forwards it to uploadUserFields and returns that Completable.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class UploadUserFieldsFunction extends FunctionReference
        implements Consumer2<LoggedUser, Completable> {
    public UploadUserFieldsFunction(UserRepository userRepository) {
        super(1, userRepository, UserRepository.class, "uploadUserFields",
                "uploadUserFields(Lcom/pelbeza/android/common/profile/model/LoggedUser;)Lio/reactivex/Completable;", 0);
    }

    @Override public final Completable invoke(LoggedUser loggedUser) {
        Intrinsics.checkNotNullParameter(loggedUser, "p1");
        return ((UserRepository) this.b).uploadUserFields(loggedUser);
    }
}
