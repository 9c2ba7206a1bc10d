/*
 * Applies one profile edit to the logged-in user as a reactive Completable. buildUseCaseObservable
 * loads the user from UserRepository, applies the edit through applyUpdate in a Function, saves
 * the edited user in a Consumer, sends it to uploadUserFields through UploadUserFieldsFunction,
 * and chains on the Completable from handleLogout. An edit is one of three EditUserArgument
 * subclasses: a name, about-me text, or a country with its code; only the country change also
 * clears stored purchase subscriptions.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class EditUserUseCase extends BaseUseCase<EditUserUseCase.EditUserArgument> {
    public final UserRepository userRepository;
    public final PurchaseRepository purchaseRepository;

    public EditUserUseCase(PostExecutionThread subscription, UserRepository userRepository,
            PurchaseRepository purchaseRepository) {
        super(subscription);
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(purchaseRepository, "purchaseRepository");
        this.userRepository = userRepository;
        this.purchaseRepository = purchaseRepository;
    }

    /**
     * A country change yields a Completable built from a KotlinAction wrapping
     * ClearSubscriptionsAction; every other edit gets a Completable that never references the
     * purchase repository.
     */
    public final Completable handleLogout(EditUserArgument editUserArgument) {
        Completable completable;
        if (editUserArgument instanceof EditUserArgument.CountryChange) {
            ClearSubscriptionsAction clearSubscriptionsAction = new ClearSubscriptionsAction(purchaseRepository);
            completable = Completable.l(new KotlinAction(clearSubscriptionsAction));
            Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction(p\u2026tory::clearSubscriptions)");
        } else {
            completable = Completable.g();
            Intrinsics.checkNotNullExpressionValue(completable, "Completable.complete()");
        }
        return completable;
    }

    /**
     * Mutates the given user in place and returns the same object; a country change sets the code
     * and the country from one argument, and any other subclass throws
     * NoWhenBranchMatchedException.
     */
    public final LoggedUser applyUpdate(LoggedUser loggedUser, EditUserArgument editUserArgument) {
        if (editUserArgument instanceof EditUserArgument.NameChange) {
            loggedUser.setName(((EditUserArgument.NameChange) editUserArgument).getName());
        } else if (editUserArgument instanceof EditUserArgument.AboutMeChange) {
            loggedUser.setAboutMe(((EditUserArgument.AboutMeChange) editUserArgument).getAboutme());
        } else if (editUserArgument instanceof EditUserArgument.CountryChange) {
            EditUserArgument.CountryChange countryChange = (EditUserArgument.CountryChange) editUserArgument;
            loggedUser.setCountryCode(countryChange.getCountryCode());
            loggedUser.setCountry(countryChange.getCountry());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return loggedUser;
    }

    @Override
    public Completable buildUseCaseObservable(final EditUserArgument editUserArgument) {
        Intrinsics.checkNotNullParameter(editUserArgument, "baseInteractionArgument");
        Observable observable = userRepository.loadLoggedUserObservable()
                                        .P(new Function<LoggedUser, LoggedUser>() {
                                            @Override public final LoggedUser apply(LoggedUser loggedUser) {
                                                Intrinsics.checkNotNullParameter(loggedUser, "it");
                                                // Each emitted user is edited with the argument
                                                // captured from the enclosing call.
                                                return EditUserUseCase.this.applyUpdate(loggedUser, editUserArgument);
                                            }
                                        })
                                        .w(new Consumer<LoggedUser>() {
                                            @Override public final void accept(LoggedUser loggedUser) {
                                                UserRepository userRepository =
                                                        EditUserUseCase.this.userRepository;
                                                Intrinsics.checkNotNullExpressionValue(loggedUser, "it");
                                                // Saves the edited user through userRepository as a
                                                // side effect; the user is passed on unchanged.
                                                userRepository.saveLoggedUser(loggedUser);
                                            }
                                        });
        // The same userRepository is bound into UploadUserFieldsFunction, and handleLogout is
        // called here at build time, so its Completable is chosen once per call from the argument
        // type.
        Completable completable = observable.F(new KotlinFunction(new UploadUserFieldsFunction(this.userRepository)))
                                          .c(handleLogout(editUserArgument));
        Intrinsics.checkNotNullExpressionValue(completable, "userRepository.loadLogge\u2026baseInteractionArgument))");
        return completable;
    }

    public static abstract class EditUserArgument extends BaseInteractionArgument {

        public EditUserArgument() {
        }

        /**
         * The subclasses call this with null; the marker is ignored and the no-argument
         * constructor runs.
         */
        public EditUserArgument(ConstructorMarker marker) {
            this();
        }

        /**
         * Carries new about-me text; a null value is rejected at construction.
         */
        public static final class AboutMeChange extends EditUserArgument {
            public final String aboutMe;

            public AboutMeChange(String aboutme) {
                super(null);
                Intrinsics.checkNotNullParameter(aboutme, "aboutme");
                this.aboutMe = aboutme;
            }

            public final String getAboutme() {
                return this.aboutMe;
            }
        }

        /**
         * Carries the new country name and its code, both required to be non-null.
         */
        public static final class CountryChange extends EditUserArgument {
            public final String country;
            public final String countryCode;

            public CountryChange(String country, String countryCode) {
                super(null);
                Intrinsics.checkNotNullParameter(country, "country");
                Intrinsics.checkNotNullParameter(countryCode, "countryCode");
                this.country = country;
                this.countryCode = countryCode;
            }

            public final String getCountry() {
                return this.country;
            }

            public final String getCountryCode() {
                return this.countryCode;
            }
        }

        /**
         * Carries the new name, required to be non-null.
         */
        public static final class NameChange extends EditUserArgument {
            public final String name;

            public NameChange(String name) {
                super(null);
                Intrinsics.checkNotNullParameter(name, "name");
                this.name = name;
            }

            public final String getName() {
                return this.name;
            }
        }
    }
}
