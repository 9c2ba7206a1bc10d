/*
 * Observes user account emissions and drives a step-by-step flow on the view. Each emitted account
 * shows the first pending screen: the language selector, then the profile picture chooser, then
 * the friend recommendation, depending on which steps are enabled and already done. Every screen
 * receives a step count computed from the enabled steps. When the stream completes, the loading
 * indicator is hidden.
 */
package unnamed;

public final class FriendRecommendationSubscriber extends BaseObserver<UserAccount> {
    public static final Companion Companion = new Companion(null);
    public final boolean languageDone;
    public final boolean languageStep;
    public final boolean pictureDone;
    public final boolean pictureStep;
    public final FriendRecommendationView view;

    /**
     * Counts the screens in the flow as one base step plus one for each enabled optional step; for
     * example, language on and picture off gives 2, and both on gives 3.
     */
    public final int getStepCount() {
        int i = this.languageStep ? 2 : 1;
        return this.pictureStep ? i + 1 : i;
    }

    public final void showLanguageStep(UiUser uiUser) {
        this.view.showLanguageSelector(uiUser.getSpokenUserLanguages(), getStepCount());
    }

    public final void showPictureStep() {
        this.view.showProfilePictureChooser(getStepCount());
    }

    @Override
    public void onComplete() {
        this.view.hideLoading();
    }

    @Override
    public void onNext(UserAccount userAccount) {
        // Order matters here: language wins while it is enabled and not done; otherwise the
        // recommendation shows if the picture step is off or done; otherwise the picture chooser
        // shows.
        if (this.languageStep && !this.languageDone) {
            showLanguageStep(userAccount);
        } else if (!this.pictureStep || this.pictureDone) {
            this.view.showFriendRecommendation(getStepCount(), userAccount.getSpokenUserLanguages());
        } else {
            showPictureStep();
        }
    }

    public FriendRecommendationSubscriber(FriendRecommendationView view, boolean languageStep, boolean pictureStep, boolean languageDone, boolean pictureDone) {
        this.view = view;
        this.languageStep = languageStep;
        this.pictureStep = pictureStep;
        this.languageDone = languageDone;
        this.pictureDone = pictureDone;
    }

    // Bits 8 and 16 of the mask fall back to false for the "done" flags.
    public FriendRecommendationSubscriber(FriendRecommendationView view, boolean languageStep, boolean pictureStep, boolean languageDone, boolean pictureDone, int defaultsMask, rz8 marker) {
        // Other bits of the mask are ignored; for example, mask 24 forces both done flags to false
        // whatever values were passed.
        this(view, languageStep, pictureStep, (defaultsMask & 8) != 0 ? false : languageDone, (defaultsMask & 16) != 0 ? false : pictureDone);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(rz8 marker) {
            this();
        }
    }
}
