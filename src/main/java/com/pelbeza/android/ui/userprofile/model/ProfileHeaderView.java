/*
 * Builds the header of a user profile screen from a UserProfileHeader: name, circular avatar,
 * city, language description, about text, friends strip, friendship button and hidden debug
 * fields. The constructor creates a binding delegate for each child view and then inflates the
 * header layout into this FrameLayout. initView attaches the caller's click callbacks, and
 * populateHeader fills the views in a fixed order through private helpers. The friend button is
 * styled by mapping the domain Friendship to FriendshipUI and reading its resource IDs. The
 * aboutExpanded flag is shared between setAboutText and the click listener it installs, and it
 * keeps its value across repeated populateHeader calls.
 */
package com.pelbeza.android.ui.userprofile.model;

import android.app.Activity;
import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.purchase.UpgradeOverlaysComponentType;
import com.pelbeza.android.androidcommon.util.ViewUtilsKt;
import unnamed.ViewBindings;
import com.pelbeza.android.common.Lce;
import com.pelbeza.android.common.friends.Friend;
import com.pelbeza.android.common.profile.model.Avatar;
import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.common.profile.model.UserProfileHeader;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.ui.purchase.ReferralBannerUserProfileView;
import com.pelbeza.android.ui.userprofile.UserProfileFriendsView;
import com.pelbeza.android.ui.userprofile.helper.SpokenAndLearningLanguageHelper;
import com.pelbeza.android.ui.userprofile.mapper.FriendshipUIDomainMapper;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import androidx.core.content.ContextCompat;

public final class ProfileHeaderView extends FrameLayout {
    // Property metadata passed to the view binding delegates
    static final KProperty[] viewProperties;
    /**
     * Lazily created map from view ID to the result of findViewById, used by
     * _$_findCachedViewById.
     */
    private HashMap _$_findViewCache;
    /**
     * True while the about text shows all its lines; read by setAboutText to decide whether to
     * collapse it, and flipped by the container's click listener.
     */
    private boolean aboutExpanded;
    private final ReadOnlyProperty addFriendButton$delegate;
    private final ReadOnlyProperty aboutTextView$delegate;
    private final ReadOnlyProperty aboutUserContainerView$delegate;
    private final ReadOnlyProperty avatarView$delegate;
    private final ReadOnlyProperty cityView$delegate;
    private final ReadOnlyProperty friendsContainer$delegate;
    private final ReadOnlyProperty impersonateButton$delegate;
    private final ReadOnlyProperty referralBanner$delegate;
    private final ReadOnlyProperty referralLayout$delegate;
    private final ReadOnlyProperty userDebugInfoText$delegate;
    private final ReadOnlyProperty userLanguageDescriptionTextView$delegate;
    private final ReadOnlyProperty userNameTextView$delegate;
    private final ReadOnlyProperty userProfileBeTheFirst$delegate;
    private final ReadOnlyProperty userProfileFriendsList$delegate;
    private final ReadOnlyProperty userProfileMakeFriendsByHelping$delegate;

    static {
        // Fifteen entries whose positions must match the indices the getters below pass to their
        // delegates, for example 0 for the avatar and 1 for the add-friend button; reordering this
        // array without the getters hands each delegate the wrong property.
        KProperty[] properties = new KProperty[15];
        properties[0] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileHeaderView.class), "avatarView", "getAvatarView()Landroid/widget/ImageView;"));
        properties[1] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileHeaderView.class), "addFriendButton", "getAddFriendButton()Landroid/widget/Button;"));
        properties[2] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileHeaderView.class), "userDebugInfoText", "getUserDebugInfoText()Landroid/widget/TextView;"));
        properties[3] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileHeaderView.class), "userNameTextView", "getUserNameTextView()Landroid/widget/TextView;"));
        properties[4] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileHeaderView.class), "cityView", "getCityView()Landroid/widget/TextView;"));
        properties[5] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileHeaderView.class), "aboutUserContainerView", "getAboutUserContainerView()Landroid/widget/LinearLayout;"));
        properties[6] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileHeaderView.class), "aboutTextView", "getAboutTextView()Landroid/widget/TextView;"));
        properties[7] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileHeaderView.class), "userLanguageDescriptionTextView", "getUserLanguageDescriptionTextView()Landroid/widget/TextView;"));
        properties[8] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileHeaderView.class), "friendsContainer", "getFriendsContainer()Lcom/pelbeza/android/ui/userprofile/UserProfileFriendsView;"));
        properties[9] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileHeaderView.class), "referralBanner", "getReferralBanner()Lcom/pelbeza/android/ui/purchase/ReferralBannerUserProfileView;"));
        properties[10] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileHeaderView.class), "userProfileBeTheFirst", "getUserProfileBeTheFirst()Landroid/widget/Button;"));
        properties[11] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileHeaderView.class), "impersonateButton", "getImpersonateButton()Landroid/view/View;"));
        properties[12] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileHeaderView.class), "referralLayout", "getReferralLayout()Landroid/view/View;"));
        properties[13] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileHeaderView.class), "userProfileMakeFriendsByHelping", "getUserProfileMakeFriendsByHelping()Landroid/widget/Button;"));
        properties[14] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileHeaderView.class), "userProfileFriendsList", "getUserProfileFriendsList()Landroid/widget/LinearLayout;"));
        viewProperties = properties;
    }

    public ProfileHeaderView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of defaultsMask replaces the attribute set with null and bit 4 replaces
        // defStyleAttr with 0. For example, the one-argument constructor passes 6, so both
        // defaults apply, while the two-argument constructor passes 4, which keeps its attribute
        // set.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final boolean getAboutExpanded() {
        return this.aboutExpanded;
    }

    public final void setAboutExpanded(boolean aboutExpanded) {
        this.aboutExpanded = aboutExpanded;
    }

    public ProfileHeaderView(Context context) {
        this(context, null, 0, 6, null);
    }

    public ProfileHeaderView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ProfileHeaderView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The delegates are created before View.inflate adds the child views; in the shown code
        // the getters that read them are only called later, from initView, populateHeader and the
        // other public methods.
        this.avatarView$delegate = ViewBindings.bindView(this, R.id.user_image);
        this.addFriendButton$delegate = ViewBindings.bindView(this, R.id.add_friend_button);
        this.userDebugInfoText$delegate = ViewBindings.bindView(this, R.id.user_debug_info);
        this.userNameTextView$delegate = ViewBindings.bindView(this, R.id.user_name);
        this.cityView$delegate = ViewBindings.bindView(this, R.id.user_city);
        this.aboutUserContainerView$delegate = ViewBindings.bindView(this, R.id.user_about_me_container);
        this.aboutTextView$delegate = ViewBindings.bindView(this, R.id.user_about_me_text);
        this.userLanguageDescriptionTextView$delegate = ViewBindings.bindView(this, R.id.user_language_description);
        this.friendsContainer$delegate = ViewBindings.bindView(this, R.id.user_profile_friend_container);
        this.referralBanner$delegate = ViewBindings.bindView(this, R.id.layout_referral_user_profile);
        this.userProfileBeTheFirst$delegate = ViewBindings.bindView(this, R.id.user_profile_be_the_first);
        this.impersonateButton$delegate = ViewBindings.bindView(this, R.id.impersonate);
        this.referralLayout$delegate = ViewBindings.bindView(this, R.id.referral_layout);
        this.userProfileMakeFriendsByHelping$delegate = ViewBindings.bindView(this, R.id.make_friends_button);
        this.userProfileFriendsList$delegate = ViewBindings.bindView(this, R.id.user_profile_friend_list);
        // Profile header layout
        View.inflate(context, R.layout.view_profile_header, this);
    }

    /**
     * Each callback runs when its view is clicked; this must be called after construction, and
     * calling it again replaces the earlier listeners because setOnClickListener keeps only one
     * listener per view.
     */
    public final void initView(final Function0<Unit> onAddFriendAction, final Function0<Unit> onAvatarChooserAction, final Function0<Unit> onBeTheFirstAction, final Function0<Unit> onImpersonateButtonAction, final Function0<Unit> onReferralBannerAction, final Function0<Unit> onMakeFriendsByHelpingAction, final Function0<Unit> onFriendsListAction) {
        getAddFriendButton().setOnClickListener(view -> onAddFriendAction.invoke());
        getAvatarView().setOnClickListener(view -> onAvatarChooserAction.invoke());
        getUserProfileBeTheFirst().setOnClickListener(view -> onBeTheFirstAction.invoke());
        getImpersonateButton().setOnClickListener(view -> onImpersonateButtonAction.invoke());
        getReferralLayout().setOnClickListener(view -> onReferralBannerAction.invoke());
        getUserProfileMakeFriendsByHelping().setOnClickListener(view -> onMakeFriendsByHelpingAction.invoke());
        getUserProfileFriendsList().setOnClickListener(view -> onFriendsListAction.invoke());
    }

    public final void populateHeader(UserProfileHeader userProfileHeader, ImageLoader imageLoader, FriendshipUIDomainMapper friendshipUIDomainMapper, SessionPreferencesDataSource sessionPreferences) {
        getUserNameTextView().setText(userProfileHeader.getName());
        loadAvatar(imageLoader, userProfileHeader.getAvatar());
        // The city view is made visible on every populate, even when the location is empty.
        ViewUtilsKt.visible(getCityView());
        getCityView().setText(userProfileHeader.getLocation());
        setUserLanguageDescription(userProfileHeader);
        setAboutUser(userProfileHeader.getAboutMe());
        // This runs after setAboutUser, so on the user's own profile the about text stays hidden
        // even though setAboutText has just made it visible.
        hideOwnProfileFields(userProfileHeader.isMyProfile());
        populateFriends(userProfileHeader, imageLoader, sessionPreferences);
        // The button state is applied after the friends strip and before the debug fields; none of
        // these later steps touch the button.
        populateFriendData(userProfileHeader.getFriendshipState(), friendshipUIDomainMapper);
        populateDebugInfo(userProfileHeader, sessionPreferences);
    }

    public final void populateFriendData(Friendship friendship, FriendshipUIDomainMapper friendshipUIDomainMapper) {
        // NOT_APPLICABLE hides the button and returns before the mapper is consulted; a later call
        // with another state makes it visible again.
        if (friendship == Friendship.NOT_APPLICABLE) {
            ViewUtilsKt.gone(getAddFriendButton());
            return;
        }
        // A sent request leaves the button visible but non-clickable, so the add-friend callback
        // cannot fire twice; every other state re-enables clicks.
        if (friendship == Friendship.REQUEST_SENT) {
            getAddFriendButton().setClickable(false);
        } else {
            getAddFriendButton().setClickable(true);
        }
        ViewUtilsKt.visible(getAddFriendButton());
        FriendshipUI ui = friendshipUIDomainMapper.lowerToUpperLayer(friendship);
        // Zeros mean no drawable on the left, top and bottom sides, so the state's icon appears
        // only at the right end of the button. For FRIENDS this is ic_friends_tick, together with
        // its own label, background and text color.
        getAddFriendButton().setCompoundDrawablesWithIntrinsicBounds(0, 0, ui.getDrawable(), 0);
        getAddFriendButton().setText(ui.getText());
        Button addFriendButton = getAddFriendButton();
        Context context = getContext();
        // FriendshipUI holds a color resource ID, so it is resolved to an actual color through the
        // view's context before it is applied.
        addFriendButton.setTextColor(ContextCompat.getColor(context, ui.getTextColor()));
        applyBackground(getAddFriendButton(), ui.getBackground());
    }

    public final void showAddFriendButton() {
        ViewUtilsKt.visible(getAddFriendButton());
    }

    public final void showReferralBanner() {
        ViewUtilsKt.visible(getReferralBanner());
    }

    public final void hideReferralBanner() {
        ViewUtilsKt.gone(getReferralBanner());
    }

    /**
     * Forwards the click to the referral banner view together with the activity and the component
     * type that the caller supplies.
     */
    public final void onReferralClicked(Activity context, UpgradeOverlaysComponentType profile) {
        getReferralBanner().onClicked(context, profile);
    }

    private final void hideOwnProfileFields(boolean isMyProfile) {
        // Only hides; when isMyProfile is false nothing is changed here, so visibility comes from
        // the earlier steps of populateHeader.
        if (isMyProfile) {
            ViewUtilsKt.gone(getAboutTextView());
            ViewUtilsKt.gone(getUserLanguageDescriptionTextView());
        }
    }

    private final void loadAvatar(ImageLoader imageLoader, Avatar avatar) {
        // The avatar's original URL is loaded into the image view with a circular shape by the
        // given ImageLoader.
        imageLoader.loadCircular(avatar.getOriginalUrl(), getAvatarView());
    }

    private final void setUserLanguageDescription(UserProfileHeader userProfileHeader) {
        TextView userLanguageDescriptionTextView = getUserLanguageDescriptionTextView();
        // The helper turns the learning languages and the spoken language into styled text; a new
        // helper is built on every populate.
        Spannable userLanguagesDescription = new SpokenAndLearningLanguageHelper(getContext(), userProfileHeader.getLearningLanguages(), userProfileHeader.getSpeakingLanguage()).getUserLanguagesDescription();
        userLanguageDescriptionTextView.setText(userLanguagesDescription);
    }

    private final void setAboutUser(String aboutMe) {
        // A null about text hides only the text view and leaves the container's visibility
        // unchanged, while an empty string still goes through setAboutText.
        if (aboutMe != null) {
            setAboutText(aboutMe);
        } else {
            ViewUtilsKt.gone(getAboutTextView());
        }
    }

    private final void setAboutText(String aboutMe) {
        ViewUtilsKt.visible(getAboutTextView());
        getAboutTextView().setText(aboutMe);
        // TextView.getLayout returns null before the view has been laid out; in that case neither
        // the collapse logic nor the container's visibility is applied on this call.
        Layout layout = getAboutTextView().getLayout();
        if (layout != null) {
            // Text longer than two lines is collapsed only when it is not already expanded. For
            // example, a five-line text first shows two lines, one tap shows all lines, and the
            // next tap returns to two. If aboutExpanded is already true, no listener is installed
            // and maxLines stays as it was.
            if (layout.getLineCount() > 2 && !this.aboutExpanded) {
                getAboutTextView().setMaxLines(2);
                // Tapping the container toggles between the collapsed and the full text
                getAboutUserContainerView().setOnClickListener(view -> {
                    if (getAboutExpanded()) {
                        getAboutTextView().setMaxLines(2);
                        setAboutExpanded(false);
                    } else {
                        getAboutTextView().setMaxLines(Integer.MAX_VALUE);
                        setAboutExpanded(true);
                    }
                });
            }
            ViewUtilsKt.visible(getAboutUserContainerView());
        }
    }

    private final void populateFriends(UserProfileHeader userProfileHeader, ImageLoader imageLoader, SessionPreferencesDataSource sessionPreferencesDataSource) {
        Lce<List<Friend>> friends = userProfileHeader.getFriends();
        // The count is set and the container made visible before the Lce state is checked, so an
        // Error state first shows the container and then hides it.
        getFriendsContainer().setFriendsNumber(userProfileHeader.getFriendsCount());
        ViewUtilsKt.visible(getFriendsContainer());
        // While loading, placeholder avatars are added, one per counted friend, and the loading
        // indicator is shown.
        if (friends instanceof Lce.Loading) {
            showFriendsLoading(userProfileHeader.getFriendsCount());
        } else if (friends instanceof Lce.Error) {
            hideFriendsContainer();
            hideFriendsLoading();
        } else if (friends instanceof Lce.Content) {
            // For content, the loaded list is drawn and then the loading indicator is hidden. Any
            // other Lce subtype leaves only the count and the visible container.
            populateWithFriends(userProfileHeader.getFriendsCount(), (List) ((Lce.Content) friends).getData(), imageLoader);
            getFriendsContainer().hideFriendsLoading();
        }
        // The zero-friends prompts run after the state handling, even in the Error case, where the
        // container is already hidden. Own profile with 0 friends gets the make-friends prompt;
        // someone else's profile with 0 gets the be-the-first prompt.
        if (userProfileHeader.getFriendsCount() == 0 && userProfileHeader.isMyProfile()) {
            getFriendsContainer().showMakeFriends(sessionPreferencesDataSource);
        } else if (userProfileHeader.getFriendsCount() == 0) {
            getFriendsContainer().showBeTheFirstOne();
        }
    }

    private final void populateDebugInfo(UserProfileHeader userProfileHeader, SessionPreferencesDataSource sessionPreferencesDataSource) {
        // The debug text and the impersonate button are hidden on every populate; the text is
        // still filled with the logged-in user's ID.
        ViewUtilsKt.gone(getUserDebugInfoText());
        ViewUtilsKt.gone(getImpersonateButton());
        getUserDebugInfoText().setText(sessionPreferencesDataSource.getLoggedUserId());
    }

    private final void populateWithFriends(int friendsCount, List<Friend> list, ImageLoader imageLoader) {
        UserProfileFriendsView friendsContainer = getFriendsContainer();
        // A null list from the content state is replaced with an empty list, so the friends view
        // always receives a non-null list.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        friendsContainer.populateWithFriends(friendsCount, list, imageLoader);
    }

    private final TextView getUserNameTextView() {
        // Each getter casts the delegate's result to the view type it expects and passes the
        // viewProperties entry at its own index.
        return (TextView) this.userNameTextView$delegate.getValue(this, viewProperties[3]);
    }

    private final TextView getCityView() {
        return (TextView) this.cityView$delegate.getValue(this, viewProperties[4]);
    }

    private final TextView getUserDebugInfoText() {
        return (TextView) this.userDebugInfoText$delegate.getValue(this, viewProperties[2]);
    }

    private final TextView getUserLanguageDescriptionTextView() {
        return (TextView) this.userLanguageDescriptionTextView$delegate.getValue(this, viewProperties[7]);
    }

    public final Button getAddFriendButton() {
        return (Button) this.addFriendButton$delegate.getValue(this, viewProperties[1]);
    }

    private final Button getUserProfileMakeFriendsByHelping() {
        return (Button) this.userProfileMakeFriendsByHelping$delegate.getValue(this, viewProperties[13]);
    }

    private final ReferralBannerUserProfileView getReferralBanner() {
        return (ReferralBannerUserProfileView) this.referralBanner$delegate.getValue(this, viewProperties[9]);
    }

    private final Button getUserProfileBeTheFirst() {
        return (Button) this.userProfileBeTheFirst$delegate.getValue(this, viewProperties[10]);
    }

    private final View getImpersonateButton() {
        return (View) this.impersonateButton$delegate.getValue(this, viewProperties[11]);
    }

    private final View getReferralLayout() {
        return (View) this.referralLayout$delegate.getValue(this, viewProperties[12]);
    }

    public final ImageView getAvatarView() {
        return (ImageView) this.avatarView$delegate.getValue(this, viewProperties[0]);
    }

    final TextView getAboutTextView() {
        return (TextView) this.aboutTextView$delegate.getValue(this, viewProperties[6]);
    }

    private final UserProfileFriendsView getFriendsContainer() {
        return (UserProfileFriendsView) this.friendsContainer$delegate.getValue(this, viewProperties[8]);
    }

    private final LinearLayout getAboutUserContainerView() {
        return (LinearLayout) this.aboutUserContainerView$delegate.getValue(this, viewProperties[5]);
    }

    private final LinearLayout getUserProfileFriendsList() {
        return (LinearLayout) this.userProfileFriendsList$delegate.getValue(this, viewProperties[14]);
    }

    private final void showFriendsLoading(int friendsCount) {
        // The placeholder count equals friendsCount; with 0 no placeholders are added, but the
        // loading indicator is still shown.
        getFriendsContainer().addFriendsFakeAvatar(friendsCount);
        getFriendsContainer().showLoadingFriends();
    }

    private final void hideFriendsContainer() {
        ViewUtilsKt.gone(getFriendsContainer());
    }

    private final void hideFriendsLoading() {
        getFriendsContainer().hideFriendsLoading();
    }

    /**
     * This takes a TextView so that the Button can be passed in; the drawable is resolved through
     * the view's context from the resource ID.
     */
    private final void applyBackground(TextView textView, int backgroundRes) {
        Context context = getContext();
        // Setting a background can replace the padding, so the current one is restored afterwards
        int paddingLeft = textView.getPaddingLeft();
        int paddingTop = textView.getPaddingTop();
        int paddingRight = textView.getPaddingRight();
        int paddingBottom = textView.getPaddingBottom();
        textView.setBackground(ContextCompat.getDrawable(context, backgroundRes));
        textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * After clearing, the next cached lookup goes back to findViewById for each ID.
     */
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A null result is also stored, but it reads back as null, so an ID with no matching view
        // is looked up again with findViewById on every call.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        view = findViewById(id);
        this._$_findViewCache.put(Integer.valueOf(id), view);
        return view;
    }
}
