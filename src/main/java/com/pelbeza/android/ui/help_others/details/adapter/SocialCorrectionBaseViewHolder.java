/*
 * Shared base for social reply rows. The constructor binds the views, injects the image loader,
 * interface language and session source through the subclass's inject, and subscribes to thumb
 * clicks. Subclasses supply the reply id, the flagged state and the thumb click reactions. The
 * populate methods fill the author, date and vote counts, and updateVoteState or applyVoteState
 * set which thumb is activated and enabled. Vote counts live only in the button texts, which
 * decrementVoteCount parses back, so every count must be written as a plain integer.
 */
package com.pelbeza.android.ui.help_others.details.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.base_ui.animation.HeartbeatAnimator;
import com.pelbeza.android.base_ui.util.PelbezaDateUtils;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.help_others.model.FlagAbuseType;
import com.pelbeza.android.common.help_others.model.UserVoteState;
import com.pelbeza.android.common.profile.model.Author;
import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.di.MainModuleComponent;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.ui.friends.SocialFriendshipButton;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.PopupMenu;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding3.view.RxView;

public abstract class SocialCorrectionBaseViewHolder extends RecyclerView.ViewHolder {
    @Inject
    ImageLoader imageLoader;
    @Inject
    Language mInterfaceLanguage;
    @Inject
    SessionPreferencesDataSource sessionPreferencesDataSource;
    @BindView(R.id.social_user_avatar)
    ImageView mSocialUserAvatar;
    @BindView(R.id.social_username)
    TextView mSocialUsername;
    @BindView(R.id.social_user_country)
    TextView mSocialUserCountry;
    @BindView(R.id.friendship_button)
    SocialFriendshipButton mFriendshipButton;
    @BindView(R.id.social_friend_blue_dot)
    View mFriendBlueDot;
    @BindView(R.id.social_date)
    TextView mSocialDate;
    @BindView(R.id.social_thumbsdown)
    Button mSocialThumbsdown;
    @BindView(R.id.social_reply_reply_button)
    Button mReplyButton;
    @BindView(R.id.social_thumbsup)
    Button mSocialThumbsup;
    @BindView(R.id.social_media_player)
    View mMediaPlayerView;
    @BindView(R.id.social_reply_drop_down_menu)
    ImageView mDropDownMenu;
    /**
     * Taken from the row view; used for injection, date formatting and the popup menu.
     */
    protected final Context mContext;

    /**
     * Assigned by subclasses; it must be non-null before the flag menu item or the friendship
     * button is clicked.
     */
    protected SocialExerciseClickListener clickListener;
    protected String exerciseId;

    /**
     * Order matters. Views are bound first so bindThumbsClicks has buttons to observe. inject runs
     * from here, so overrides run before the subclass constructor body and must not use subclass
     * fields.
     */
    SocialCorrectionBaseViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
        injectDependencies();
        bindThumbsClicks();
    }

    private void injectDependencies() {
        // The application context must be a PelbezaApplication, otherwise the cast throws.
        MainModuleComponent mainModuleComponent = ((PelbezaApplication) mContext.getApplicationContext()).getMainModuleComponent();
        inject(mainModuleComponent);
    }

    private void bindThumbsClicks() {
        bindThumbsUpClicks();
        bindThumbsDownClicks();
    }

    private void bindThumbsDownClicks() {
        // throttleFirst passes only the first tap in each two-second window: taps at 0 s, 0.5 s
        // and 2.1 s call the handler at 0 s and 2.1 s. observeOn delivers on the main thread
        // because the handlers change views.
        RxView.clicks(mSocialThumbsdown)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObservableObserver<Object>() {
                    @Override
                    public void onNext(Object next) {
                        onThumbsDownClicked();
                    }
                });
    }

    private void bindThumbsUpClicks() {
        // Same throttling as thumbs down, so a quick double tap calls onThumbsUpClicked once.
        RxView.clicks(mSocialThumbsup)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObservableObserver<Object>() {
                    @Override
                    public void onNext(Object next) {
                        onThumbsUpClicked();
                    }
                });
    }

    void populateAuthor(Author author, SocialExerciseClickListener callback) {
        // A null author leaves the previous name, avatar and menu state in place.
        if (author != null) {
            mSocialUsername.setText(author.getName());
            mSocialUserCountry.setText(author.getCountryName());

            imageLoader.loadCircular(author.getSmallAvatar(), mSocialUserAvatar);

            // INVISIBLE rather than GONE keeps the dot's space, so the layout does not shift
            // between friends and others.
            mFriendBlueDot.setVisibility(author.isFriend() ? View.VISIBLE : View.INVISIBLE);

            mFriendshipButton.init(author.getId(), author.getFriendshipStatus(), SourcePage.social_friends,
                    author.isFriend(), () -> {
                        requestFriendship(author, callback);
                        return null;
                    });
            // The menu is hidden for the user's own posts and for flagged replies. isReplyFlagged
            // reads subclass state, so that state must be set before this call.
            mDropDownMenu.setVisibility(isLoggedUser(author.getId()) || isReplyFlagged() ? View.GONE : View.VISIBLE);
        }
    }

    private void requestFriendship(Author author, SocialExerciseClickListener callback) {
        // The status is marked locally first, so a later populateAuthor with the same Author
        // object passes REQUEST_SENT to the button.
        author.setFriendshipStatus(Friendship.REQUEST_SENT);
        callback.onAddFriendClicked(author.getId());
    }

    void populateDate(long timeFromNowInMillis) {
        // With no matching UiLanguage, the date text is left as it was.
        UiLanguage mInterfaceLanguage = UiLanguage.Companion.withLanguage(this.mInterfaceLanguage);
        if (mInterfaceLanguage == null) {
            return;
        }

        CharSequence formattedDate = PelbezaDateUtils.getSocialFormattedDate(mContext,
                timeFromNowInMillis, mInterfaceLanguage.getCollatorLocale());

        mSocialDate.setText(formattedDate);
    }

    void populateVotes(int thumbsDown, int thumbsUp) {
        // Locale.US keeps the digits ASCII so decrementVoteCount can parse them back.
        mSocialThumbsup.setText(String.format(Locale.US, "%d", thumbsUp));
        mSocialThumbsdown.setText(String.format(Locale.US, "%d", thumbsDown));
    }

    void updateVoteState(boolean isLoggedUser, UserVoteState voteState) {
        if (isLoggedUser) {
            // Authors cannot vote on their own reply: both thumbs are disabled and dimmed to 0.4
            // alpha.
            disableButtons();
            dimButtons();
        } else {
            applyVoteState(voteState);
            resetButtonsAlpha();
        }
    }

    private void setActivatedPair(Button button, Button otherButton) {
        button.setActivated(true);
        otherButton.setActivated(false);
    }

    private void disableButtons() {
        mSocialThumbsup.setEnabled(false);
        mSocialThumbsdown.setEnabled(false);
    }

    abstract void onThumbsDownClicked();
    abstract void onThumbsUpClicked();

    void animate(View view) {
        HeartbeatAnimator.animate(view);
    }

    private void resetButtonsAlpha() {
        mSocialThumbsup.setAlpha(1f);
        mSocialThumbsdown.setAlpha(1f);
    }

    private void dimButtons() {
        float alphaThirdOfSocial = 0.4f;
        mSocialThumbsup.setAlpha(alphaThirdOfSocial);
        mSocialThumbsdown.setAlpha(alphaThirdOfSocial);
    }

    void applyVoteState(UserVoteState voteState) {
        // The current vote's button is activated and disabled, while the other stays enabled so
        // the user can switch. Any other state clears and enables both.
        switch (voteState) {
            case UP:
                setActivatedPair(mSocialThumbsup, mSocialThumbsdown);
                mSocialThumbsup.setEnabled(false);
                mSocialThumbsdown.setEnabled(true);
                break;
            case DOWN:
                setActivatedPair(mSocialThumbsdown, mSocialThumbsup);
                mSocialThumbsdown.setEnabled(false);
                mSocialThumbsup.setEnabled(true);
                break;
            default:
                deactivateButtons();
                mSocialThumbsdown.setEnabled(true);
                mSocialThumbsup.setEnabled(true);
                break;
        }
    }

    private void deactivateButtons() {
        mSocialThumbsdown.setActivated(false);
        mSocialThumbsup.setActivated(false);
    }

    @OnClick(R.id.social_reply_drop_down_menu)
    protected void onMenuDropDownClicked() {
        PopupMenu popupMenu = new PopupMenu(mContext, mDropDownMenu, Gravity.END, R.attr.popupMenuStyle, R.style.AppTheme_PopUpMenuStyle);
        popupMenu.inflate(R.menu.menu_drop_down_flag);
        popupMenu.setOnMenuItemClickListener(this::onMenuItemClicked);
        popupMenu.show();
    }

    private boolean onMenuItemClicked(MenuItem menuItem) {
        // Only the report item acts; returning true marks every item click as handled.
        if (menuItem.getItemId() == R.id.menu_flag_report) {
            clickListener.onFlagAbuseClicked(getReplyId(), FlagAbuseType.interaction);
        }
        return true;
    }

    boolean isLoggedUser(String authorId) {
        // Calls equals on authorId, so authorId must be non-null; a null logged user id just gives
        // false.
        return authorId.equals(sessionPreferencesDataSource.getLoggedUserId());
    }

    void decrementVoteCount(Button button) {
        // Parses the button's own text, so "5" becomes "4"; text that is not an integer throws
        // NumberFormatException.
        int voteCount = Integer.valueOf(button.getText().toString());
        voteCount = voteCount - 1;
        button.setText(String.format(Locale.US, "%d", voteCount));
    }

    protected abstract void inject(MainModuleComponent mainModuleComponent);

    protected abstract boolean isReplyFlagged();

    protected abstract String getReplyId();
}
