/*
 * Shows the user's profile and app preferences as a fragment whose rows each open an editor, a
 * settings screen, a presenter action or a listener callback. Dependencies arrive in onAttach
 * through the injection component; onViewCreated wires fifteen row click handlers, and onStart
 * asks the presenter to refresh the user. User data comes back through populateUI, which stores it
 * in the user field and rewrites the profile views from it, so later clicks read that same field.
 * Other view callbacks toggle loading, asset size and row visibility or forward values to the
 * presenter. The avatar flow runs from openAvatarChooser through onActivityResult to the upload
 * callbacks.
 */
package com.pelbeza.android.old_ui.preferences;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelbeza.android.R;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.ui.Navigator;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage$Companion;
import com.pelbeza.android.androidcommon.ui.user.UiCountry;
import com.pelbeza.android.androidcommon.util.StringsUtils;
import com.pelbeza.android.androidcommon.util.ViewUtilsKt;
import com.pelbeza.android.base_ui.AlertToast;

import com.pelbeza.android.base_ui.BaseFragment;
import unnamed.ViewBindings;
import com.pelbeza.android.base_ui.validation.PhoneValidator;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.profile.model.PremiumProvider;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.common.profile.model.UserLanguage;
import com.pelbeza.android.common.studyplan.StudyPlanStatus;
import com.pelbeza.android.di.InjectionUtilsKt;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.module.presentation.EditUserProfilePresentationModule;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.presentation.profile.EditUserProfilePresenter;
import com.pelbeza.android.presentation.profile.EditUserProfileView;
import com.pelbeza.android.presentation.profile.LoadAssetsSizeView;
import com.pelbeza.android.presentation.profile.UploadProfilePictureSubscriber;
import com.pelbeza.android.presentation.profile.UploadProfilePictureSubscriberInterface;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.settings.edituser.ProfileInfoChanged;
import com.pelbeza.android.ui.course.mapper.UserLanguageUiDomainListMapperKt;
import com.pelbeza.android.ui.user.ProfilePictureChooser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;

/**
 * Serves as the view for the presenter and for the asset-size, user-loaded and picture-upload
 * callbacks; onAttach passes this same object for all three arguments of
 * EditUserProfilePresentationModule.
 */
public final class PreferencesUserProfileFragment extends BaseFragment implements UserLoadedView, EditUserProfileView, LoadAssetsSizeView, UploadProfilePictureSubscriberInterface {
    /**
     * Property descriptors for the bound views, indexed 0 to 31 in declaration order. Each private
     * view getter passes its own fixed index to getValue, so inserting, removing or reordering an
     * entry means renumbering those getters; for example getLoadingView uses index 0 and
     * getStudyPlanRow uses 31, the last entry.
     */
    static final  KProperty[]                                $$delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "loadingView", "getLoadingView()Landroid/view/View;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "editProfileItWorks", "getEditProfileItWorks()Landroid/view/View;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "contentView", "getContentView()Landroid/view/View;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "avatarView", "getAvatarView()Landroid/widget/ImageView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "email", "getEmail()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "emailLabel", "getEmailLabel()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "nameView", "getNameView()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "interfaceLanguageText", "getInterfaceLanguageText()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "countryField", "getCountryField()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "city", "getCity()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "aboutMe", "getAboutMe()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "userDataTextView", "getUserDataTextView()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "userSpokenLanguagesTextView", "getUserSpokenLanguagesTextView()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "placementTestTextView", "getPlacementTestTextView()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "mobileUnsubscribeText", "getMobileUnsubscribeText()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "appVersion", "getAppVersion()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "editProfileNameRow", "getEditProfileNameRow()Landroid/view/View;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "openChooseAvatarRow", "getOpenChooseAvatarRow()Landroid/view/View;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "editAboutMeRow", "getEditAboutMeRow()Landroid/view/View;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "editInterfaceLanguageRow", "getEditInterfaceLanguageRow()Landroid/view/View;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "editCountryRow", "getEditCountryRow()Landroid/view/View;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "manageNotificationsRow", "getManageNotificationsRow()Landroid/view/View;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "editSpokenLanguagesRow", "getEditSpokenLanguagesRow()Landroid/view/View;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "manageSubscriptionRow", "getManageSubscriptionRow()Landroid/view/View;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "clearLessonDataRow", "getClearLessonDataRow()Landroid/view/View;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "takePlacementTestRow", "getTakePlacementTestRow()Landroid/view/View;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "itWorksRow", "getItWorksRow()Landroid/view/View;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "logoutRow", "getLogoutRow()Landroid/view/View;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "redeemVoucherRow", "getRedeemVoucherRow()Landroid/view/View;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "contactUsRow", "getContactUsRow()Landroid/view/View;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "mobileUnsubscribeInfoRow", "getMobileUnsubscribeInfoRow()Landroid/view/View;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreferencesUserProfileFragment.class), "studyPlanRow", "getStudyPlanRow()Landroid/view/View;"))};
    public static final PreferencesUserProfileFragment$Companion Companion = new PreferencesUserProfileFragment$Companion(null);
    /**
     * Id-to-view cache for _$_findCachedViewById; created on first lookup and emptied in
     * onDestroyView so views from a destroyed hierarchy are not handed out again.
     */
    private HashMap _$_findViewCache;
    /**
     * The injected fields here (analyticsSender, editUserProfilePresenter, imageLoader,
     * interfaceLanguage, profilePictureChooser, sessionPreferencesDataSource) are null until
     * inject runs in onAttach; each matching getter, and each direct read in this class, throws
     * UninitializedPropertyAccessException naming the property when still null.
     */
    public AnalyticsSender analyticsSender;
    public EditUserProfilePresenter editUserProfilePresenter;
    /**
     * Every row and label is a ReadOnlyProperty from ViewBindings.bindView keyed by a layout id,
     * read through a private getter that passes the matching $$delegatedProperties entry.
     */
    private final ReadOnlyProperty studyPlanRow = ViewBindings.bindView(this, R.id.study_plan_row);
    private final ReadOnlyProperty appVersion = ViewBindings.bindView(this, R.id.app_version);
    private final ReadOnlyProperty mobileUnsubscribeInfoRow = ViewBindings.bindView(this, R.id.mobile_unsubscribe_info_row);
    private final ReadOnlyProperty mobileUnsubscribeText = ViewBindings.bindView(this, R.id.mobile_unsubscribe_text);
    private final ReadOnlyProperty contactUsRow = ViewBindings.bindView(this, R.id.open_contact_us_row);
    private final ReadOnlyProperty redeemVoucherRow = ViewBindings.bindView(this, R.id.redeem_voucher_row);
    private final ReadOnlyProperty logoutRow = ViewBindings.bindView(this, R.id.logout_row);
    private final ReadOnlyProperty itWorksRow = ViewBindings.bindView(this, R.id.it_works_row);
    private final ReadOnlyProperty takePlacementTestRow = ViewBindings.bindView(this, R.id.take_placement_test_row);
    private final ReadOnlyProperty clearLessonDataRow = ViewBindings.bindView(this, R.id.clear_lesson_data_row);
    private final ReadOnlyProperty manageSubscriptionRow = ViewBindings.bindView(this, R.id.manage_subscription_row);
    private final ReadOnlyProperty editSpokenLanguagesRow = ViewBindings.bindView(this, R.id.open_edit_language_i_speak_row);
    private final ReadOnlyProperty manageNotificationsRow = ViewBindings.bindView(this, R.id.open_manage_push_notifications);
    private final ReadOnlyProperty editCountryRow = ViewBindings.bindView(this, R.id.open_edit_country_row);
    private final ReadOnlyProperty editInterfaceLanguageRow = ViewBindings.bindView(this, R.id.open_edit_interface_language_row);
    private final ReadOnlyProperty editAboutMeRow = ViewBindings.bindView(this, R.id.open_edit_about_me_row);
    private final ReadOnlyProperty openChooseAvatarRow = ViewBindings.bindView(this, R.id.open_choose_avatar_row);
    private final ReadOnlyProperty editProfileNameRow = ViewBindings.bindView(this, R.id.edit_profile_name_row);
    private final ReadOnlyProperty placementTestTextView = ViewBindings.bindView(this, R.id.placement_test_text);
    private final ReadOnlyProperty userSpokenLanguagesTextView = ViewBindings.bindView(this, R.id.user_spoken_languages);
    private final ReadOnlyProperty userDataTextView = ViewBindings.bindView(this, R.id.user_downloaded_data);
    private final ReadOnlyProperty aboutMe = ViewBindings.bindView(this, R.id.about_me);
    private final ReadOnlyProperty city = ViewBindings.bindView(this, R.id.city);
    private final ReadOnlyProperty countryField = ViewBindings.bindView(this, R.id.country);
    private final ReadOnlyProperty interfaceLanguageText = ViewBindings.bindView(this, R.id.interface_language);
    private final ReadOnlyProperty nameView = ViewBindings.bindView(this, R.id.open_edit_profile_name);
    private final ReadOnlyProperty emailLabel = ViewBindings.bindView(this, R.id.email_label);
    private final ReadOnlyProperty email = ViewBindings.bindView(this, R.id.email);
    private final ReadOnlyProperty avatarView = ViewBindings.bindView(this, R.id.open_choose_avatar);
    private final ReadOnlyProperty contentView = ViewBindings.bindView(this, R.id.main_content_layout_preferences);
    /**
     * Uses the same layout id as itWorksRow, so showItWorks and hideItWorks toggle the row whose
     * click handler calls openEfficatyStudyScreen.
     */
    private final ReadOnlyProperty editProfileItWorks = ViewBindings.bindView(this, R.id.it_works_row);
    private final ReadOnlyProperty loadingView = ViewBindings.bindView(this, R.id.loading_view);
    public ImageLoader imageLoader;
    /**
     * Read by setInterfaceLanguageText to label the interface language row; populateProfile throws
     * if it was never injected.
     */
    public Language interfaceLanguage;
    /**
     * Package-visible so newInstance and the click handler classes can reach it; cleared in
     * onDetach, and every use in this class checks for null first.
     */
    PreferencesProfileListener listener;
    public ProfilePictureChooser profilePictureChooser;
    public SessionPreferencesDataSource sessionPreferencesDataSource;
    /**
     * Last user passed to populateUI and null before that; the populate helpers and
     * openEditSpokenLanguages cope with null, except setCountryText, which throws.
     */
    private User user;

    /**
     * Returns the injected presenter or throws UninitializedPropertyAccessException when onAttach
     * has not injected it; the click handler for clearing lesson data goes through this getter.
     */
    public final EditUserProfilePresenter getEditUserProfilePresenter() {
        EditUserProfilePresenter editUserProfilePresenter = this.editUserProfilePresenter;
        if (editUserProfilePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editUserProfilePresenter");
        }
        return editUserProfilePresenter;
    }

    /**
     * Rejects null through checkNotNullParameter, so the field can be replaced but never reset to
     * null through this setter; the other setters below follow the same rule.
     */
    public final void setEditUserProfilePresenter(EditUserProfilePresenter editUserProfilePresenter) {
        Intrinsics.checkNotNullParameter(editUserProfilePresenter, "<set-?>");
        this.editUserProfilePresenter = editUserProfilePresenter;
    }

    /**
     * Same contract as getEditUserProfilePresenter: the injected sender or an
     * UninitializedPropertyAccessException.
     */
    public final AnalyticsSender getAnalyticsSender() {
        AnalyticsSender analyticsSender = this.analyticsSender;
        if (analyticsSender == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
        }
        return analyticsSender;
    }

    public final void setAnalyticsSender(AnalyticsSender analyticsSender) {
        Intrinsics.checkNotNullParameter(analyticsSender, "<set-?>");
        this.analyticsSender = analyticsSender;
    }

    /**
     * Returns the injected loader that loadAvatar uses, throwing if injection has not run.
     */
    public final ImageLoader getImageLoader() {
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        }
        return imageLoader;
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        Intrinsics.checkNotNullParameter(imageLoader, "<set-?>");
        this.imageLoader = imageLoader;
    }

    /**
     * Returns the injected chooser used by openAvatarChooser, onActivityResult and onStop,
     * throwing if injection has not run.
     */
    public final ProfilePictureChooser getProfilePictureChooser() {
        ProfilePictureChooser profilePictureChooser = this.profilePictureChooser;
        if (profilePictureChooser == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profilePictureChooser");
        }
        return profilePictureChooser;
    }

    public final void setProfilePictureChooser(ProfilePictureChooser profilePictureChooser) {
        Intrinsics.checkNotNullParameter(profilePictureChooser, "<set-?>");
        this.profilePictureChooser = profilePictureChooser;
    }

    /**
     * Returns the injected session source that supplies the last learning language to the
     * placement test and study plan paths.
     */
    public final SessionPreferencesDataSource getSessionPreferencesDataSource() {
        SessionPreferencesDataSource sessionPreferencesDataSource = this.sessionPreferencesDataSource;
        if (sessionPreferencesDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionPreferencesDataSource");
        }
        return sessionPreferencesDataSource;
    }

    public final void setSessionPreferencesDataSource(SessionPreferencesDataSource sessionPreferencesDataSource) {
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "<set-?>");
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    /**
     * Returns the injected interface language, throwing UninitializedPropertyAccessException
     * before injection.
     */
    public final Language getInterfaceLanguage() {
        Language language = this.interfaceLanguage;
        if (language == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interfaceLanguage");
        }
        return language;
    }

    public final void setInterfaceLanguage(Language language) {
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        this.interfaceLanguage = language;
    }

    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // super.onAttach runs first; injection then fills every injected field before
        // onViewCreated and onStart read them, so moving injection later would make those reads
        // throw.
        super.onAttach(context);
        InjectionUtilsKt.getMainModuleComponent(context).getEditUserProfilePresentationComponent(new EditUserProfilePresentationModule(this, this, this)).inject(this);
    }

    public void onDetach() {
        // Dropping the listener stops a detached fragment from calling back into its former host;
        // the voucher, logout and populateUI paths all skip a null listener.
        this.listener = (PreferencesProfileListener) null;
        super.onDetach();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_preferences_profile, container, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The opened event is sent first, then the rows get their click handlers, then the
        // presenter is asked to check the study plan status, so the rows are wired before any
        // presenter callback can change their visibility.
        AnalyticsSender analyticsSender = this.analyticsSender;
        if (analyticsSender == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
        }
        analyticsSender.sendEditProfileOpenedEvent();
        setupClickListeners();
        EditUserProfilePresenter editUserProfilePresenter = this.editUserProfilePresenter;
        if (editUserProfilePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editUserProfilePresenter");
        }
        editUserProfilePresenter.checkStudyPlanStatus();
    }

    public void onDestroyView() {
        // The presenter is torn down while the views still exist, then the base class runs, and
        // finally the view cache is emptied so no view from this hierarchy survives it.
        EditUserProfilePresenter editUserProfilePresenter = this.editUserProfilePresenter;
        if (editUserProfilePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editUserProfilePresenter");
        }
        editUserProfilePresenter.onDestroy();
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public void onStart() {
        // Runs on every start, including a return from an editor screen, so the presenter is asked
        // for user data again each time the fragment becomes visible.
        super.onStart();
        EditUserProfilePresenter editUserProfilePresenter = this.editUserProfilePresenter;
        if (editUserProfilePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editUserProfilePresenter");
        }
        editUserProfilePresenter.onStart();
        refreshUserData();
    }

    public void onStop() {
        // The picture chooser is stopped before the base class stops the fragment.
        ProfilePictureChooser profilePictureChooser = this.profilePictureChooser;
        if (profilePictureChooser == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profilePictureChooser");
        }
        profilePictureChooser.onStop();
        super.onStop();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the avatar request finishing with RESULT_OK goes further; the returned intent, the
        // context and a subscriber bound to this fragment are handed to the chooser, and this
        // fragment implements the upload interface's onUserAvatarUploadedSuccess and
        // onUserAvatarUploadedFailure.
        if (isAvatarResultOk(requestCode, resultCode)) {
            ProfilePictureChooser profilePictureChooser = this.profilePictureChooser;
            if (profilePictureChooser == null) {
                Intrinsics.throwUninitializedPropertyAccessException("profilePictureChooser");
            }
            profilePictureChooser.onAvatarPictureChosen(data, getContext(), new UploadProfilePictureSubscriber(this));
        }
    }

    public void populateUI(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        // The field is stored before populateProfile because every populate helper reads this.user
        // rather than the argument; the listener then learns the premium flag, if one is attached.
        this.user = user;
        populateProfile();
        PreferencesProfileListener preferencesProfileListener = this.listener;
        if (preferencesProfileListener != null) {
            preferencesProfileListener.onProfileLoaded(user.isPremium());
        }
    }

    private final void hideManageSubscriptionRow() {
        // hideManageSubscriptionRow and showManageSubscriptionRow are chosen by
        // updateManageSubscriptionVisibility on each populate.
        ViewUtilsKt.gone(getManageSubscriptionRow());
    }

    private final void showManageSubscriptionRow() {
        ViewUtilsKt.visible(getManageSubscriptionRow());
    }

    public void showStudyPlanRow(StudyPlanStatus studyPlanStatus) {
        Intrinsics.checkNotNullParameter(studyPlanStatus, "studyPlanStatus");
        // Reveals the study plan row; its click handler was attached earlier in
        // setupClickListeners.
        ViewUtilsKt.visible(getStudyPlanRow());
    }

    public void showErrorUploadingUser() {
        // Upload failures for user fields and for the avatar share one toast, shown only while an
        // activity exists.
        showUploadError();
    }

    public void populateAssetsSize(long assetsSize) {
        // A size of zero hides the label rather than showing an empty size.
        if (assetsSize == 0) {
            getUserDataTextView().setVisibility(View.GONE);
            return;
        }
        // A nonzero size is formatted by StringsUtils.bytesToReadableFormat and the label is made
        // visible again, undoing a hide from an earlier zero size or from clearAssetsSize.
        getUserDataTextView().setText(StringsUtils.bytesToReadableFormat(assetsSize));
        getUserDataTextView().setVisibility(View.VISIBLE);
    }

    public void showAssetRemovedError() {
        // requireActivity throws IllegalStateException if this arrives after the fragment has been
        // detached.
        AlertToast.makeText(requireActivity(), R.string.unable_to_remove_offline_data, Toast.LENGTH_SHORT).show();
    }

    public void clearAssetsSize() {
        // Clearing hides the size label and shows a success-style toast.
        ViewUtilsKt.gone(getUserDataTextView());
        AlertToast.makeText(requireActivity(), R.string.reward_continue_vocab, Toast.LENGTH_SHORT, AlertToast.Style.SUCCESS).show();
    }

    public void showLoading() {
        // showLoading and hideLoading swap the content and loading views, so only one of them is
        // visible at a time.
        ViewUtilsKt.gone(getContentView());
        ViewUtilsKt.visible(getLoadingView());
    }

    public void hideLoading() {
        ViewUtilsKt.visible(getContentView());
        ViewUtilsKt.gone(getLoadingView());
    }

    public void hideItWorks() {
        // Hides the view bound to it_works_row, which is the same row setupClickListeners wires to
        // the it-works handler.
        ViewUtilsKt.gone(getEditProfileItWorks());
    }

    public void showItWorks() {
        ViewUtilsKt.visible(getEditProfileItWorks());
    }

    public void onUserFieldsUploaded() {
        EditUserProfilePresenter editUserProfilePresenter = this.editUserProfilePresenter;
        if (editUserProfilePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editUserProfilePresenter");
        }
        // Hands the upload result to the presenter, which needs to be injected by now.
        editUserProfilePresenter.onUserFieldsUploaded();
    }

    public void onAssetsSizeLoaded(Long assetsSize) {
        EditUserProfilePresenter editUserProfilePresenter = this.editUserProfilePresenter;
        if (editUserProfilePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editUserProfilePresenter");
        }
        // A null size fails here with NullPointerException; otherwise it is unboxed and forwarded
        // to the presenter.
        if (assetsSize == null) {
            Intrinsics.throwNpe();
        }
        editUserProfilePresenter.onAssetsSizeLoaded(assetsSize.longValue());
    }

    public void onUserLoaded(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        EditUserProfilePresenter editUserProfilePresenter = this.editUserProfilePresenter;
        if (editUserProfilePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editUserProfilePresenter");
        }
        // The user is not stored here; only populateUI writes the user field that the views and
        // clicks read.
        editUserProfilePresenter.onUserLoaded(user);
    }

    public void onUserAvatarUploadedSuccess(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // With no activity, as after detaching mid-upload, both the avatar reload and the PHOTO
        // analytics event are skipped.
        if (getActivity() != null) {
            loadAvatar(url);
            AnalyticsSender analyticsSender = this.analyticsSender;
            if (analyticsSender == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
            }
            analyticsSender.sendUserProfileModifiedEvent(ProfileInfoChanged.PHOTO.toString(), SourcePage.profile);
        }
    }

    public void onUserAvatarUploadedFailure() {
        showUploadError();
    }

    public final void refreshUserData() {
        EditUserProfilePresenter editUserProfilePresenter = this.editUserProfilePresenter;
        if (editUserProfilePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editUserProfilePresenter");
        }
        // Also called from onStart; being public, code holding the fragment can trigger a refresh
        // at other times.
        editUserProfilePresenter.refreshUserData();
    }

    public final void disableVoucherCodeOption() {
        // disableVoucherCodeOption and enableVoucherCodeOption only change the redeem row's
        // visibility; its click handler stays attached either way.
        ViewUtilsKt.gone(getRedeemVoucherRow());
    }

    public final void enableVoucherCodeOption() {
        ViewUtilsKt.visible(getRedeemVoucherRow());
    }

    private final void setupClickListeners() {
        // Every row gets its own listener object holding this fragment: most call a fragment
        // method or the navigator, the clear-data row goes to the presenter, and only the voucher
        // and logout rows go to the listener.
        getEditProfileNameRow().setOnClickListener(new PreferencesUserProfileFragment$setupClickListeners$1(this));
        getOpenChooseAvatarRow().setOnClickListener(new PreferencesUserProfileFragment$setupClickListeners$2(this));
        getEditAboutMeRow().setOnClickListener(new PreferencesUserProfileFragment$setupClickListeners$3(this));
        getEditInterfaceLanguageRow().setOnClickListener(new PreferencesUserProfileFragment$setupClickListeners$4(this));
        getEditCountryRow().setOnClickListener(new PreferencesUserProfileFragment$setupClickListeners$5(this));
        getEditSpokenLanguagesRow().setOnClickListener(new PreferencesUserProfileFragment$setupClickListeners$6(this));
        getTakePlacementTestRow().setOnClickListener(new PreferencesUserProfileFragment$setupClickListeners$7(this));
        getManageNotificationsRow().setOnClickListener(new PreferencesUserProfileFragment$setupClickListeners$8(this));
        getItWorksRow().setOnClickListener(new PreferencesUserProfileFragment$setupClickListeners$9(this));
        getManageSubscriptionRow().setOnClickListener(new PreferencesUserProfileFragment$setupClickListeners$10(this));
        getClearLessonDataRow().setOnClickListener(new PreferencesUserProfileFragment$setupClickListeners$11(this));
        getContactUsRow().setOnClickListener(new PreferencesUserProfileFragment$setupClickListeners$12(this));
        getRedeemVoucherRow().setOnClickListener(new PreferencesUserProfileFragment$setupClickListeners$13(this));
        getLogoutRow().setOnClickListener(new PreferencesUserProfileFragment$setupClickListeners$14(this));
        getStudyPlanRow().setOnClickListener(new PreferencesUserProfileFragment$setupClickListeners$15(this));
    }

    final void openPlacementTestDisclaimer() {
        SessionPreferencesDataSource sessionPreferencesDataSource = this.sessionPreferencesDataSource;
        if (sessionPreferencesDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionPreferencesDataSource");
        }
        // The language is read from the session at click time, not from the stored user; a null
        // language fails the not-null check before navigation.
        Language currentLanguage = sessionPreferencesDataSource.getLastLearningLanguage();
        Navigator navigator = this.mNavigator;
        Activity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Intrinsics.checkNotNullExpressionValue(currentLanguage, "currentLanguage");
        navigator.openPlacementTestDisclaimerScreenKeepingBackstack(activity, currentLanguage, SourcePage.profile);
    }

    final void openEditSpokenLanguages() {
        Navigator navigator = this.mNavigator;
        Fragment fragment = this;
        User user = this.user;
        // With no user loaded yet, the mapper receives null instead of a list of spoken languages.
        navigator.openEditLanguageIspeakScreen(fragment, UserLanguageUiDomainListMapperKt.mapListToUiUserLanguages(user != null ? user.getSpokenUserLanguages() : null));
    }

    final void openSubscriptionDetails() {
        Navigator navigator = this.mNavigator;
        Activity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // requireActivity throws IllegalStateException when the fragment is detached, so
        // navigation never receives a null activity.
        navigator.openSubscriptionDetailsScreen(activity);
    }

    final void openAvatarChooser() {
        ProfilePictureChooser profilePictureChooser = this.profilePictureChooser;
        if (profilePictureChooser == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profilePictureChooser");
        }
        // The request code must stay equal to the one isAvatarResultOk checks, or the chosen
        // picture is ignored; getActivity is passed as is and may be null here.
        startActivityForResult(profilePictureChooser.createIntent(getActivity()), 42151);
    }

    private final void showUploadError() {
        // A detached fragment shows no toast at all.
        Activity activity = getActivity();
        if (activity != null) {
            AlertToast.makeText(activity, R.string.error_while_uploading_user, Toast.LENGTH_SHORT).show();
        }
    }

    private final void populateProfile() {
        // Rebuilds every profile view from the stored user. Most helpers tolerate a null user, but
        // setCountryText throws and setInterfaceLanguageText needs the injected language, so this
        // assumes populateUI has set the user first.
        setAppVersion();
        setEmailFields();
        // An absent user or avatar URL still reaches loadAvatar, with an empty string in place of
        // the URL.
        String avatarUrl = "";
        User user = this.user;
        if (user != null) {
            String smallAvatarUrl = user.getSmallAvatarUrl();
            if (smallAvatarUrl != null) {
                avatarUrl = smallAvatarUrl;
            }
        }
        loadAvatar(avatarUrl);
        setNameText();
        setAboutMeText();
        setInterfaceLanguageText();
        setCountryText();
        setCityText();
        setSpokenLanguagesText();
        setupMobileUnsubscribeText();
        setupPlacementTestText();
        updateManageSubscriptionVisibility();
    }

    private final void updateManageSubscriptionVisibility() {
        User user = this.user;
        // Shown only when a user exists and reports an in-app cancellable subscription; a null
        // user or a false flag hides the row.
        if (user == null || !user.getHasInAppCancellableSubscription()) {
            hideManageSubscriptionRow();
        } else {
            showManageSubscriptionRow();
        }
    }

    private final void setAppVersion() {
        // Writes a fixed literal into the version label; nothing here reads it at runtime.
        getAppVersion().setText("14.5.0.301 (1802)");
    }

    private final void setAboutMeText() {
        // With no user, setText gets null, which a TextView shows as empty text; setCityText and
        // setNameText follow the same pattern.
        String aboutMeText = null;
        TextView aboutMe = getAboutMe();
        User user = this.user;
        if (user != null) {
            aboutMeText = user.getAboutMe();
        }
        aboutMe.setText(aboutMeText);
    }

    private final void setCityText() {
        String cityText = null;
        TextView city = getCity();
        User user = this.user;
        if (user != null) {
            cityText = user.getCity();
        }
        city.setText(cityText);
    }

    private final void setEmailFields() {
        String emailOrPhone;
        // The email field may hold a phone number, so PhoneValidator picks the label: a value it
        // accepts gets the phone_number label, anything else gets email. The raw value is shown in
        // both cases.
        PhoneValidator phoneValidator = new PhoneValidator();
        User user = this.user;
        if (user == null || (emailOrPhone = user.getEmail()) == null) {
            emailOrPhone = "";
        }
        if (phoneValidator.isValid(emailOrPhone)) {
            getEmailLabel().setText(R.string.phone_number);
        } else {
            getEmailLabel().setText(R.string.email);
        }
        getEmail().setText(emailOrPhone);
    }

    private final void setSpokenLanguagesText() {
        // Each spoken language is mapped to a UiLanguage and its display string collected; a
        // language without a mapping throws NullPointerException. The list is joined with a comma
        // and space, so two names A and B give "A, B", and no user or no languages gives empty
        // text.
        List languagesList = new ArrayList();
        User user = this.user;
        if (user != null) {
            for (UserLanguage it : user.getSpokenUserLanguages()) {
                UiLanguage uiLanguage = UiLanguage.Companion.withLanguage(it.getLanguage());
                if (uiLanguage == null) {
                    Intrinsics.throwNpe();
                }
                languagesList.add(getString(uiLanguage.getUserFacingStringResId()));
            }
        }
        TextView userSpokenLanguagesTextView = getUserSpokenLanguagesTextView();
        userSpokenLanguagesTextView.setText(StringUtils.join(languagesList, ", "));
    }

    private final void setCountryText() {
        TextView countryField = getCountryField();
        User user = this.user;
        // Unlike the other populate helpers, a missing user throws here, so this must run only
        // after populateUI has stored one.
        if (user == null) {
            Intrinsics.throwNpe();
        }
        UiCountry country = UiCountry.fromCountryCode(user.getCountryCode());
        // fromCountryCode has to return a country for this code, or the not-null check throws
        // before the text is set.
        Intrinsics.checkNotNullExpressionValue(country, "UiCountry.fromCountryCode(user!!.countryCode)");
        countryField.setText(country.getNameResId());
    }

    private final void setInterfaceLanguageText() {
        TextView interfaceLanguageText = getInterfaceLanguageText();
        UiLanguage$Companion companion = UiLanguage.Companion;
        Language language = this.interfaceLanguage;
        if (language == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interfaceLanguage");
        }
        UiLanguage uiLanguage = companion.withLanguage(language);
        // A language with no UiLanguage mapping shows the language_none string instead of failing.
        interfaceLanguageText.setText(uiLanguage != null ? uiLanguage.getUserFacingStringResId() : R.string.language_none);
    }

    private final void setNameText() {
        String name = null;
        TextView nameView = getNameView();
        User user = this.user;
        if (user != null) {
            name = user.getName();
        }
        nameView.setText(name);
    }

    private final void loadAvatar(String avatarUrl) {
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        }
        // The avatar is drawn as a circle into the avatar view; this is used both for the initial
        // populate and after a successful upload.
        imageLoader.loadCircular(avatarUrl, getAvatarView());
    }

    private final void setupPlacementTestText() {
        SessionPreferencesDataSource sessionPreferencesDataSource = this.sessionPreferencesDataSource;
        if (sessionPreferencesDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionPreferencesDataSource");
        }
        // The learning language comes from the session, and the placement test availability is
        // checked against the stored user.
        Language currentLanguage = sessionPreferencesDataSource.getLastLearningLanguage();
        User user = this.user;
        // With no user, neither the text nor the row changes. Otherwise an available test fills
        // the take_placement_test_for format with the language's display name and returns early,
        // and an unavailable one hides the row.
        if (user != null) {
            Intrinsics.checkNotNullExpressionValue(currentLanguage, "currentLanguage");
            String learningLanguageResourceName;
            if (user.isPlacementTestAvailableFor(currentLanguage)) {
                TextView placementTestTextView = getPlacementTestTextView();
                UiLanguage learningLanguage = UiLanguage.Companion.withLanguage(currentLanguage);
                if (learningLanguage == null) {
                    Intrinsics.throwNpe();
                }
                learningLanguageResourceName = getString(learningLanguage.getUserFacingStringResId());
                placementTestTextView.setText(getString(R.string.take_placement_test_for, learningLanguageResourceName));
                return;
            }
            ViewUtilsKt.gone(getTakePlacementTestRow());
        }
    }

    private final void setupMobileUnsubscribeText() {
        User user = this.user;
        // Only users whose premium provider passes isPremiumProvider get a notice. The three
        // country checks run in order and the first match chooses the text; a user matching none
        // leaves the row as it was.
        if (user != null && PremiumProvider.Companion.isPremiumProvider(user.getPremiumProvider())) {
            if (UiCountry.isUserFrom(user, R.string.es)) {
                showMobileUnsubscribeText("Para dudas o atenci\u00f3n a clientes escr\u00edbenos a soporte@carrier.example o si deseas darte de baja del servicio LINGUA env\u00eda la palabra BAJALINGUA a la marcaci\u00f3n 1111.");
            } else if (UiCountry.isUserFrom(user, R.string.co)) {
                showMobileUnsubscribeText("Para dudas o atenci\u00f3n a clientes escr\u00edbenos a soporte@carrier.example o si deseas darte de baja del servicio LINGUA env\u00eda la palabra BAJALINGUA a la marcaci\u00f3n 2222.");
            } else if (UiCountry.isUserFrom(user, R.string.country_selection_qa)) {
                showMobileUnsubscribeText("\u0644\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0627\u0634\u062a\u0631\u0627\u0643 \u0623\u0631\u0633\u0644 1 STOP \u0625\u0644\u0649 3333\u202a\nTo unsubscribe send STOP 1 to 3333\u202c");
            }
        }
    }

    private final void showMobileUnsubscribeText(String text) {
        // The row is made visible before its text is set; the row is only shown from this helper.
        ViewUtilsKt.visible(getMobileUnsubscribeInfoRow());
        getMobileUnsubscribeText().setText(text);
    }

    final void openStudyPlanSettings() {
        Navigator navigator = this.mNavigator;
        Activity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The last learning language is read at click time; a null value fails the not-null check
        // before navigation.
        SessionPreferencesDataSource sessionPreferencesDataSource = this.sessionPreferencesDataSource;
        if (sessionPreferencesDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionPreferencesDataSource");
        }
        Language lastLearningLanguage = sessionPreferencesDataSource.getLastLearningLanguage();
        Intrinsics.checkNotNullExpressionValue(lastLearningLanguage, "sessionPreferencesDataSource.lastLearningLanguage");
        navigator.openStudyPlanSettings(activity, lastLearningLanguage);
    }

    private final View getEditAboutMeRow() {
        // Each getter reads its delegate with a fixed index into $$delegatedProperties, here entry
        // 18; these indexes must match the array order.
        return (View) this.editAboutMeRow.getValue(this, $$delegatedProperties[18]);
    }

    private final View getEditInterfaceLanguageRow() {
        return (View) this.editInterfaceLanguageRow.getValue(this, $$delegatedProperties[19]);
    }

    private final View getEditCountryRow() {
        return (View) this.editCountryRow.getValue(this, $$delegatedProperties[20]);
    }

    private final View getManageNotificationsRow() {
        return (View) this.manageNotificationsRow.getValue(this, $$delegatedProperties[21]);
    }

    private final View getEditSpokenLanguagesRow() {
        return (View) this.editSpokenLanguagesRow.getValue(this, $$delegatedProperties[22]);
    }

    private final View getManageSubscriptionRow() {
        return (View) this.manageSubscriptionRow.getValue(this, $$delegatedProperties[23]);
    }

    private final View getClearLessonDataRow() {
        return (View) this.clearLessonDataRow.getValue(this, $$delegatedProperties[24]);
    }

    private final View getTakePlacementTestRow() {
        return (View) this.takePlacementTestRow.getValue(this, $$delegatedProperties[25]);
    }

    private final View getItWorksRow() {
        return (View) this.itWorksRow.getValue(this, $$delegatedProperties[26]);
    }

    private final View getLogoutRow() {
        return (View) this.logoutRow.getValue(this, $$delegatedProperties[27]);
    }

    private final View getRedeemVoucherRow() {
        return (View) this.redeemVoucherRow.getValue(this, $$delegatedProperties[28]);
    }

    private final View getContactUsRow() {
        return (View) this.contactUsRow.getValue(this, $$delegatedProperties[29]);
    }

    private final View getMobileUnsubscribeInfoRow() {
        return (View) this.mobileUnsubscribeInfoRow.getValue(this, $$delegatedProperties[30]);
    }

    private final View getStudyPlanRow() {
        return (View) this.studyPlanRow.getValue(this, $$delegatedProperties[31]);
    }

    private final View getLoadingView() {
        // Index 0, the first descriptor; the indexes do not follow the order of the getters in the
        // file.
        return (View) this.loadingView.getValue(this, $$delegatedProperties[0]);
    }

    private final View getEditProfileItWorks() {
        return (View) this.editProfileItWorks.getValue(this, $$delegatedProperties[1]);
    }

    private final TextView getEmail() {
        return (TextView) this.email.getValue(this, $$delegatedProperties[4]);
    }

    private final TextView getEmailLabel() {
        return (TextView) this.emailLabel.getValue(this, $$delegatedProperties[5]);
    }

    private final TextView getNameView() {
        return (TextView) this.nameView.getValue(this, $$delegatedProperties[6]);
    }

    private final TextView getInterfaceLanguageText() {
        return (TextView) this.interfaceLanguageText.getValue(this, $$delegatedProperties[7]);
    }

    private final TextView getCountryField() {
        return (TextView) this.countryField.getValue(this, $$delegatedProperties[8]);
    }

    private final TextView getCity() {
        return (TextView) this.city.getValue(this, $$delegatedProperties[9]);
    }

    private final TextView getAboutMe() {
        return (TextView) this.aboutMe.getValue(this, $$delegatedProperties[10]);
    }

    private final TextView getUserDataTextView() {
        return (TextView) this.userDataTextView.getValue(this, $$delegatedProperties[11]);
    }

    private final TextView getUserSpokenLanguagesTextView() {
        return (TextView) this.userSpokenLanguagesTextView.getValue(this, $$delegatedProperties[12]);
    }

    private final TextView getPlacementTestTextView() {
        return (TextView) this.placementTestTextView.getValue(this, $$delegatedProperties[13]);
    }

    private final TextView getMobileUnsubscribeText() {
        return (TextView) this.mobileUnsubscribeText.getValue(this, $$delegatedProperties[14]);
    }

    private final TextView getAppVersion() {
        return (TextView) this.appVersion.getValue(this, $$delegatedProperties[15]);
    }

    private final View getEditProfileNameRow() {
        return (View) this.editProfileNameRow.getValue(this, $$delegatedProperties[16]);
    }

    private final View getOpenChooseAvatarRow() {
        return (View) this.openChooseAvatarRow.getValue(this, $$delegatedProperties[17]);
    }

    // 42151 is the request code used when launching the avatar chooser
    private final boolean isAvatarResultOk(int requestCode, int resultCode) {
        // Only RESULT_OK counts, so cancelled or failed picks are dropped.
        return requestCode == 42151 && resultCode == Activity.RESULT_OK;
    }

    private final ImageView getAvatarView() {
        return (ImageView) this.avatarView.getValue(this, $$delegatedProperties[3]);
    }

    private final View getContentView() {
        return (View) this.contentView.getValue(this, $$delegatedProperties[2]);
    }

    public void _$_clearFindViewByIdCache() {
        // Called from onDestroyView; leaves the map allocated but empty, so later lookups start
        // fresh.
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        // The map is created lazily on first use. A cached view returns at once; with no root view
        // the method returns null without caching anything.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        view = rootView.findViewById(id);
        // The lookup result is cached even when findViewById found nothing, and such a null entry
        // falls through to a fresh lookup on the next call.
        this._$_findViewCache.put(Integer.valueOf(id), view);
        return view;
    }

    /**
     * Host callbacks: logout and voucher clicks from their rows, and onProfileLoaded with the
     * user's premium flag after each populateUI.
     */
    public interface PreferencesProfileListener {
        void onLogoutClicked();

        void onProfileLoaded(boolean isPremium);

        void onSendVoucherCodeOptionClicked();
    }
}
