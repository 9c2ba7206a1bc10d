/*
 * Inflates the user profile header layout into a FrameLayout and fills it from a ProfileHeader:
 * name, avatar, city or localised country, language description, about text, friends section,
 * friendship button, referral banner and debug details. Child views come from fields built with
 * ViewBindings.bindView, each read through getValue together with the delegatedProperties entry at
 * the matching position. initView wires the click callbacks, and populateHeader runs the
 * population steps in a fixed order, so a later step can hide what an earlier one showed. The
 * aboutExpanded flag survives across populate calls and decides whether the about text starts
 * collapsed to two lines.
 */
package com.pelbeza.android.userprofile.views;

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

import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.ui_model.social.UiFriendship;

import java.util.HashMap;
import java.util.List;

import unnamed.ApplicationDataSource;
import unnamed.Friend;
import unnamed.FriendshipMapper;
import unnamed.IdRes3;
import unnamed.ImageLoader2;
import unnamed.ImageUrls;
import unnamed.LayoutRes3;
import unnamed.LocalisedCountryNamesKt;
import unnamed.ProfileHeader;
import unnamed.Result2;
import unnamed.UserDataStorage;
import unnamed.UserLanguagesDescription;
import unnamed.ViewBindings;
import unnamed.ViewExtensionsKt;
import unnamed.a09;
import unnamed.c19;
import unnamed.dw8;
import unnamed.e09;
import unnamed.g29;
import unnamed.m09;
import unnamed.nw8;
import unnamed.oy8;
import unnamed.q7;
import unnamed.rz8;
import unnamed.wz8;
import unnamed.xz8;

public final class ProfileHeaderView extends FrameLayout {
    /**
     * Holds one entry per bound view, in the order built by the static block; each getter reads
     * the entry at its own fixed index.
     */
    public static final c19[] delegatedProperties;
    /**
     * Created lazily on the first _$_findCachedViewById call, so it stays null until then.
     */
    public HashMap cachedViews;
    /**
     * Each bound view field is paired with one delegatedProperties entry; the pairing is by index,
     * so adding or reordering a binding means updating the static block and the matching getter
     * together.
     */
    public final m09 avatarView = ViewBindings.bindView(this, IdRes3.user_profile_avatar);
    public final m09 addFriendButton = ViewBindings.bindView(this, IdRes3.add_friend_button);
    public final m09 userDebugInfo = ViewBindings.bindView(this, IdRes3.user_debug_info);
    public final m09 userNameTextView = ViewBindings.bindView(this, IdRes3.user_profile_user_name);
    public final m09 cityView = ViewBindings.bindView(this, IdRes3.user_profile_city);
    public final m09 aboutUserContainerView = ViewBindings.bindView(this, IdRes3.user_about_container);
    public final m09 aboutTextView = ViewBindings.bindView(this, IdRes3.user_about);
    public final m09 userLanguageDescriptionTextView = ViewBindings.bindView(this, IdRes3.user_language_description);
    public final m09 friendsContainer = ViewBindings.bindView(this, IdRes3.user_profile_friends_container);
    public final m09 userProfileBeTheFirst = ViewBindings.bindView(this, IdRes3.user_profile_be_the_first);
    public final m09 impersonateButton = ViewBindings.bindView(this, IdRes3.impersonate);
    public final m09 userProfileMakeFriendsByHelping = ViewBindings.bindView(this, IdRes3.user_profile_make_friends_by_helping);
    public final m09 userProfileFriendsList = ViewBindings.bindView(this, IdRes3.user_profile_friends_list);
    public final m09 profileReferralBanner = ViewBindings.bindView(this, IdRes3.referral_banner);
    /**
     * True while the about text is shown in full; populateAboutUser skips collapsing it to two
     * lines when this is already set.
     */
    public boolean aboutExpanded;

    static {
        // Fourteen entries, one per m09 field; entry 2 carries the name userDebugInfoText and is
        // the one getUserDebugInfoText passes for the userDebugInfo field.
        c19[] properties = new c19[14];
        properties[0] = new a09(ProfileHeaderView.class, "avatarView", "getAvatarView()Landroid/widget/ImageView;", 0);
        e09.d(properties[0]);
        properties[1] = new a09(ProfileHeaderView.class, "addFriendButton", "getAddFriendButton()Landroid/widget/Button;", 0);
        e09.d(properties[1]);
        properties[2] = new a09(ProfileHeaderView.class, "userDebugInfoText", "getUserDebugInfoText()Landroid/widget/TextView;", 0);
        e09.d(properties[2]);
        properties[3] = new a09(ProfileHeaderView.class, "userNameTextView", "getUserNameTextView()Landroid/widget/TextView;", 0);
        e09.d(properties[3]);
        properties[4] = new a09(ProfileHeaderView.class, "cityView", "getCityView()Landroid/widget/TextView;", 0);
        e09.d(properties[4]);
        properties[5] = new a09(ProfileHeaderView.class, "aboutUserContainerView", "getAboutUserContainerView()Landroid/widget/LinearLayout;", 0);
        e09.d(properties[5]);
        properties[6] = new a09(ProfileHeaderView.class, "aboutTextView", "getAboutTextView()Landroid/widget/TextView;", 0);
        e09.d(properties[6]);
        properties[7] = new a09(ProfileHeaderView.class, "userLanguageDescriptionTextView", "getUserLanguageDescriptionTextView()Landroid/widget/TextView;", 0);
        e09.d(properties[7]);
        properties[8] = new a09(ProfileHeaderView.class, "friendsContainer", "getFriendsContainer()Lcom/pelbeza/android/userprofile/views/UserProfileFriendsView;", 0);
        e09.d(properties[8]);
        properties[9] = new a09(ProfileHeaderView.class, "userProfileBeTheFirst", "getUserProfileBeTheFirst()Landroid/widget/Button;", 0);
        e09.d(properties[9]);
        properties[10] = new a09(ProfileHeaderView.class, "impersonateButton", "getImpersonateButton()Landroid/view/View;", 0);
        e09.d(properties[10]);
        properties[11] = new a09(ProfileHeaderView.class, "userProfileMakeFriendsByHelping", "getUserProfileMakeFriendsByHelping()Landroid/widget/Button;", 0);
        e09.d(properties[11]);
        properties[12] = new a09(ProfileHeaderView.class, "userProfileFriendsList", "getUserProfileFriendsList()Landroid/widget/LinearLayout;", 0);
        e09.d(properties[12]);
        properties[13] = new a09(ProfileHeaderView.class, "profileReferralBanner", "getProfileReferralBanner()Lcom/pelbeza/android/userprofile/views/ProfileReferralBannerView;", 0);
        e09.d(properties[13]);
        delegatedProperties = properties;
    }

    public ProfileHeaderView(Context context) {
        // Passes mask 6 (bits 2 and 4 set), so the five-argument constructor replaces attributeSet
        // with null and defStyleAttr with 0.
        this(context, null, 0, 6, null);
    }

    public ProfileHeaderView(Context context, AttributeSet attributeSet) {
        // Passes mask 4, so only defStyleAttr falls back to 0 while the given attributeSet is
        // kept.
        this(context, attributeSet, 0, 4, null);
    }

    public ProfileHeaderView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflating with this as root adds the header layout's views as children of this frame.
        View.inflate(context, LayoutRes3.user_profile_header_view, this);
    }

    // Default-argument constructor: bits in mask select which arguments fall back to their defaults.
    public ProfileHeaderView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, rz8 marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Each private getter passes the delegatedProperties entry at its property's index and casts
     * the result to the type named in that entry.
     */
    private final TextView getAboutTextView() {
        return (TextView)this.aboutTextView.getValue(this, ProfileHeaderView.delegatedProperties[6]);
    }

    private final LinearLayout getAboutUserContainerView() {
        return (LinearLayout)this.aboutUserContainerView.getValue(this, ProfileHeaderView.delegatedProperties[5]);
    }

    private final TextView getCityView() {
        return (TextView)this.cityView.getValue(this, ProfileHeaderView.delegatedProperties[4]);
    }

    private final UserProfileFriendsView getFriendsContainer() {
        return (UserProfileFriendsView)this.friendsContainer.getValue(this, ProfileHeaderView.delegatedProperties[8]);
    }

    private final View getImpersonateButton() {
        return (View)this.impersonateButton.getValue(this, ProfileHeaderView.delegatedProperties[10]);
    }

    private final ProfileReferralBannerView getProfileReferralBanner() {
        return (ProfileReferralBannerView)this.profileReferralBanner.getValue(this, ProfileHeaderView.delegatedProperties[13]);
    }

    private final TextView getUserDebugInfoText() {
        return (TextView)this.userDebugInfo.getValue(this, ProfileHeaderView.delegatedProperties[2]);
    }

    private final TextView getUserLanguageDescriptionTextView() {
        return (TextView)this.userLanguageDescriptionTextView.getValue(this, ProfileHeaderView.delegatedProperties[7]);
    }

    private final TextView getUserNameTextView() {
        return (TextView)this.userNameTextView.getValue(this, ProfileHeaderView.delegatedProperties[3]);
    }

    private final Button getUserProfileBeTheFirst() {
        return (Button)this.userProfileBeTheFirst.getValue(this, ProfileHeaderView.delegatedProperties[9]);
    }

    private final LinearLayout getUserProfileFriendsList() {
        return (LinearLayout)this.userProfileFriendsList.getValue(this, ProfileHeaderView.delegatedProperties[12]);
    }

    private final Button getUserProfileMakeFriendsByHelping() {
        return (Button)this.userProfileMakeFriendsByHelping.getValue(this, ProfileHeaderView.delegatedProperties[11]);
    }

    private final void setAboutUser(String aboutMe) {
        if (aboutMe != null) {
            this.populateAboutUser(aboutMe);
            return;
        }
        // A null text hides only the about text; the about container keeps whatever visibility it
        // had.
        ViewExtensionsKt.makeGone(this.getAboutTextView());
    }

    private final void setUserLanguageDescription(ProfileHeader profileHeader) {
        // The description is built from the header's learning languages and speaking language and
        // shown as a Spannable.
        Spannable spannable = new UserLanguagesDescription(this.getContext(), profileHeader.getLearningLanguages(), profileHeader.getSpeakingLanguage()).getUserLanguagesDescription();
        this.getUserLanguageDescriptionTextView().setText((CharSequence)spannable);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.cachedViews;
        // Nothing to clear when no view has been looked up yet, because the map is created on
        // first lookup.
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View)this.cachedViews.get(id);
        // A missing view is also stored as null, so that id is looked up with findViewById again
        // on every call.
        if (view == null) {
            view = this.findViewById(id);
            this.cachedViews.put(id, (Object)view);
        }
        return view;
    }

    /**
     * The padding is read before the new background is applied and set again afterwards, so the
     * view keeps the padding it had.
     */
    public final void applyBackground(TextView textView, int backgroundRes) {
        int left = textView.getPaddingLeft(), top = textView.getPaddingTop(), right = textView.getPaddingRight(), bottom = textView.getPaddingBottom();
        textView.setBackground(q7.f(this.getContext(), backgroundRes));
        textView.setPadding(left, top, right, bottom);
    }

    public final String getCityText(ProfileHeader profileHeader, boolean isChineseApp) {
        // The stored city is returned only when it is non-null and g29.s does not accept it;
        // otherwise the country is used instead.
        if (!(profileHeader.getCity() == null || g29.s((String)profileHeader.getCity()))) {
            return profileHeader.getCity();
        }
        Context context = this.getContext();
        wz8.d(context, "context");
        String countryCode = profileHeader.getCountryCode();
        // Null code and name become empty strings; for example city null, code "ES" and name null
        // gives getLocalisedCountryName(context, "ES", "", isChineseApp).
        String code = countryCode == null ? "" : countryCode;
        String countryName = profileHeader.getCountryName();
        String name = countryName == null ? "" : countryName;
        return LocalisedCountryNamesKt.getLocalisedCountryName(context, code, name, isChineseApp);
    }

    public final boolean getAboutExpanded() {
        return this.aboutExpanded;
    }

    public final Button getAddFriendButton() {
        return (Button)this.addFriendButton.getValue(this, ProfileHeaderView.delegatedProperties[1]);
    }

    public final ImageView getAvatarView() {
        return (ImageView)this.avatarView.getValue(this, ProfileHeaderView.delegatedProperties[0]);
    }

    public final void hideFriendsContainer() {
        // Hides the whole friends section, unlike hideFriendsLoading, which only delegates to the
        // friends view.
        ViewExtensionsKt.makeGone(this.getFriendsContainer());
    }

    public final void hideFriendsLoading() {
        this.getFriendsContainer().hideFriendsLoading();
    }

    public final void hideReferralBanner() {
        ViewExtensionsKt.makeGone(this.getProfileReferralBanner());
    }

    public final void initView(oy8<dw8> onAddFriendAction, oy8<dw8> onAvatarChooserAction, oy8<dw8> onBeTheFirstAction, oy8<dw8> onImpersonateButtonAction, oy8<dw8> onMakeFriendsByHelpingAction, oy8<dw8> onFriendsListAction, oy8<dw8> onReferralClicked) {
        wz8.e(onAddFriendAction, "onAddFriendAction");
        wz8.e(onAvatarChooserAction, "onAvatarChooserAction");
        wz8.e(onBeTheFirstAction, "onBeTheFirstAction");
        wz8.e(onImpersonateButtonAction, "onImpersonateButtonAction");
        wz8.e(onMakeFriendsByHelpingAction, "onMakeFriendsByHelpingAction");
        wz8.e(onFriendsListAction, "onFriendsListAction");
        wz8.e(onReferralClicked, "onReferralClicked");
        // Each setOnClickListener replaces any listener the view had, so calling initView again
        // rebinds all seven callbacks.
        this.getAddFriendButton().setOnClickListener((View.OnClickListener)new AddFriendClickListener(onAddFriendAction));
        this.getAvatarView().setOnClickListener((View.OnClickListener)new AvatarClickListener(onAvatarChooserAction));
        this.getUserProfileBeTheFirst().setOnClickListener((View.OnClickListener)new BeTheFirstClickListener(onBeTheFirstAction));
        this.getImpersonateButton().setOnClickListener((View.OnClickListener)new ImpersonateClickListener(onImpersonateButtonAction));
        this.getUserProfileMakeFriendsByHelping().setOnClickListener((View.OnClickListener)new MakeFriendsClickListener(onMakeFriendsByHelpingAction));
        this.getUserProfileFriendsList().setOnClickListener((View.OnClickListener)new FriendsListClickListener(onFriendsListAction));
        // Local callback handed to the referral banner so that its dismiss path hides the banner
        // through this header view.
        final class HideBannerAction extends xz8 implements oy8 {
            public HideBannerAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                this.onInvoke();
                // Returns dw8.a after hiding, as the oy8 contract here needs a return object.
                return dw8.a;
            }

            public final void onInvoke() {
                ProfileHeaderView.this.hideReferralBanner();
            }
        }
        // The referral click runs through ReferralClickListener wrapping onReferralClicked; the
        // second argument is the hide action defined above.
        this.getProfileReferralBanner().setListeners(new ReferralClickListener(onReferralClicked), new HideBannerAction());
    }

    public final void loadAvatar(ImageLoader2 imageLoader, ImageUrls imageUrls) {
        // Only the original URL from imageUrls is used, loaded as a circular image into the avatar
        // view.
        imageLoader.loadCircular(imageUrls.getOriginalUrl(), this.getAvatarView());
    }

    public final void populateAboutUser(String aboutMe) {
        // The text is shown and set even when no layout exists yet; only the line check and the
        // container visibility depend on the layout.
        ViewExtensionsKt.makeVisible(this.getAboutTextView());
        this.getAboutTextView().setText((CharSequence)aboutMe);
        Layout layout = this.getAboutTextView().getLayout();
        // getLayout returns null before the text view has been laid out, in which case no collapse
        // listener is installed and the container is left as it was.
        if (layout != null) {
            // Collapses only text longer than two lines that is not already expanded; a three-line
            // text becomes two lines with a tap to expand.
            if (layout.getLineCount() > 2 && !this.aboutExpanded) {
                this.getAboutTextView().setMaxLines(2);
                this.getAboutUserContainerView().setOnClickListener((View.OnClickListener)new View.OnClickListener(){

                    @Override
                    public final void onClick(View view) {
                        // Each tap toggles between two lines and Integer.MAX_VALUE lines and
                        // records the new state in aboutExpanded.
                        if (ProfileHeaderView.this.getAboutExpanded()) {
                            ProfileHeaderView.this.getAboutTextView().setMaxLines(2);
                            ProfileHeaderView.this.setAboutExpanded(false);
                            return;
                        }
                        ProfileHeaderView.this.getAboutTextView().setMaxLines(Integer.MAX_VALUE);
                        ProfileHeaderView.this.setAboutExpanded(true);
                    }
                });
            }
            ViewExtensionsKt.makeVisible(this.getAboutUserContainerView());
        }
    }

    public final void populateDebugInfo(ProfileHeader profileHeader, UserDataStorage userDataStorage, ApplicationDataSource applicationDataSource) {
        // Debug text and the impersonate view depend on the debuggable flag; in debuggable builds
        // the impersonate view is only ever shown here, never hidden.
        if (applicationDataSource.isDebuggable()) {
            ViewExtensionsKt.makeVisible(this.getUserDebugInfoText());
            if (this.shouldShowImpersonate(profileHeader, userDataStorage)) {
                ViewExtensionsKt.makeVisible(this.getImpersonateButton());
            }
        } else {
            ViewExtensionsKt.makeGone(this.getUserDebugInfoText());
            ViewExtensionsKt.makeGone(this.getImpersonateButton());
        }
        // The logged user id is written in both branches, even when the debug text is gone.
        this.getUserDebugInfoText().setText((CharSequence)userDataStorage.getLoggedUserId());
    }

    public final void populateFriendData(Friendship friendship) {
        wz8.e(friendship, "friendship");
        // NOT_APPLICABLE hides the button and returns before any text, icon, colour or background
        // is changed.
        if (friendship == Friendship.NOT_APPLICABLE) {
            ViewExtensionsKt.makeGone(this.getAddFriendButton());
            return;
        }
        // REQUEST_SENT makes the button unclickable; every other state shown here makes it
        // clickable again.
        this.getAddFriendButton().setClickable(friendship != Friendship.REQUEST_SENT);
        ViewExtensionsKt.makeVisible(this.getAddFriendButton());
        // FriendshipMapper.toUi supplies the drawable, text, text colour and background used for
        // the button in this state.
        UiFriendship uiFriendship = FriendshipMapper.toUi(friendship);
        // The drawable goes in the right-hand slot; the zeros leave the other three slots empty.
        this.getAddFriendButton().setCompoundDrawablesWithIntrinsicBounds(0, 0, uiFriendship.getDrawable(), 0);
        this.getAddFriendButton().setText(uiFriendship.getText());
        Button button = this.getAddFriendButton();
        Context context = this.getContext();
        wz8.c(context);
        // The text colour is obtained by passing the context and uiFriendship's text colour to
        // q7.d.
        button.setTextColor(q7.d(context, uiFriendship.getTextColor()));
        // applyBackground keeps the button's padding, which setBackground alone could change.
        this.applyBackground(this.getAddFriendButton(), uiFriendship.getBackground());
    }

    public final void populateFriends(int friendsCount, List<Friend> friends, ImageLoader2 imageLoader) {
        List<Friend> list = friends;
        // A null friends list is replaced by nw8.h() so populateWithFriends gets a list object
        // instead of null.
        if (friends == null) {
            list = nw8.h();
        }
        this.getFriendsContainer().populateWithFriends(friendsCount, list, imageLoader);
    }

    public final void populateFriendsSection(ProfileHeader profileHeader, ImageLoader2 imageLoader, UserDataStorage userDataStorage) {
        Result2<List<Friend>> friends = profileHeader.getFriends();
        // The count and visibility are set before the branch, so the Loading branch below hides a
        // container it has just shown.
        this.getFriendsContainer().setFriendsNumber(profileHeader.getFriendsCount());
        ViewExtensionsKt.makeVisible(this.getFriendsContainer());
        // Empty shows placeholder avatars for the expected count, Loading hides both the container
        // and its loading state, Content fills real friends; any other result leaves the friend
        // views as they are.
        if (friends instanceof Result2.Empty) {
            this.showFriendsLoading(profileHeader.getFriendsCount());
        } else if (friends instanceof Result2.Loading) {
            this.hideFriendsContainer();
            this.hideFriendsLoading();
        } else if (friends instanceof Result2.Content) {
            List data = (List)((Result2.Content)friends).getData();
            this.populateFriends(profileHeader.getFriendsCount(), data, imageLoader);
            this.hideFriendsLoading();
        }
        // A zero count picks the make-friends prompt on the user's own profile and the
        // be-the-first prompt on anyone else's, regardless of which branch ran above.
        if (profileHeader.getFriendsCount() == 0 && profileHeader.isMyProfile()) {
            this.getFriendsContainer().showMakeFriends(userDataStorage);
            return;
        }
        if (profileHeader.getFriendsCount() == 0) {
            this.getFriendsContainer().showBeTheFirstOne();
        }
    }

    public final void populateHeader(ProfileHeader userProfileHeader, ImageLoader2 imageLoader, UserDataStorage sessionPreferences, ApplicationDataSource applicationDataSource, boolean showReferralBanner) {
        wz8.e(userProfileHeader, "userProfileHeader");
        wz8.e(imageLoader, "imageLoader");
        wz8.e(sessionPreferences, "sessionPreferences");
        wz8.e(applicationDataSource, "applicationDataSource");
        // The banner is handled first; it reports a view only when it was not already visible.
        this.setReferralBannerVisible(showReferralBanner);
        this.getUserNameTextView().setText((CharSequence)userProfileHeader.getName());
        this.loadAvatar(imageLoader, userProfileHeader.getAvatar());
        ViewExtensionsKt.makeVisible(this.getCityView());
        this.getCityView().setText((CharSequence)this.getCityText(userProfileHeader, applicationDataSource.isChineseApp()));
        this.setUserLanguageDescription(userProfileHeader);
        // setAboutUser must run before setAboutAndLanguageVisible, because on the user's own
        // profile the latter hides the about text and language description that the former may
        // have just shown.
        this.setAboutUser(userProfileHeader.getAboutMe());
        this.setAboutAndLanguageVisible(userProfileHeader.isMyProfile());
        // Friends and friendship run after the profile text, and debug info runs last so its
        // visibility rules for the impersonate view take effect after all others.
        this.populateFriendsSection(userProfileHeader, imageLoader, sessionPreferences);
        this.populateFriendData(userProfileHeader.getFriendshipState());
        this.populateDebugInfo(userProfileHeader, sessionPreferences, applicationDataSource);
    }

    public final void setAboutAndLanguageVisible(boolean isMyProfile) {
        // Only hides for the user's own profile; for other profiles it leaves the current
        // visibility untouched.
        if (isMyProfile) {
            ViewExtensionsKt.makeGone(this.getAboutTextView());
            ViewExtensionsKt.makeGone(this.getUserLanguageDescriptionTextView());
        }
    }

    public final void setAboutExpanded(boolean aboutExpanded) {
        this.aboutExpanded = aboutExpanded;
    }

    public final void setReferralBannerVisible(boolean visible) {
        if (visible) {
            // Report the banner as viewed only when it is about to become visible.
            if (ViewExtensionsKt.isNotVisible(this.getProfileReferralBanner())) {
                this.getProfileReferralBanner().sendCtaViewed();
            }
            ViewExtensionsKt.makeVisible(this.getProfileReferralBanner());
            return;
        }
        // Hiding sends no event; a later visible call while gone will report the banner as viewed
        // again.
        ViewExtensionsKt.makeGone(this.getProfileReferralBanner());
    }

    public final boolean shouldShowImpersonate(ProfileHeader profileHeader, UserDataStorage userDataStorage) {
        // True only for someone else's profile when the logged user is an administrator or a CS
        // agent; for example an administrator viewing their own profile gets false.
        return !profileHeader.isMyProfile() && (userDataStorage.isLoggedUserAdministrator() || userDataStorage.isLoggedUserCsAgent());
    }

    public final void showAddFriendButton() {
        ViewExtensionsKt.makeVisible(this.getAddFriendButton());
    }

    public final void showFriendsLoading(int friendsCount) {
        // Placeholder avatars are added for the expected count before the loading state is shown.
        this.getFriendsContainer().addFriendsFakeAvatar(friendsCount);
        this.getFriendsContainer().showLoadingFriends();
    }

}
