/*
 * Drives the accept and ignore controls of one friend request row. It uses four bound image views:
 * an accept and an ignore button, plus an "accepted" and an "ignored" result image. The code hides
 * and shows the parent groups of these images as whole units. setFriendStatus moves the row
 * straight to a state with no animation. A click instead reveals the result image with a circular
 * animation, fades or slides parent groups away, and reports the new status through
 * friendStatusCallback. The end of the fade runs animationFinishedCallback.
 */
package com.pelbeza.android.ui.notifications;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelbeza.android.androidcommon.ui.notifications.UIFriendRequestStatus;
import com.pelbeza.android.base_ui.animation.SimpleAnimationListener;
import com.pelbeza.android.enc.R;
import com.pelbeza.android.presentation.Action;
import com.pelbeza.android.presentation.Action1;

public class FriendRequestStatusView {

    /**
     * Called from both click handlers with ACCEPTED or IGNORED; null means clicks report nothing.
     */
    private Action1<UIFriendRequestStatus> friendStatusCallback;

    /**
     * Package-private and read by the fade listener when the fade ends; it can be null.
     */
    Action animationFinishedCallback;

    @BindView(R.id.friend_request_accept)
    ImageView mAccept;

    @BindView(R.id.friend_request_accepted)
    ImageView mAccepted;

    @BindView(R.id.friend_request_ignore)
    ImageView mIgnore;

    @BindView(R.id.friend_request_ignored)
    ImageView mIgnored;

    public FriendRequestStatusView(View view) {
        // Fills the four fields and the two click handlers; it must run before any other method
        // here uses them.
        ButterKnife.bind(this, view);
    }

    /**
     * Accepted state: the accepted image shows in its group, and the ignore group is removed from
     * layout.
     */
    public void showAsAccepted() {
        mAccept.setVisibility(View.GONE);
        mAccepted.setVisibility(View.VISIBLE);
        ((ViewGroup) mIgnore.getParent()).setVisibility(View.GONE);
        ((ViewGroup) mAccept.getParent()).setVisibility(View.VISIBLE);
    }

    public void showAsIgnored() {
        mIgnore.setVisibility(View.GONE);
        mIgnored.setVisibility(View.VISIBLE);
        ((ViewGroup) mAccepted.getParent()).setVisibility(View.GONE);
        ((ViewGroup) mIgnore.getParent()).setVisibility(View.VISIBLE);
    }

    /**
     * Animations are cleared first because fillAfter leaves groups faded or shifted. Without this,
     * a row returned to pending would keep the old look.
     */
    public void showAsWithNoResponse() {
        ((ViewGroup) mAccepted.getParent()).clearAnimation();
        ((ViewGroup) mIgnored.getParent()).clearAnimation();
        ((ViewGroup) mAccepted.getParent()).setVisibility(View.VISIBLE);
        ((ViewGroup) mIgnored.getParent()).setVisibility(View.VISIBLE);
        mAccept.setVisibility(View.VISIBLE);
        mIgnore.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the result images' layout size, which the click
        // handlers read to size the reveal.
        mIgnored.setVisibility(View.INVISIBLE);
        mAccepted.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.friend_request_accept})
    public void onFriendRequestAccepted() {
        mAccepted.setVisibility(View.VISIBLE);
        mAccept.setVisibility(View.GONE);
        // Reveals from the center, growing from radius 0 to half the width. A 48 px image is
        // centered at 24,24 and grows to radius 24 in 270 ms.
        Animator animator = ViewAnimationUtils.createCircularReveal(mAccepted, mAccepted.getWidth() / 2, mAccepted.getHeight() / 2, 0, mAccepted.getWidth() / 2);
        animator.setDuration(270);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        // Accepting both fades the ignore group and slides the accept group.
        fadeOutView((ViewGroup) mIgnore.getParent());
        slideOutView((ViewGroup) mAccepted.getParent());
        if (friendStatusCallback != null) {
            // The status is reported as soon as the animations start, not when they end.
            friendStatusCallback.run(UIFriendRequestStatus.ACCEPTED);
        }
    }

    @OnClick({R.id.friend_request_ignore})
    public void onFriendRequestIgnored() {
        mIgnored.setVisibility(View.VISIBLE);
        mIgnore.setVisibility(View.GONE);
        Animator animator = ViewAnimationUtils.createCircularReveal(mIgnored, mIgnored.getWidth() / 2, mIgnored.getHeight() / 2, 0, mIgnored.getWidth() / 2);
        animator.setDuration(270);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        // Ignoring only fades the accept group; nothing slides.
        fadeOutView((ViewGroup) mAccept.getParent());
        if (friendStatusCallback != null) {
            friendStatusCallback.run(UIFriendRequestStatus.IGNORED);
        }
    }

    public void setFriendStatus(UIFriendRequestStatus friendshipStatus) {
        // A null status throws on the switch, and any status other than the three cases leaves the
        // row unchanged.
        switch (friendshipStatus) {
            case ACCEPTED:
                showAsAccepted();
                break;
            case IGNORED:
                showAsIgnored();
                break;
            case PENDING:
                showAsWithNoResponse();
                break;
            default:
                break;
        }
    }

    private void fadeOutView(final View view) {
        // Starts 370 ms after the click and runs 270 ms, so it ends at 640 ms, after the 270 ms
        // reveal. fillAfter holds alpha 0 until the end listener hides the view.
        AlphaAnimation fadeOutAnimation = new AlphaAnimation(1, 0);
        fadeOutAnimation.setDuration(270);
        fadeOutAnimation.setStartOffset(370);
        fadeOutAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeOutAnimation.setFillAfter(true);
        fadeOutAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                // INVISIBLE keeps the space, so the row layout does not jump after the fade.
                view.setVisibility(View.INVISIBLE);
                if (animationFinishedCallback != null) {
                    animationFinishedCallback.run();
                }
            }
        });
        view.startAnimation(fadeOutAnimation);
    }

    private void slideOutView(View view) {
        // Moves right by the ignore group's current left offset; with a left of 300 px, the group
        // shifts 300 px. It runs on the same timing as the fade but has no listener, so fillAfter
        // holds the shift until showAsWithNoResponse clears it.
        TranslateAnimation slideOutAnimation = new TranslateAnimation(0, ((ViewGroup) mIgnore.getParent()).getLeft(), 0, 0);
        slideOutAnimation.setDuration(270);
        slideOutAnimation.setStartOffset(370);
        slideOutAnimation.setFillAfter(true);
        slideOutAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        view.startAnimation(slideOutAnimation);
    }

    /**
     * Replaces any previous callback, so a reused row reports only to the latest item's callback.
     */
    public void setFriendStatusCallback(Action1<UIFriendRequestStatus> friendStatusCallback) {
        this.friendStatusCallback = friendStatusCallback;
    }

    /**
     * Replaced on each populate, like the status callback.
     */
    public void setAnimationFinishedCallback(Action animationFinishedCallback) {
        this.animationFinishedCallback = animationFinishedCallback;
    }
}
