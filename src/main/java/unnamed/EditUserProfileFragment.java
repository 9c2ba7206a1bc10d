/*
 * Drives an Android profile-settings screen: it shows the signed-in account's details and turns
 * each row tap into navigation, a presenter call or a callback to the host activity. Views are
 * bound lazily by id through ReadOnlyProperty delegates, and each accessor passes its own entry of
 * the static PROPERTIES table. Collaborators are injected in onAttach, so they are ready before
 * onViewCreated wires the listeners and onStart asks the presenter to refresh. When populateUI
 * receives an account it stores it in loggedUser and redraws every field through updateUI. The
 * host activity is reached only through preferencesListener, which is set on attach and cleared on
 * detach.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.profile.model.PremiumProvider;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.en.R;
import com.pelbeza.android.ui_model.onboarding.UiCountry;
import com.pelbeza.android.ui_model.user.UiProfileInfoChanged;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

/**
 * Acts as the view for the presenter and also receives avatar-upload and user-loaded callbacks, so
 * calls arrive both from the Android lifecycle and from those interfaces. Each injected
 * collaborator has a getter that throws UninitializedPropertyAccessException while the field is
 * still null. Internal code makes the same null check inline before every use.
 */
public final class EditUserProfileFragment extends BaseFragment implements UserAvatarUploadListener, StudyPlanView2, AvatarUploadView, OnUserLoadedListener {
    /**
     * Holds 34 property references in the same order as the view delegates. Each accessor passes
     * the entry at its own index to getValue, so adding, removing or reordering a delegate means
     * changing the static block, the array length and that accessor's index together.
     */
    public static final KProperty[] PROPERTIES;
    public static final Factory Companion;
    /**
     * The same constant is passed to startActivityForResult in changeProfilePhoto and tested in
     * isProfilePictureResult, which is how onActivityResult recognises the picture chooser's reply
     * among other results.
     */
    private static final int AVATAR_REQUEST_CODE = 42151;
    /**
     * Stays null until populateUI stores an account. Most display methods tolerate null by showing
     * nothing, but displayCountry asserts non-null, so updateUI must only run after this is set.
     */
    public UserAccount loggedUser;
    /**
     * Holds the host activity only when it implements EditProfileListener, otherwise null. Every
     * use is null-checked, so logout, voucher and profile-loaded events are silently dropped for
     * any other host.
     */
    public EditProfileListener preferencesListener;
    /**
     * Created lazily by _$_findCachedViewById and maps view ids to found views. It is cleared in
     * onDestroyView so views from a destroyed hierarchy are not handed back.
     */
    public HashMap viewCache;
    /**
     * This field and the seven below are filled by the component injection in onAttach, or by
     * their setters, which reject null.
     */
    public AbstractAnalyticsTracker analyticsSender;
    public ApplicationDataSource applicationDataSource;
    public UserSettingsPresenter editUserProfilePresenter;
    public ImageLoader2 imageLoader;
    public Language interfaceLanguage;
    public OfflineChecker offilineChecker;
    public ProfilePictureChooser profilePictureChooser;
    public UserDataStorage sessionPreferencesDataSource;
    /**
     * Each delegate is created in the constructor from a layout id and resolved on first getValue.
     * Code reaches these only through the accessor methods, which pair each delegate with its
     * PROPERTIES entry.
     */
    public final ReadOnlyProperty loadingView;
    public final ReadOnlyProperty itWorksView;
    public final ReadOnlyProperty contentView;
    public final ReadOnlyProperty avatarView;
    public final ReadOnlyProperty emailView;
    public final ReadOnlyProperty emailLabelView;
    public final ReadOnlyProperty nameView;
    public final ReadOnlyProperty interfaceLanguageText;
    public final ReadOnlyProperty countryField;
    public final ReadOnlyProperty cityView;
    public final ReadOnlyProperty aboutMeView;
    public final ReadOnlyProperty userDataTextView;
    public final ReadOnlyProperty userSpokenLanguagesTextView;
    public final ReadOnlyProperty placementTestTextView;
    public final ReadOnlyProperty mobileUnsubscribeTextView;
    public final ReadOnlyProperty appVersionView;
    public final ReadOnlyProperty editNameRow;
    public final ReadOnlyProperty avatarRow;
    public final ReadOnlyProperty aboutMeRow;
    public final ReadOnlyProperty interfaceLanguageRow;
    public final ReadOnlyProperty countryRow;
    public final ReadOnlyProperty notificationsRow;
    public final ReadOnlyProperty spokenLanguagesRow;
    public final ReadOnlyProperty subscriptionRow;
    public final ReadOnlyProperty darkModeRow;
    public final ReadOnlyProperty darkModeStateView;
    public final ReadOnlyProperty clearLessonDataRow;
    public final ReadOnlyProperty takePlacementTestRow;
    public final ReadOnlyProperty itWorksRow;
    public final ReadOnlyProperty logoutRow;
    public final ReadOnlyProperty redeemVoucherRow;
    public final ReadOnlyProperty contactUsRow;
    public final ReadOnlyProperty mobileUnsubscribeInfoRow;
    public final ReadOnlyProperty studyPlanRow;

    static {
        // The array size must equal the number of entries assigned below, indices 0 to 33. Each
        // reference records the class, a property name and a getter signature, goes through
        // Reflection.d, and is then stored at its fixed slot.
        final KProperty[] properties = new KProperty[34];
        final PropertyReference1Impl loadingViewProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "loadingView", "getLoadingView()Landroid/view/View;", 0);
        Reflection.d(loadingViewProperty);
        properties[0] = loadingViewProperty;
        final PropertyReference1Impl editProfileItWorksProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "editProfileItWorks", "getEditProfileItWorks()Landroid/view/View;", 0);
        Reflection.d(editProfileItWorksProperty);
        properties[1] = editProfileItWorksProperty;
        final PropertyReference1Impl contentViewProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "contentView", "getContentView()Landroid/view/View;", 0);
        Reflection.d(contentViewProperty);
        properties[2] = contentViewProperty;
        final PropertyReference1Impl avatarViewProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "avatarView", "getAvatarView()Landroid/widget/ImageView;", 0);
        Reflection.d(avatarViewProperty);
        properties[3] = avatarViewProperty;
        final PropertyReference1Impl emailProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "email", "getEmail()Landroid/widget/TextView;", 0);
        Reflection.d(emailProperty);
        properties[4] = emailProperty;
        final PropertyReference1Impl emailLabelProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "emailLabel", "getEmailLabel()Landroid/widget/TextView;", 0);
        Reflection.d(emailLabelProperty);
        properties[5] = emailLabelProperty;
        final PropertyReference1Impl nameViewProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "nameView", "getNameView()Landroid/widget/TextView;", 0);
        Reflection.d(nameViewProperty);
        properties[6] = nameViewProperty;
        final PropertyReference1Impl interfaceLanguageTextProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "interfaceLanguageText", "getInterfaceLanguageText()Landroid/widget/TextView;", 0);
        Reflection.d(interfaceLanguageTextProperty);
        properties[7] = interfaceLanguageTextProperty;
        final PropertyReference1Impl countryFieldProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "countryField", "getCountryField()Landroid/widget/TextView;", 0);
        Reflection.d(countryFieldProperty);
        properties[8] = countryFieldProperty;
        final PropertyReference1Impl cityProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "city", "getCity()Landroid/widget/TextView;", 0);
        Reflection.d(cityProperty);
        properties[9] = cityProperty;
        final PropertyReference1Impl aboutMeProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "aboutMe", "getAboutMe()Landroid/widget/TextView;", 0);
        Reflection.d(aboutMeProperty);
        properties[10] = aboutMeProperty;
        final PropertyReference1Impl userDataTextViewProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "userDataTextView", "getUserDataTextView()Landroid/widget/TextView;", 0);
        Reflection.d(userDataTextViewProperty);
        properties[11] = userDataTextViewProperty;
        final PropertyReference1Impl userSpokenLanguagesTextViewProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "userSpokenLanguagesTextView", "getUserSpokenLanguagesTextView()Landroid/widget/TextView;", 0);
        Reflection.d(userSpokenLanguagesTextViewProperty);
        properties[12] = userSpokenLanguagesTextViewProperty;
        final PropertyReference1Impl placementTestTextViewProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "placementTestTextView", "getPlacementTestTextView()Landroid/widget/TextView;", 0);
        Reflection.d(placementTestTextViewProperty);
        properties[13] = placementTestTextViewProperty;
        final PropertyReference1Impl mobileUnsubscribeTextProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "mobileUnsubscribeText", "getMobileUnsubscribeText()Landroid/widget/TextView;", 0);
        Reflection.d(mobileUnsubscribeTextProperty);
        properties[14] = mobileUnsubscribeTextProperty;
        final PropertyReference1Impl appVersionProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "appVersion", "getAppVersion()Landroid/widget/TextView;", 0);
        Reflection.d(appVersionProperty);
        properties[15] = appVersionProperty;
        final PropertyReference1Impl editProfileNameRowProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "editProfileNameRow", "getEditProfileNameRow()Landroid/view/View;", 0);
        Reflection.d(editProfileNameRowProperty);
        properties[16] = editProfileNameRowProperty;
        final PropertyReference1Impl openChooseAvatarRowProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "openChooseAvatarRow", "getOpenChooseAvatarRow()Landroid/view/View;", 0);
        Reflection.d(openChooseAvatarRowProperty);
        properties[17] = openChooseAvatarRowProperty;
        final PropertyReference1Impl editAboutMeRowProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "editAboutMeRow", "getEditAboutMeRow()Landroid/view/View;", 0);
        Reflection.d(editAboutMeRowProperty);
        properties[18] = editAboutMeRowProperty;
        final PropertyReference1Impl editInterfaceLanguageRowProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "editInterfaceLanguageRow", "getEditInterfaceLanguageRow()Landroid/view/View;", 0);
        Reflection.d(editInterfaceLanguageRowProperty);
        properties[19] = editInterfaceLanguageRowProperty;
        final PropertyReference1Impl editCountryRowProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "editCountryRow", "getEditCountryRow()Landroid/view/View;", 0);
        Reflection.d(editCountryRowProperty);
        properties[20] = editCountryRowProperty;
        final PropertyReference1Impl manageNotificationsRowProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "manageNotificationsRow", "getManageNotificationsRow()Landroid/view/View;", 0);
        Reflection.d(manageNotificationsRowProperty);
        properties[21] = manageNotificationsRowProperty;
        final PropertyReference1Impl editSpokenLanguagesRowProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "editSpokenLanguagesRow", "getEditSpokenLanguagesRow()Landroid/view/View;", 0);
        Reflection.d(editSpokenLanguagesRowProperty);
        properties[22] = editSpokenLanguagesRowProperty;
        final PropertyReference1Impl manageSubscriptionRowProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "manageSubscriptionRow", "getManageSubscriptionRow()Landroid/view/View;", 0);
        Reflection.d(manageSubscriptionRowProperty);
        properties[23] = manageSubscriptionRowProperty;
        final PropertyReference1Impl darkModeRowProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "darkModeRow", "getDarkModeRow()Landroid/view/View;", 0);
        Reflection.d(darkModeRowProperty);
        properties[24] = darkModeRowProperty;
        final PropertyReference1Impl darkModeStateProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "darkModeState", "getDarkModeState()Landroid/widget/TextView;", 0);
        Reflection.d(darkModeStateProperty);
        properties[25] = darkModeStateProperty;
        final PropertyReference1Impl clearLessonDataRowProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "clearLessonDataRow", "getClearLessonDataRow()Landroid/view/View;", 0);
        Reflection.d(clearLessonDataRowProperty);
        properties[26] = clearLessonDataRowProperty;
        final PropertyReference1Impl takePlacementTestRowProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "takePlacementTestRow", "getTakePlacementTestRow()Landroid/view/View;", 0);
        Reflection.d(takePlacementTestRowProperty);
        properties[27] = takePlacementTestRowProperty;
        final PropertyReference1Impl itWorksRowProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "itWorksRow", "getItWorksRow()Landroid/view/View;", 0);
        Reflection.d(itWorksRowProperty);
        properties[28] = itWorksRowProperty;
        final PropertyReference1Impl logoutRowProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "logoutRow", "getLogoutRow()Landroid/view/View;", 0);
        Reflection.d(logoutRowProperty);
        properties[29] = logoutRowProperty;
        final PropertyReference1Impl redeemVoucherRowProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "redeemVoucherRow", "getRedeemVoucherRow()Landroid/view/View;", 0);
        Reflection.d(redeemVoucherRowProperty);
        properties[30] = redeemVoucherRowProperty;
        final PropertyReference1Impl contactUsRowProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "contactUsRow", "getContactUsRow()Landroid/view/View;", 0);
        Reflection.d(contactUsRowProperty);
        properties[31] = contactUsRowProperty;
        final PropertyReference1Impl mobileUnsubscribeInfoRowProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "mobileUnsubscribeInfoRow", "getMobileUnsubscribeInfoRow()Landroid/view/View;", 0);
        Reflection.d(mobileUnsubscribeInfoRowProperty);
        properties[32] = mobileUnsubscribeInfoRowProperty;
        final PropertyReference1Impl studyPlanRowProperty = new PropertyReference1Impl(EditUserProfileFragment.class, "studyPlanRow", "getStudyPlanRow()Landroid/view/View;", 0);
        Reflection.d(studyPlanRowProperty);
        properties[33] = studyPlanRowProperty;
        PROPERTIES = properties;
        // Created after PROPERTIES so that the whole static state is in place once class
        // initialisation finishes.
        Companion = new Factory(null);
    }

    public EditUserProfileFragment() {
        // Passes the layout to BaseFragment. Every id bound below is looked up inside that
        // layout's hierarchy.
        super(R.layout.fragment_edit_user_profile);
        // The order of these bindings does not matter. What matters is that each accessor pairs
        // its delegate with the right PROPERTIES index.
        this.loadingView = ViewBindings.bindView(this, R.id.loading_view);
        this.itWorksView = ViewBindings.bindView(this, R.id.edit_profile_it_works);
        this.contentView = ViewBindings.bindView(this, R.id.content_view);
        this.avatarView = ViewBindings.bindView(this, R.id.profile_image);
        this.emailView = ViewBindings.bindView(this, R.id.edit_profile_email);
        this.emailLabelView = ViewBindings.bindView(this, R.id.edit_profile_email_label);
        this.nameView = ViewBindings.bindView(this, R.id.profile_name);
        this.interfaceLanguageText = ViewBindings.bindView(this, R.id.edit_interface_language);
        this.countryField = ViewBindings.bindView(this, R.id.edit_profile_country);
        this.cityView = ViewBindings.bindView(this, R.id.edit_profile_city);
        this.aboutMeView = ViewBindings.bindView(this, R.id.edit_profile_about_me);
        this.userDataTextView = ViewBindings.bindView(this, R.id.edit_profile_lesson_data);
        this.userSpokenLanguagesTextView = ViewBindings.bindView(this, R.id.edit_spoken_languages);
        this.placementTestTextView = ViewBindings.bindView(this, R.id.placement_test_label);
        this.mobileUnsubscribeTextView = ViewBindings.bindView(this, R.id.naranya_unsubscribe_info_text);
        this.appVersionView = ViewBindings.bindView(this, R.id.edit_profile_app_version);
        this.editNameRow = ViewBindings.bindView(this, R.id.edit_profile_name_row);
        this.avatarRow = ViewBindings.bindView(this, R.id.edit_profile_photo_row);
        this.aboutMeRow = ViewBindings.bindView(this, R.id.edit_profile_about_me_row);
        this.interfaceLanguageRow = ViewBindings.bindView(this, R.id.edit_interface_language_row);
        this.countryRow = ViewBindings.bindView(this, R.id.edit_profile_country_row);
        this.notificationsRow = ViewBindings.bindView(this, R.id.edit_notifications_row);
        this.spokenLanguagesRow = ViewBindings.bindView(this, R.id.edit_profile_spoken_languages_row);
        this.subscriptionRow = ViewBindings.bindView(this, R.id.subscription_row);
        this.darkModeRow = ViewBindings.bindView(this, R.id.dark_mode_row);
        this.darkModeStateView = ViewBindings.bindView(this, R.id.dark_mode);
        this.clearLessonDataRow = ViewBindings.bindView(this, R.id.edit_profile_clear_lesson_row);
        this.takePlacementTestRow = ViewBindings.bindView(this, R.id.take_placement_test_row);
        this.itWorksRow = ViewBindings.bindView(this, R.id.edit_profile_it_works);
        this.logoutRow = ViewBindings.bindView(this, R.id.edit_profile_logout);
        this.redeemVoucherRow = ViewBindings.bindView(this, R.id.edit_profile_redeem_voucher_row);
        this.contactUsRow = ViewBindings.bindView(this, R.id.edit_contact_us);
        this.mobileUnsubscribeInfoRow = ViewBindings.bindView(this, R.id.edit_profile_naranya_unsubscribe_info_row);
        this.studyPlanRow = ViewBindings.bindView(this, R.id.study_plan_row);
    }

    /**
     * Static setter that lets code outside the class's own methods replace preferencesListener on
     * a given fragment instance.
     */
    public static final void access$setPreferencesListener$p(final EditUserProfileFragment fragment, final EditProfileListener listener) {
        fragment.preferencesListener = listener;
    }

    /**
     * Like every accessor here, this casts the delegate's value to the expected widget type. Index
     * 4 is this delegate's slot in the static table.
     */
    public final TextView email() {
        return (TextView)this.emailView.getValue((Object)this, EditUserProfileFragment.PROPERTIES[4]);
    }

    public final TextView emailLabel() {
        return (TextView)this.emailLabelView.getValue((Object)this, EditUserProfileFragment.PROPERTIES[5]);
    }

    public final TextView interfaceLanguageText() {
        return (TextView)this.interfaceLanguageText.getValue((Object)this, EditUserProfileFragment.PROPERTIES[7]);
    }

    public final View itWorksRow() {
        return (View)this.itWorksRow.getValue((Object)this, EditUserProfileFragment.PROPERTIES[28]);
    }

    public final View loadingView() {
        return (View)this.loadingView.getValue((Object)this, EditUserProfileFragment.PROPERTIES[0]);
    }

    public final View logoutRow() {
        return (View)this.logoutRow.getValue((Object)this, EditUserProfileFragment.PROPERTIES[29]);
    }

    public final View manageNotificationsRow() {
        return (View)this.notificationsRow.getValue((Object)this, EditUserProfileFragment.PROPERTIES[21]);
    }

    public final View manageSubscriptionRow() {
        return (View)this.subscriptionRow.getValue((Object)this, EditUserProfileFragment.PROPERTIES[23]);
    }

    public final View mobileUnsubscribeInfoRow() {
        return (View)this.mobileUnsubscribeInfoRow.getValue((Object)this, EditUserProfileFragment.PROPERTIES[32]);
    }

    public final TextView mobileUnsubscribeText() {
        return (TextView)this.mobileUnsubscribeTextView.getValue((Object)this, EditUserProfileFragment.PROPERTIES[14]);
    }

    public final TextView nameView() {
        return (TextView)this.nameView.getValue((Object)this, EditUserProfileFragment.PROPERTIES[6]);
    }

    public final View openChooseAvatarRow() {
        return (View)this.avatarRow.getValue((Object)this, EditUserProfileFragment.PROPERTIES[17]);
    }

    public final TextView placementTestTextView() {
        return (TextView)this.placementTestTextView.getValue((Object)this, EditUserProfileFragment.PROPERTIES[13]);
    }

    public final View redeemVoucherRow() {
        return (View)this.redeemVoucherRow.getValue((Object)this, EditUserProfileFragment.PROPERTIES[30]);
    }

    public final View studyPlanRow() {
        return (View)this.studyPlanRow.getValue((Object)this, EditUserProfileFragment.PROPERTIES[33]);
    }

    public final View takePlacementTestRow() {
        return (View)this.takePlacementTestRow.getValue((Object)this, EditUserProfileFragment.PROPERTIES[27]);
    }

    public final TextView userDataTextView() {
        return (TextView)this.userDataTextView.getValue((Object)this, EditUserProfileFragment.PROPERTIES[11]);
    }

    public final TextView userSpokenLanguagesTextView() {
        return (TextView)this.userSpokenLanguagesTextView.getValue((Object)this, EditUserProfileFragment.PROPERTIES[12]);
    }

    /**
     * Hides the manage-subscription row. displayManageSubscription calls this when no account with
     * an active subscription is loaded.
     */
    public final void hideManageSubscription() {
        ViewUtils.hide(this.manageSubscriptionRow());
    }

    // The dark mode row is only offered when supported and the interface language is not Arabic
    public final void initDarkModeRow() {
        // The early return after showing is what keeps the hide call at the end from running. The
        // preferences store is only consulted when dark mode is supported. For example, a
        // supported device with an Arabic interface skips the show branch and falls through to
        // hide.
        if (DarkModeSupport.isSupported()) {
            final UserDataStorage sessionPreferencesDataSource = this.sessionPreferencesDataSource;
            if (sessionPreferencesDataSource == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sessionPreferencesDataSource");
                throw null;
            }
            if (sessionPreferencesDataSource.getUserChosenInterfaceLanguage() != Language.ar) {
                ViewUtils.show(this.darkModeRow());
                return;
            }
        }
        ViewUtils.hide(this.darkModeRow());
    }

    public final void checkPlacementTestState() {
        // Uses the last learning language. When the account allows a placement test for it, the
        // label is built from that language's display name inserted into the take_placement_test
        // string. Otherwise the row is hidden. With no account loaded nothing changes, and this
        // method never shows the row again once it is hidden.
        final UserDataStorage sessionPreferencesDataSource = this.sessionPreferencesDataSource;
        if (sessionPreferencesDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionPreferencesDataSource");
            throw null;
        }
        final Language language = sessionPreferencesDataSource.getLastLearningLanguage();
        final UserAccount loggedUser = this.loggedUser;
        if (loggedUser != null) {
            Intrinsics.checkNotNullExpressionValue((Object)language, "currentLanguage");
            if (loggedUser.isPlacementTestAvailableFor(language)) {
                final UiLanguage withLanguage = UiLanguage.Companion.withLanguage(language);
                // Throws if the language has no UiLanguage mapping, so every language that can
                // have a placement test must be mappable.
                Intrinsics.checkNotNull((Object)withLanguage);
                final String string = this.getString(withLanguage.getUserFacingStringResId());
                Intrinsics.checkNotNullExpressionValue((Object)string, "getString(uiLanguage!!.userFacingStringResId)");
                this.placementTestTextView().setText((CharSequence)this.getString(R.string.take_placement_test, new Object[] { string }));
            }
            else {
                ViewUtils.hide(this.takePlacementTestRow());
            }
        }
    }

    /**
     * Launches the chooser's intent with AVATAR_REQUEST_CODE. The picked image comes back through
     * onActivityResult rather than as a return value.
     */
    public final void changeProfilePhoto() {
        final ProfilePictureChooser profilePictureChooser = this.profilePictureChooser;
        if (profilePictureChooser == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profilePictureChooser");
            throw null;
        }
        this.startActivityForResult(profilePictureChooser.createIntent(this.getHostActivity()), AVATAR_REQUEST_CODE);
    }

    public final void openPlacementTest() {
        // Opens the placement-test disclaimer for the last learning language and tags the profile
        // page as the source.
        final UserDataStorage sessionPreferencesDataSource = this.sessionPreferencesDataSource;
        if (sessionPreferencesDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionPreferencesDataSource");
            throw null;
        }
        final Language language = sessionPreferencesDataSource.getLastLearningLanguage();
        final Navigator navigator = this.getNavigator();
        final FragmentActivity requireActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue((Object)requireActivity, "requireActivity()");
        Intrinsics.checkNotNullExpressionValue((Object)language, "currentLanguage");
        navigator.openPlacementTestDisclaimer(requireActivity, language, SourcePage.profile);
    }

    public final void changeSpokenLanguages() {
        // Hands the navigator the loaded account's spoken languages after mapping them. With no
        // account loaded, null is passed to the mapper.
        final Navigator navigator = this.getNavigator();
        final UiUser loggedUser = this.loggedUser;
        navigator.openEditLanguageIspeakScreen(this, LanguageMapperKt.mapListToUiUserLanguages(loggedUser != null ? loggedUser.getSpokenUserLanguages() : null));
    }

    /**
     * Resolves the activity and the last learning language. Both are asserted non-null before the
     * study-plan settings screen opens.
     */
    public final void openStudyPlanSettings() {
        final Navigator navigator = this.getNavigator();
        final FragmentActivity requireActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue((Object)requireActivity, "requireActivity()");
        final UserDataStorage sessionPreferencesDataSource = this.sessionPreferencesDataSource;
        if (sessionPreferencesDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionPreferencesDataSource");
            throw null;
        }
        final Language lastLearningLanguage = sessionPreferencesDataSource.getLastLearningLanguage();
        Intrinsics.checkNotNullExpressionValue((Object)lastLearningLanguage, "sessionPreferencesDataSource.lastLearningLanguage");
        navigator.openStudyPlanSettings(requireActivity, lastLearningLanguage);
    }

    /**
     * Opens the subscription-details screen. It is reached from the manage-subscription row, which
     * is visible only for accounts with an active subscription.
     */
    public final void openSubscriptionDetails() {
        final Navigator navigator = this.getNavigator();
        final FragmentActivity requireActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue((Object)requireActivity, "requireActivity()");
        navigator.openSubscriptionDetailsScreen(requireActivity);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        final HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(final int n) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view;
        if ((view = (View)this.viewCache.get(n)) == null) {
            final View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            final View viewById = view2.findViewById(n);
            this.viewCache.put(n, viewById);
            view = viewById;
        }
        return view;
    }

    /**
     * Called once per view creation from onViewCreated. Each row's handler goes either to the
     * navigator, to one of this fragment's methods, to the presenter, or to the host listener.
     */
    public final void setupListeners() {
        this.editProfileNameRow().setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // The name editor is opened with this fragment as the target.
                EditUserProfileFragment.this.getNavigator().openEditProfileNameScreen(EditUserProfileFragment.this);
            }
        });
        this.openChooseAvatarRow().setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                EditUserProfileFragment.this.changeProfilePhoto();
            }
        });
        this.editAboutMeRow().setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                EditUserProfileFragment.this.getNavigator().openEditAboutMeScreen(EditUserProfileFragment.this);
            }
        });
        this.editInterfaceLanguageRow().setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // Goes through changeInterfaceLanguage, so the offline check runs before any
                // navigation.
                EditUserProfileFragment.this.changeInterfaceLanguage();
            }
        });
        this.editCountryRow().setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                EditUserProfileFragment.this.getNavigator().openEditCountryScreen(EditUserProfileFragment.this);
            }
        });
        this.editSpokenLanguagesRow().setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                EditUserProfileFragment.this.changeSpokenLanguages();
            }
        });
        this.takePlacementTestRow().setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                EditUserProfileFragment.this.openPlacementTest();
            }
        });
        this.manageNotificationsRow().setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // The notification settings screen needs an activity, so requireActivity is
                // asserted non-null first.
                final Navigator navigator = EditUserProfileFragment.this.getNavigator();
                final FragmentActivity requireActivity = EditUserProfileFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue((Object)requireActivity, "requireActivity()");
                navigator.openEditNotificationsScreen(requireActivity);
            }
        });
        this.itWorksRow().setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                final Navigator navigator = EditUserProfileFragment.this.getNavigator();
                final FragmentActivity requireActivity = EditUserProfileFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue((Object)requireActivity, "requireActivity()");
                // Opens the screen behind the it-works row using the host activity.
                navigator.openEfficatyStudyScreen(requireActivity);
            }
        });
        this.manageSubscriptionRow().setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                EditUserProfileFragment.this.openSubscriptionDetails();
            }
        });
        this.clearLessonDataRow().setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // Only the presenter is told here. The outcome is shown later through
                // clearAssetsSize or showAssetRemovedError.
                EditUserProfileFragment.this.getEditUserProfilePresenter().onClearData();
            }
        });
        this.contactUsRow().setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                final Navigator navigator = EditUserProfileFragment.this.getNavigator();
                final FragmentActivity requireActivity = EditUserProfileFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue((Object)requireActivity, "requireActivity()");
                // The contact row opens the FAQ website through the navigator.
                navigator.openFaqWebsite(requireActivity);
            }
        });
        this.redeemVoucherRow().setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // Reads the field at click time, so a tap after onDetach finds null and does
                // nothing.
                final EditProfileListener preferencesListener = EditUserProfileFragment.this.preferencesListener;
                if (preferencesListener != null) {
                    preferencesListener.onSendVoucherCodeOptionClicked();
                }
            }
        });
        this.logoutRow().setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // Logout is handled entirely by the host activity. This fragment only forwards the
                // click.
                final EditProfileListener preferencesListener = EditUserProfileFragment.this.preferencesListener;
                if (preferencesListener != null) {
                    preferencesListener.onLogoutClicked();
                }
            }
        });
        this.studyPlanRow().setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                EditUserProfileFragment.this.openStudyPlanSettings();
            }
        });
        this.darkModeRow().setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // toggleDarkMode both persists the choice and applies it immediately.
                EditUserProfileFragment.this.toggleDarkMode();
            }
        });
    }

    /**
     * With no account loaded the text is set to null, which clears any previous value.
     */
    public final void displayAboutMe() {
        final TextView view = this.aboutMe();
        final UiUser loggedUser = this.loggedUser;
        view.setText((CharSequence)(loggedUser != null ? loggedUser.getAboutMe() : null));
    }

    public final void showManageSubscription() {
        ViewUtils.show(this.manageSubscriptionRow());
    }

    @Override
    public void clearAssetsSize() {
        ViewUtils.hide(this.userDataTextView());
        AlertToast.makeText(this.requireActivity(), R.string.done, 0, AlertToast.Style.SUCCESS).show();
    }

    public final void displayAppVersion() {
        // Writes a constant version string. Nothing is read at runtime.
        this.appVersion().setText((CharSequence)"21.18.1.631 (214890)");
    }

    /**
     * Hides the voucher row. enableVoucherCodeOption reverses this.
     */
    public final void disableVoucherCodeOption() {
        ViewUtils.hide(this.redeemVoucherRow());
    }

    /**
     * Shows the account's city, or clears the field when no account is loaded.
     */
    public final void displayUserCity() {
        final TextView view = this.city();
        final UiUser loggedUser = this.loggedUser;
        String city;
        if (loggedUser != null) {
            city = loggedUser.getCity();
        }
        else {
            city = null;
        }
        view.setText((CharSequence)city);
    }

    public final void enableVoucherCodeOption() {
        ViewUtils.show(this.redeemVoucherRow());
    }

    public final void changeInterfaceLanguage() {
        // Checks connectivity first. When offline, a warning toast is shown and the language
        // screen is not opened.
        final OfflineChecker offilineChecker = this.offilineChecker;
        if (offilineChecker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offilineChecker");
            throw null;
        }
        if (offilineChecker.isOffline()) {
            AlertToast.makeText(this.requireActivity(), R.string.error_unspecified, 0, AlertToast.Style.WARNING).show();
        }
        else {
            this.getNavigator().openEditInterfaceLanguageScreen(this);
        }
    }

    public final void displayCountry() {
        // Requires loggedUser to be set, because checkNotNull throws otherwise. The country code
        // is mapped to a UiCountry, and the name resource is chosen with the application's
        // Chinese-app flag.
        final TextView view = this.countryField();
        final UiUser loggedUser = this.loggedUser;
        Intrinsics.checkNotNull((Object)loggedUser);
        final UiCountry fromCountryCode = UiCountry.fromCountryCode(loggedUser.getCountryCode());
        Intrinsics.checkNotNullExpressionValue((Object)fromCountryCode, "UiCountry.fromCountryCod\u2026loggedUser!!.countryCode)");
        final ApplicationDataSource applicationDataSource = this.applicationDataSource;
        if (applicationDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationDataSource");
            throw null;
        }
        view.setText(CountryUtils.getNameResId(fromCountryCode, applicationDataSource.isChineseApp()));
    }

    public final boolean isProfilePictureResult(final int requestCode, final int resultCode) {
        // A result of -1 is Activity.RESULT_OK. For example, (42151, -1) is true, while a
        // cancelled pick (42151, 0) or another request code is false.
        return requestCode == AVATAR_REQUEST_CODE && resultCode == -1;
    }

    public final void displayDarkModeState() {
        // Shows the on or off string to match the stored preference. toggleDarkMode calls this
        // after flipping it.
        final UserDataStorage sessionPreferencesDataSource = this.sessionPreferencesDataSource;
        if (sessionPreferencesDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionPreferencesDataSource");
            throw null;
        }
        final int textResId = sessionPreferencesDataSource.isDarkMode() ? R.string.on : R.string.off;
        this.darkModeState().setText((CharSequence)this.getString(textResId));
    }

    /**
     * Like the getters below, this returns the injected value or throws
     * UninitializedPropertyAccessException naming the field when injection has not happened yet.
     */
    public final AbstractAnalyticsTracker getAnalyticsSender() {
        final AbstractAnalyticsTracker analyticsSender = this.analyticsSender;
        if (analyticsSender != null) {
            return analyticsSender;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
        throw null;
    }

    public final ApplicationDataSource getApplicationDataSource() {
        final ApplicationDataSource applicationDataSource = this.applicationDataSource;
        if (applicationDataSource != null) {
            return applicationDataSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("applicationDataSource");
        throw null;
    }

    public final UserSettingsPresenter getEditUserProfilePresenter() {
        final UserSettingsPresenter editUserProfilePresenter = this.editUserProfilePresenter;
        if (editUserProfilePresenter != null) {
            return editUserProfilePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editUserProfilePresenter");
        throw null;
    }

    public final ImageLoader2 getImageLoader() {
        final ImageLoader2 imageLoader = this.imageLoader;
        if (imageLoader != null) {
            return imageLoader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        throw null;
    }

    public final Language getInterfaceLanguage() {
        final Language interfaceLanguage = this.interfaceLanguage;
        if (interfaceLanguage != null) {
            return interfaceLanguage;
        }
        Intrinsics.throwUninitializedPropertyAccessException("interfaceLanguage");
        throw null;
    }

    public final OfflineChecker getOffilineChecker() {
        final OfflineChecker offilineChecker = this.offilineChecker;
        if (offilineChecker != null) {
            return offilineChecker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("offilineChecker");
        throw null;
    }

    public final ProfilePictureChooser getProfilePictureChooser() {
        final ProfilePictureChooser profilePictureChooser = this.profilePictureChooser;
        if (profilePictureChooser != null) {
            return profilePictureChooser;
        }
        Intrinsics.throwUninitializedPropertyAccessException("profilePictureChooser");
        throw null;
    }

    public final UserDataStorage getSessionPreferencesDataSource() {
        final UserDataStorage sessionPreferencesDataSource = this.sessionPreferencesDataSource;
        if (sessionPreferencesDataSource != null) {
            return sessionPreferencesDataSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionPreferencesDataSource");
        throw null;
    }

    public final TextView aboutMe() {
        return (TextView)this.aboutMeView.getValue((Object)this, EditUserProfileFragment.PROPERTIES[10]);
    }

    // A value that passes the validator is shown as an e-mail, otherwise as a phone number
    public final void displayEmail() {
        // A missing account or a null e-mail becomes an empty string, so the validator and setText
        // always receive a non-null value.
        final EmailValidator emailValidator = new EmailValidator();
        final UiUser loggedUser = this.loggedUser;
        String email;
        if (loggedUser == null || (email = loggedUser.getEmail()) == null) {
            email = "";
        }
        if (emailValidator.isValid(email)) {
            this.emailLabel().setText(R.string.profile_email);
        }
        else {
            this.emailLabel().setText(R.string.phone_number);
        }
        this.email().setText((CharSequence)email);
    }

    /**
     * Hides the view bound to edit_profile_it_works. showItWorks makes it visible again.
     */
    public void hideItWorks() {
        ViewUtils.hide(this.editProfileItWorks());
    }

    @Override
    public void hideLoading() {
        // Shows the content and hides the spinner. showLoading does the reverse, so exactly one of
        // the two is visible after either call.
        ViewUtils.show(this.contentView());
        ViewUtils.hide(this.loadingView());
    }

    public final TextView appVersion() {
        return (TextView)this.appVersionView.getValue((Object)this, EditUserProfileFragment.PROPERTIES[15]);
    }

    public final void displayManageSubscription() {
        // The row is shown only when an account is loaded and reports an active subscription. Any
        // other case hides it.
        final UserAccount loggedUser = this.loggedUser;
        if (loggedUser != null && loggedUser.getHasActiveSubscription()) {
            this.showManageSubscription();
        }
        else {
            this.hideManageSubscription();
        }
    }

    public final void checkMobileUnsubscribeVisibility() {
        // Applies only to accounts whose premium provider passes isPremiumProvider. Countries are
        // tested in order, and the first match shows its message. For other countries or other
        // providers the method returns without hiding the row.
        final UserAccount loggedUser = this.loggedUser;
        if (loggedUser != null) {
            if (!PremiumProvider.Companion.isPremiumProvider(loggedUser.getPremiumProvider())) {
                return;
            }
            if (CountryUtils.isUserFrom(UiCountry.mx, loggedUser.getCountryCode())) {
                this.showMobileUnsubscribeInfo("Para dudas o atenci\u00f3n a clientes escr\u00edbenos a info@carrier.example o si deseas darte de baja del servicio APPLINGO env\u00eda la palabra BAJAAPPLINGO a la marcaci\u00f3n 4022.");
            }
            else if (CountryUtils.isUserFrom(UiCountry.ec, loggedUser.getCountryCode())) {
                this.showMobileUnsubscribeInfo("Para dudas o atenci\u00f3n a clientes escr\u00edbenos a info@carrier.example o si deseas darte de baja del servicio APPLINGO env\u00eda la palabra BAJAAPPLINGO a la marcaci\u00f3n 3199.");
            }
            else if (CountryUtils.isUserFrom(UiCountry.kw, loggedUser.getCountryCode())) {
                this.showMobileUnsubscribeInfo("\u0644\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0627\u0634\u062a\u0631\u0627\u0643 \u0623\u0631\u0633\u0644 1 STOP \u0625\u0644\u0649 1672\u202a\nTo unsubscribe send STOP 1 to 1672\u202c");
            }
        }
    }

    public final ImageView avatarView() {
        return (ImageView)this.avatarView.getValue((Object)this, EditUserProfileFragment.PROPERTIES[3]);
    }

    public final void displayInterfaceLanguage() {
        // Uses the injected interface language, not the account. A language without a UiLanguage
        // mapping shows the empty string resource. An uninjected language throws.
        final TextView view = this.interfaceLanguageText();
        final UiLanguage.Companion companion = UiLanguage.Companion;
        final Language interfaceLanguage = this.interfaceLanguage;
        if (interfaceLanguage != null) {
            final UiLanguage withLanguage = companion.withLanguage(interfaceLanguage);
            int userFacingStringResId;
            if (withLanguage != null) {
                userFacingStringResId = withLanguage.getUserFacingStringResId();
            }
            else {
                userFacingStringResId = R.string.empty;
            }
            view.setText(userFacingStringResId);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("interfaceLanguage");
        throw null;
    }

    public final void showMobileUnsubscribeInfo(final String text) {
        // Makes the info row visible before filling in its text. Nothing here hides the row again.
        ViewUtils.show(this.mobileUnsubscribeInfoRow());
        this.mobileUnsubscribeText().setText((CharSequence)text);
    }

    public final void loadUserProfileAvatar(final String s) {
        // Loads the URL into the avatar as a circular image. updateUI passes an empty string when
        // the account has no small avatar URL.
        final ImageLoader2 imageLoader = this.imageLoader;
        if (imageLoader != null) {
            imageLoader.loadCircular(s, this.avatarView());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        throw null;
    }

    public final TextView city() {
        return (TextView)this.cityView.getValue((Object)this, EditUserProfileFragment.PROPERTIES[9]);
    }

    public final void displaySpokenLanguages() {
        // Collects one display name per spoken language, in the account's order, and joins them
        // with a comma and space. Two languages named A and B become "A, B". No account gives an
        // empty list, which StringUtils.join turns into an empty string.
        final ArrayList list = new ArrayList();
        final UiUser loggedUser = this.loggedUser;
        if (loggedUser != null) {
            for (final UserLanguage userLanguage : loggedUser.getSpokenUserLanguages()) {
                final UiLanguage withLanguage = UiLanguage.Companion.withLanguage(userLanguage.getLanguage());
                // Throws if a spoken language has no UiLanguage mapping.
                Intrinsics.checkNotNull((Object)withLanguage);
                list.add(this.getString(withLanguage.getUserFacingStringResId()));
            }
        }
        this.userSpokenLanguagesTextView().setText((CharSequence)StringUtils.join((Iterable)list, ", "));
    }

    public final View clearLessonDataRow() {
        return (View)this.clearLessonDataRow.getValue((Object)this, EditUserProfileFragment.PROPERTIES[26]);
    }

    public final void displayNameAndSurname() {
        // Shows only the account's name field, or clears the view when no account is loaded.
        final TextView view = this.nameView();
        final UiUser loggedUser = this.loggedUser;
        String name;
        if (loggedUser != null) {
            name = loggedUser.getName();
        }
        else {
            name = null;
        }
        view.setText((CharSequence)name);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // Handles only successful profile-picture results and ignores the rest without calling
        // super. The chooser receives the result intent, the context and a callback bound to this
        // fragment. Any Throwable is rethrown unchanged through sneakyThrow.
        try {
            if (this.isProfilePictureResult(requestCode, resultCode)) {
                final ProfilePictureChooser profilePictureChooser = this.profilePictureChooser;
                if (profilePictureChooser == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profilePictureChooser");
                    throw null;
                }
                profilePictureChooser.onAvatarPictureChosen(intent, this.getContext(), new AvatarChosenCallback(this));
            }
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onAssetsSizeLoaded(final Long n) {
        // Forwards the size to the presenter. A null size fails checkNotNull before it can be
        // unboxed.
        final UserSettingsPresenter editUserProfilePresenter = this.editUserProfilePresenter;
        if (editUserProfilePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editUserProfilePresenter");
            throw null;
        }
        Intrinsics.checkNotNull((Object)n);
        editUserProfilePresenter.onAssetsSizeLoaded(n);
    }

    @Override
    public void onAttach(final Context context) {
        // super.onAttach runs first. The component is then built from the context with a module
        // given this fragment for three roles, and it injects every collaborator field. This must
        // come before onViewCreated and onStart read those fields.
        Intrinsics.checkNotNullParameter((Object)context, "context");
        super.onAttach(context);
        UiUserSignatureImpl.getMainModuleComponent(context).getEditUserProfilePresentationComponent(new InterpodateModule(this, this, this)).inject(this);
        // Takes the host as listener only if it implements EditProfileListener, otherwise null.
        final FragmentActivity activity = this.getHostActivity();
        EditProfileListener preferencesListener;
        if (activity instanceof EditProfileListener) {
            preferencesListener = (EditProfileListener)activity;
        }
        else {
            preferencesListener = null;
        }
        this.preferencesListener = preferencesListener;
    }

    @Override
    public void onDestroyView() {
        // Tells the presenter to stop before the view is torn down. The view cache is then cleared
        // so no destroyed view is reused.
        final UserSettingsPresenter editUserProfilePresenter = this.editUserProfilePresenter;
        if (editUserProfilePresenter != null) {
            editUserProfilePresenter.onDestroy();
            super.onDestroyView();
            this._$_clearFindViewByIdCache();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editUserProfilePresenter");
        throw null;
    }

    @Override
    public void onDetach() {
        // Drops the reference to the departing activity before super.onDetach.
        this.preferencesListener = null;
        super.onDetach();
    }

    @Override
    public void onStart() {
        // Starts the presenter before asking it to refresh, so refreshUserData runs against a
        // started presenter every time the screen becomes visible.
        super.onStart();
        final UserSettingsPresenter editUserProfilePresenter = this.editUserProfilePresenter;
        if (editUserProfilePresenter != null) {
            editUserProfilePresenter.onStart();
            this.refreshUserData();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editUserProfilePresenter");
        throw null;
    }

    @Override
    public void onStop() {
        // Lets the picture chooser stop its work before the fragment itself stops. An uninjected
        // chooser throws here.
        final ProfilePictureChooser profilePictureChooser = this.profilePictureChooser;
        if (profilePictureChooser != null) {
            profilePictureChooser.onStop();
            super.onStop();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("profilePictureChooser");
        throw null;
    }

    @Override
    public void onUserAvatarUploadedFailure() {
        // An upload failure shows the generic comms error toast, which is skipped when no host
        // activity is present.
        this.showCommsError();
    }

    @Override
    public void onUserAvatarUploadedSuccess(final String url) {
        Intrinsics.checkNotNullParameter((Object)url, "url");
        if (this.getHostActivity() != null) {
            this.loadUserProfileAvatar(url);
            final AbstractAnalyticsTracker analyticsSender = this.analyticsSender;
            if (analyticsSender != null) {
                analyticsSender.sendUserProfileModifiedEvent(UiProfileInfoChanged.PHOTO.toString(), SourcePage.profile);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
            throw null;
        }
    }

    public void onUserFieldsUploaded() {
        // Forwards to the presenter. This fragment updates nothing itself here.
        final UserSettingsPresenter editUserProfilePresenter = this.editUserProfilePresenter;
        if (editUserProfilePresenter != null) {
            editUserProfilePresenter.onUserFieldsUploaded();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editUserProfilePresenter");
        throw null;
    }

    @Override
    public void onUserLoaded(final UserAccount loggedUser) {
        Intrinsics.checkNotNullParameter((Object)loggedUser, "loggedUser");
        final UserSettingsPresenter editUserProfilePresenter = this.editUserProfilePresenter;
        if (editUserProfilePresenter != null) {
            editUserProfilePresenter.onUserLoaded(loggedUser);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editUserProfilePresenter");
        throw null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        // Records that the screen was opened, attaches all click handlers, then asks the presenter
        // for the study plan status. The study-plan row appears only when showStudyPlanRow is
        // called.
        Intrinsics.checkNotNullParameter((Object)view, "view");
        super.onViewCreated(view, bundle);
        final AbstractAnalyticsTracker analyticsSender = this.analyticsSender;
        if (analyticsSender == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
            throw null;
        }
        analyticsSender.sendEditProfileOpenedEvent();
        this.setupListeners();
        final UserSettingsPresenter editUserProfilePresenter = this.editUserProfilePresenter;
        if (editUserProfilePresenter != null) {
            editUserProfilePresenter.checkStudyPlanStatus();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editUserProfilePresenter");
        throw null;
    }

    public final View contactUsRow() {
        return (View)this.contactUsRow.getValue((Object)this, EditUserProfileFragment.PROPERTIES[31]);
    }

    // Mode 2 turns night mode on, mode 1 turns it off
    public final void toggleDarkMode() {
        final UserDataStorage sessionPreferencesDataSource = this.sessionPreferencesDataSource;
        // Reads the stored flag, writes its inverse, and reads the stored value back to choose the
        // mode. For example, stored false becomes true, which gives mode 2 and an "on" label.
        if (sessionPreferencesDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionPreferencesDataSource");
            throw null;
        }
        final boolean darkMode = sessionPreferencesDataSource.isDarkMode();
        final UserDataStorage sessionPreferencesDataSource1 = this.sessionPreferencesDataSource;
        if (sessionPreferencesDataSource1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionPreferencesDataSource");
            throw null;
        }
        final int nightModeOff = 1;
        sessionPreferencesDataSource1.setDarkMode(!darkMode);
        final UserDataStorage sessionPreferencesDataSource2 = this.sessionPreferencesDataSource;
        if (sessionPreferencesDataSource2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionPreferencesDataSource");
            throw null;
        }
        NightModeDelegate.setDefaultNightMode(sessionPreferencesDataSource2.isDarkMode() ? 2 : nightModeOff);
        this.displayDarkModeState();
    }

    @Override
    public void populateAssetsSize(final long n) {
        // Zero hides the label with View.GONE (8). Any other size is formatted and shown with
        // View.VISIBLE (0), so 0 bytes never appears as text.
        if (n == 0L) {
            this.userDataTextView().setVisibility(8);
            return;
        }
        this.userDataTextView().setText((CharSequence)SizeFormatter.format(n));
        this.userDataTextView().setVisibility(0);
    }

    @Override
    public void populateUI(final UserAccount loggedUser) {
        // loggedUser must be stored before updateUI, because every display step reads it and
        // displayCountry requires it. The dark-mode row and the host's premium callback follow.
        Intrinsics.checkNotNullParameter((Object)loggedUser, "loggedUser");
        this.loggedUser = loggedUser;
        this.updateUI();
        this.initDarkModeRow();
        final EditProfileListener preferencesListener = this.preferencesListener;
        if (preferencesListener != null) {
            preferencesListener.onProfileLoaded(loggedUser.isPremium());
        }
    }

    public final View contentView() {
        return (View)this.contentView.getValue((Object)this, EditUserProfileFragment.PROPERTIES[2]);
    }

    public final void showCommsError() {
        // Uses getHostActivity rather than requireActivity, so a detached fragment skips the toast
        // instead of throwing.
        final FragmentActivity activity = this.getHostActivity();
        if (activity != null) {
            AlertToast.makeText(activity, R.string.error_comms, 0).show();
        }
    }

    public final TextView countryField() {
        return (TextView)this.countryField.getValue((Object)this, EditUserProfileFragment.PROPERTIES[8]);
    }

    public final void updateUI() {
        // Redraws every field from loggedUser in a fixed sequence. Because displayCountry asserts
        // non-null, this is only safe once an account is stored.
        this.displayAppVersion();
        this.displayEmail();
        final UiUser loggedUser = this.loggedUser;
        String smallAvatarUrl;
        if (loggedUser == null || (smallAvatarUrl = loggedUser.getSmallAvatarUrl()) == null) {
            smallAvatarUrl = "";
        }
        this.loadUserProfileAvatar(smallAvatarUrl);
        this.displayNameAndSurname();
        this.displayAboutMe();
        this.displayInterfaceLanguage();
        this.displayCountry();
        this.displayUserCity();
        this.displayDarkModeState();
        this.displaySpokenLanguages();
        this.checkMobileUnsubscribeVisibility();
        this.checkPlacementTestState();
        this.displayManageSubscription();
    }

    public final void refreshUserData() {
        // Delegates to the presenter. onStart calls this on every start.
        final UserSettingsPresenter editUserProfilePresenter = this.editUserProfilePresenter;
        if (editUserProfilePresenter != null) {
            editUserProfilePresenter.refreshUserData();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editUserProfilePresenter");
        throw null;
    }

    public final View darkModeRow() {
        return (View)this.darkModeRow.getValue((Object)this, EditUserProfileFragment.PROPERTIES[24]);
    }

    /**
     * Each setter rejects null through checkNotNullParameter, which names the parameter "<set-?>"
     * in the error.
     */
    public final void setAnalyticsSender(final AbstractAnalyticsTracker analyticsSender) {
        Intrinsics.checkNotNullParameter((Object)analyticsSender, "<set-?>");
        this.analyticsSender = analyticsSender;
    }

    public final void setApplicationDataSource(final ApplicationDataSource applicationDataSource) {
        Intrinsics.checkNotNullParameter((Object)applicationDataSource, "<set-?>");
        this.applicationDataSource = applicationDataSource;
    }

    public final void setEditUserProfilePresenter(final UserSettingsPresenter editUserProfilePresenter) {
        Intrinsics.checkNotNullParameter((Object)editUserProfilePresenter, "<set-?>");
        this.editUserProfilePresenter = editUserProfilePresenter;
    }

    public final void setImageLoader(final ImageLoader2 imageLoader) {
        Intrinsics.checkNotNullParameter((Object)imageLoader, "<set-?>");
        this.imageLoader = imageLoader;
    }

    public final void setInterfaceLanguage(final Language interfaceLanguage) {
        Intrinsics.checkNotNullParameter((Object)interfaceLanguage, "<set-?>");
        this.interfaceLanguage = interfaceLanguage;
    }

    public final void setOffilineChecker(final OfflineChecker offilineChecker) {
        Intrinsics.checkNotNullParameter((Object)offilineChecker, "<set-?>");
        this.offilineChecker = offilineChecker;
    }

    public final void setProfilePictureChooser(final ProfilePictureChooser profilePictureChooser) {
        Intrinsics.checkNotNullParameter((Object)profilePictureChooser, "<set-?>");
        this.profilePictureChooser = profilePictureChooser;
    }

    public final void setSessionPreferencesDataSource(final UserDataStorage sessionPreferencesDataSource) {
        Intrinsics.checkNotNullParameter((Object)sessionPreferencesDataSource, "<set-?>");
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    @Override
    public void showAssetRemovedError() {
        // Shows the unspecified-error toast when removing stored lesson data fails. It throws if
        // the fragment is detached.
        AlertToast.makeText(this.requireActivity(), R.string.error_unspecified, 0).show();
    }

    public void showErrorUploadingUser() {
        this.showCommsError();
    }

    @Override
    public void showItWorks() {
        ViewUtils.show(this.editProfileItWorks());
    }

    @Override
    public void showLoading() {
        // Hides the content while the spinner is shown. hideLoading restores it.
        ViewUtils.hide(this.contentView());
        ViewUtils.show(this.loadingView());
    }

    @Override
    public void showStudyPlanRow(final StudyPlanStatus studyPlanStatus) {
        // The status must be non-null, but its value is not read. Any status shows the row.
        Intrinsics.checkNotNullParameter((Object)studyPlanStatus, "studyPlanStatus");
        ViewUtils.show(this.studyPlanRow());
    }

    public final TextView darkModeState() {
        return (TextView)this.darkModeStateView.getValue((Object)this, EditUserProfileFragment.PROPERTIES[25]);
    }

    public final View editAboutMeRow() {
        return (View)this.aboutMeRow.getValue((Object)this, EditUserProfileFragment.PROPERTIES[18]);
    }

    public final View editCountryRow() {
        return (View)this.countryRow.getValue((Object)this, EditUserProfileFragment.PROPERTIES[20]);
    }

    public final View editInterfaceLanguageRow() {
        return (View)this.interfaceLanguageRow.getValue((Object)this, EditUserProfileFragment.PROPERTIES[19]);
    }

    public final View editProfileItWorks() {
        return (View)this.itWorksView.getValue((Object)this, EditUserProfileFragment.PROPERTIES[1]);
    }

    public final View editProfileNameRow() {
        return (View)this.editNameRow.getValue((Object)this, EditUserProfileFragment.PROPERTIES[16]);
    }

    public final View editSpokenLanguagesRow() {
        return (View)this.spokenLanguagesRow.getValue((Object)this, EditUserProfileFragment.PROPERTIES[22]);
    }

    // Lets a checked exception pass without being declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // is. The RuntimeException return type lets callers write throw sneakyThrow(t) as a
        // complete statement.
        throw (T)throwable;
    }

    /**
     * Implemented by the host activity to receive logout, voucher and profile-loaded events.
     * onProfileLoaded carries the account's premium flag after each populateUI.
     */
    public interface EditProfileListener
    {
        void onLogoutClicked();

        void onProfileLoaded(final boolean isPremium);

        void onSendVoucherCodeOptionClicked();
    }

    /**
     * Reached through the static Companion field. The marker constructor just delegates to the
     * no-argument one, and newInstance returns a new fragment with no arguments set.
     */
    public static final class Factory
    {
        public Factory() {
        }

        public Factory(final DefaultConstructorMarker marker) {
            this();
        }

        public final EditUserProfileFragment newInstance() {
            return new EditUserProfileFragment();
        }
    }
}
