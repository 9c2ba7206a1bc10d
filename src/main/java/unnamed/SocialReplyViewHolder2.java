/*
 * Base RecyclerView holder for one reply in a social thread. It finds its views once in the
 * constructor and wires throttled vote clicks, the overflow menu and the translate button. For
 * each bound reply, populate, updateVotes, setVoteCounts and setFormattedDate fill it in.
 * Subclasses supply the comment id, whether voting is allowed, what each vote does and the menu
 * for the logged user's own replies. populate stores the author in friend, and showAbuseMenu and
 * canShowMenu use it to tell the logged user's replies from other people's.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.base_ui.view.SocialFriendshipButton;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.help_others.model.FlagAbuseType;
import com.pelbeza.android.common.help_others.model.UserVoteState;
import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class SocialReplyViewHolder2 extends RecyclerView.ViewHolder {
    public CommunityInteractionListener listener;
    public ImageView avatarView;
    public TextView countryView;
    public TextView dateView;
    public View dotView;
    /**
     * Assigned only by populate when the author is not null. showAbuseMenu reads it on each menu
     * tap.
     */
    public ApiAuthor friend;
    public SocialFriendshipButton friendshipButton;
    public final ImageLoader2 imageLoader;
    public final Language interfaceLanguage;
    public ImageView menuView;
    public View mediaPlayerView;
    public Button replyButton;
    public final SessionPreferencesDataSource sessionPreferences;
    public TextView translateButton;
    public ProgressBar translationLoadingView;
    public TextView translatedTextView;
    public LinearLayout translationView;
    public Button thumbsDownButton;
    public Button thumbsUpButton;
    public TextView userNameView;
    public TextView googleLogoView;
    public final Context context;

    /**
     * bindViews must run before initListeners, because the click streams subscribe to buttons that
     * bindViews assigns. In the other order RxView.clicks would receive null fields.
     */
    public SocialReplyViewHolder2(View root, ImageLoader2 imageLoader, Language interfaceLanguage, SessionPreferencesDataSource sessionPreferences) {
        super(root);
        this.context = root.getContext();
        this.imageLoader = imageLoader;
        this.interfaceLanguage = interfaceLanguage;
        this.sessionPreferences = sessionPreferences;
        bindViews(root);
        initListeners();
    }

    /**
     * throttleFirst passes the first tap in each 2-second window. Taps at 0 s, 0.5 s and 2.1 s
     * call onThumbsDown at 0 s and 2.1 s, always on the main scheduler.
     */
    public final void bindThumbsDownClicks() {
        RxView.clicks(this.thumbsDownButton).throttleFirst(2, TimeUnit.SECONDS).observeOn(MainThreadSchedulers.getMainScheduler()).subscribeWith(new BaseObserver<Object>() {
            @Override
            public void onNext(Object o) {
                SocialReplyViewHolder2.this.onThumbsDown();
            }
        });
    }

    /**
     * Same pipeline as the thumbs-down stream, routed to onThumbsUp.
     */
    public final void bindThumbsUpClicks() {
        RxView.clicks(this.thumbsUpButton).throttleFirst(2, TimeUnit.SECONDS).observeOn(MainThreadSchedulers.getMainScheduler()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onNext(Object o) {
                SocialReplyViewHolder2.this.onThumbsUp();
            }
        });
    }

    /**
     * Each lookup is cast to the widget type this holder expects, so a layout with a different
     * view type under one of these ids throws ClassCastException here.
     */
    public final void bindViews(View root) {
        View findViewById = root.findViewById(IdResources3.social_details_avatar);
        this.avatarView = (ImageView) findViewById;
        View findViewById2 = root.findViewById(IdResources3.social_details_user_name);
        this.userNameView = (TextView) findViewById2;
        View findViewById3 = root.findViewById(IdResources3.social_details_user_country);
        this.countryView = (TextView) findViewById3;
        View findViewById4 = root.findViewById(IdResources3.cta_user_friendship);
        this.friendshipButton = (SocialFriendshipButton) findViewById4;
        View findViewById5 = root.findViewById(IdResources3.social_dot_friend);
        this.dotView = findViewById5;
        View findViewById6 = root.findViewById(IdResources3.social_date);
        this.dateView = (TextView) findViewById6;
        View findViewById7 = root.findViewById(IdResources3.social_thumbsdown);
        this.thumbsDownButton = (Button) findViewById7;
        View findViewById8 = root.findViewById(IdResources3.social_reply);
        this.replyButton = (Button) findViewById8;
        View findViewById9 = root.findViewById(IdResources3.social_translate_button);
        this.translateButton = (TextView) findViewById9;
        View findViewById10 = root.findViewById(IdResources3.translation_loading_view);
        this.translationLoadingView = (ProgressBar) findViewById10;
        View findViewById11 = root.findViewById(IdResources3.translation_view);
        this.translationView = (LinearLayout) findViewById11;
        View findViewById12 = root.findViewById(IdResources3.social_translated_text);
        this.translatedTextView = (TextView) findViewById12;
        View findViewById13 = root.findViewById(IdResources3.social_thumbsup);
        this.thumbsUpButton = (Button) findViewById13;
        View findViewById14 = root.findViewById(IdResources3.media_player_view);
        this.mediaPlayerView = findViewById14;
        // itemView is the root that was handed to super, so this lookup searches the same tree as
        // the others.
        View findViewById15 = this.itemView.findViewById(IdResources3.google_translation_logo);
        this.googleLogoView = (TextView) findViewById15;
        View findViewById16 = root.findViewById(IdResources3.menu);
        ImageView imageView = (ImageView) findViewById16;
        this.menuView = imageView;
        imageView.setOnClickListener(view -> showAbuseMenu());
        this.translateButton.setOnClickListener(view -> onTranslateClicked());
    }

    /**
     * Traced: the logged user's own reply gives true. For anyone else the second isLoggedUser
     * check is also false, so the result is simply !isVotingAllowed().
     */
    public final boolean canShowMenu(ApiAuthor friend) {
        String id = friend.getId();
        if (isLoggedUser(id)) {
            return true;
        }
        String id2 = friend.getId();
        return (isLoggedUser(id2) || isVotingAllowed()) ? false : true;
    }

    /**
     * Activated marks the chosen vote, enabled controls whether a tap is accepted, and alpha 0.4
     * dims both buttons for the author's own comment.
     */
    public final void deactivateVoteButtons() {
        this.thumbsDownButton.setActivated(false);
        this.thumbsUpButton.setActivated(false);
    }

    public final void disableVoteButtons() {
        this.thumbsUpButton.setEnabled(false);
        this.thumbsDownButton.setEnabled(false);
    }

    public final void dimVoteButtons() {
        this.thumbsUpButton.setAlpha(0.4f);
        this.thumbsDownButton.setAlpha(0.4f);
    }

    public final void initListeners() {
        bindThumbsUpClicks();
        bindThumbsDownClicks();
    }

    /**
     * The popup is shown only after it is inflated and its listener is set.
     */
    public final void populateAbuseMenu(PopupMenu popupMenu) {
        popupMenu.inflate(MenuResources.actions_exercise_settings);
        popupMenu.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            // Only the flag-abuse item acts. Every item click still returns true, so the click
            // counts as handled.
            if (itemId == IdResources3.action_flag_abuse) {
                listener.onFlagAbuseClicked(getCommentId(), FlagAbuseType.interaction);
            }
            return true;
        });
        popupMenu.show();
    }

    public final void restoreVoteAlpha() {
        this.thumbsUpButton.setAlpha(1.0f);
        this.thumbsDownButton.setAlpha(1.0f);
    }

    /**
     * The status is set on the shared author object before the listener is told, so a later
     * populate with the same object shows the request as sent.
     */
    public final void sendFriendRequest(ApiAuthor friend, CommunityInteractionListener listener) {
        friend.setFriendshipStatus(Friendship.REQUEST_SENT);
        String id = friend.getId();
        listener.onAddFriendClicked(id);
    }

    public final void setSelectedVote(Button selectedButton, Button otherButton) {
        selectedButton.setActivated(true);
        otherButton.setActivated(false);
    }

    public void animateView(View view) {
        ViewAnimator.animate(view);
    }

    /**
     * Reads the number shown on the button, so "5" becomes "4". Text that is not an integer throws
     * NumberFormatException.
     */
    public void decrementVoteCount(Button button) {
        int voteCount = Integer.valueOf(button.getText().toString()).intValue() - 1;
        // Locale.US keeps plain ASCII digits, so Integer.valueOf can parse the text back on the
        // next decrement.
        String format = String.format(Locale.US, "%d", Integer.valueOf(voteCount));
        button.setText(format);
    }

    public abstract String getCommentId();

    /**
     * The method is called on userId, so userId must not be null. A null stored id simply gives
     * false.
     */
    public boolean isLoggedUser(String userId) {
        return userId.equals(this.sessionPreferences.getLoggedUserId());
    }

    public abstract boolean isVotingAllowed();

    public abstract void onThumbsDown();

    public abstract void onThumbsUp();

    public void onTranslateClicked() {
        // The button gives way to the spinner while the translation loads.
        this.translateButton.setVisibility(View.GONE);
        this.translationLoadingView.setVisibility(View.VISIBLE);
    }

    public abstract void populateOwnMenu(PopupMenu popupMenu);

    /**
     * A null Boolean throws NullPointerException when it is unboxed.
     */
    public void shouldShowTranslateButton(Boolean showButton) {
        if (showButton.booleanValue()) {
            this.translateButton.setVisibility(View.VISIBLE);
        } else {
            this.translateButton.setVisibility(View.GONE);
        }
    }

    /**
     * The logged user's own reply gets the subclass menu, and any other reply gets the abuse menu.
     */
    public void showAbuseMenu() {
        PopupMenu popupMenu = new PopupMenu(this.context, this.menuView, 8388613, AttrResources.popupMenuStyle, StyleResources.AbusePopupMenu);
        String id = this.friend.getId();
        if (isLoggedUser(id)) {
            populateOwnMenu(popupMenu);
        } else {
            populateAbuseMenu(popupMenu);
        }
    }

    /**
     * The drawable's bounds come from two dimension resources, so the logo is drawn at that size
     * whatever the drawable's own size is.
     */
    public void showGoogleTranslationLogo() {
        int logoHeight = this.itemView.getResources().getDimensionPixelSize(DimenResources3.generic_18);
        int logoWidth = this.itemView.getResources().getDimensionPixelSize(DimenResources3.icon_size_54);
        String fullText = this.itemView.getResources().getString(StringResources.translated_by_google);
        Spannable str1 = new SpannableString(fullText);
        Drawable d = ContextCompat.getDrawable(this.itemView.getContext(), IconDrawables.ic_just_google);
        d.setBounds(0, 0, logoWidth, logoHeight);
        ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
        // Relies on the localized string containing the word Google, and the span covers its first
        // occurrence.
        int startIndex = fullText.indexOf("Google");
        // The image replaces exactly the six matched characters.
        str1.setSpan(span, startIndex, startIndex + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.googleLogoView.setText(str1, TextView.BufferType.SPANNABLE);
    }

    /**
     * The chosen button is activated and disabled so the same vote cannot be cast again, while the
     * other button stays enabled so the user can switch. Any other state clears and enables both
     * buttons. A null userVote throws NullPointerException at the switch.
     */
    public void updateVoteState(UserVoteState userVote) {
        switch (userVote) {
            case UP:
                setSelectedVote(this.thumbsUpButton, this.thumbsDownButton);
                this.thumbsUpButton.setEnabled(false);
                this.thumbsDownButton.setEnabled(true);
                return;
            case DOWN:
                setSelectedVote(this.thumbsDownButton, this.thumbsUpButton);
                this.thumbsDownButton.setEnabled(false);
                this.thumbsUpButton.setEnabled(true);
                return;
            default:
                deactivateVoteButtons();
                this.thumbsDownButton.setEnabled(true);
                this.thumbsUpButton.setEnabled(true);
                return;
        }
    }

    /**
     * Authors cannot vote on their own comment, so both buttons are disabled and dimmed.
     */
    public void updateVotes(boolean isAuthorOfComment, UserVoteState userVote) {
        if (isAuthorOfComment) {
            disableVoteButtons();
            dimVoteButtons();
            return;
        }
        updateVoteState(userVote);
        // Alpha is reset on every bind because a recycled holder may still be dimmed from an
        // earlier author's comment.
        restoreVoteAlpha();
    }

    /**
     * If the interface language has no UiLanguage, the date view keeps whatever text it already
     * had.
     */
    public void setFormattedDate(long currentTimeStamp) {
        UiLanguage withLanguage = UiLanguage.Companion.withLanguage(this.interfaceLanguage);
        if (withLanguage != null) {
            CharSequence formattedDate = DateTimeUtilsKt.getSocialFormattedDate(this.context, currentTimeStamp, withLanguage.getCollatorLocale());
            this.dateView.setText(formattedDate);
        }
    }

    /**
     * The parameter order is thumbs-down first, then thumbs-up.
     */
    public void setVoteCounts(int thumbsDown, int thumbsUp) {
        String format = String.format(Locale.US, "%d", Integer.valueOf(thumbsUp));
        this.thumbsUpButton.setText(format);
        String format2 = String.format(Locale.US, "%d", Integer.valueOf(thumbsDown));
        this.thumbsDownButton.setText(format2);
    }

    /**
     * A null author leaves every view unchanged.
     */
    public void populate(ApiAuthor friend, CommunityInteractionListener listener, boolean isFriend) {
        if (friend != null) {
            this.userNameView.setText(friend.getName());
            this.countryView.setText(LocalisedCountryNamesKt.getLocalisedCountryName(this.context, friend.getCountryCode(), friend.getCountryName(), isFriend));
            this.imageLoader.loadCircular(friend.getSmallAvatar(), this.avatarView);
            // INVISIBLE rather than GONE keeps the dot's space, so the layout does not shift
            // between friends and non-friends.
            this.dotView.setVisibility(friend.isFriend() ? View.VISIBLE : View.INVISIBLE);
            SocialFriendshipButton socialFriendshipButton = this.friendshipButton;
            String id = friend.getId();
            Friendship friendshipStatus = friend.getFriendshipStatus();
            // The friendship button calls back into sendFriendRequest with this author and
            // listener, and returns null to satisfy the callback type.
            socialFriendshipButton.init(id, friendshipStatus, SourcePage.social_friends, friend.isFriend(), () -> {
                sendFriendRequest(friend, listener);
                return null;
            });
            this.menuView.setVisibility(View.VISIBLE);
            this.friend = friend;
            // Overrides the visibility set above: the menu is hidden when canShowMenu is false.
            this.menuView.setVisibility(!canShowMenu(friend) ? View.GONE : View.VISIBLE);
        }
    }
}
