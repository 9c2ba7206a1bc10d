/*
 * Drives one tab of the bottom navigation bar over views found inside a given root view, rather
 * than being a view itself. The constructor maps the position to a BottomBarItem, binds the child
 * views, shows the inactive icon with its label hidden, and forwards clicks to the listener.
 * select and unselect swap icons and text colour and animate the label, icon and badges up or
 * back. The selected flag keeps select from replaying its animations, and the badge methods show
 * or hide the dot and counter independently of selection.
 */
package com.pelbeza.android.ui.common.view;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.animation.SimpleAnimatorListener;
import com.pelbeza.android.ui.common.view.PelbezaBottomNavigationView.OnNavigationItemSelectedListener;

import androidx.core.content.ContextCompat;

public class PelbezaBottomBarButton {

    @BindView(R.id.bottom_bar_button) Button mButton;
    @BindView(R.id.bottom_bar_text) TextView mButtonText;
    @BindView(R.id.bottom_bar_icon) ImageView mButtonIcon;

    @BindView(R.id.notification_badge) View mNotificationBadge;
    @BindView(R.id.notification_counter) TextView mNotificationCounter;

    /**
     * Durations in milliseconds for the raise and reset, the label fade, and the badge scale-in.
     */
    public static final int TRANSLATE_ANIM_DURATION_MILLIS = 150;
    public static final int ALPHA_ANIM_DURATION_MILLIS = 400;
    public static final int SCALE_ANIM_DURATION_MILLIS = 500;

    private final BottomBarItem item;
    private final Context mContext;
    private boolean selected;

    PelbezaBottomBarButton(Context context, OnNavigationItemSelectedListener listener, int position, View rootView) {
        mContext = context;
        // position is used as an ordinal, so it must be from 0 to four; any other value throws
        // ArrayIndexOutOfBoundsException.
        item = BottomBarItem.values()[position];
        // Binding must come before initContent and setClickListener, which both use the bound
        // fields.
        ButterKnife.bind(this, rootView);

        initContent();
        setClickListener(listener);
    }

    private void initContent() {
        mButtonText.setVisibility(View.GONE);
        mButtonText.setText(item.getText());
        mButtonIcon.setImageResource(item.getIconRes());
    }

    private void setClickListener(OnNavigationItemSelectedListener listener) {
        // With a null listener the button gets no click handler at all.
        if (listener != null) {
            mButton.setOnClickListener(v -> onButtonClicked(listener, v));
        }
    }

    private void onButtonClicked(OnNavigationItemSelectedListener listener, View v) {
        listener.onNavigationSelected(item);
    }

    public void select() {
        if (selected) {
            // Avoid selecting an element already selected
            return;
        }
        selected = true;

        mButtonIcon.setImageResource(item.getIconActive());
        mButtonText.setTextColor(ContextCompat.getColor(mContext, R.color.language_flag_progress));
        mButtonText.setVisibility(View.VISIBLE);

        createFadeInAnimator(mButtonText).start();

        createRaiseAnimator(mButtonIcon).start();
        createRaiseAnimator(mNotificationBadge).start();
        createRaiseAnimator(mNotificationCounter).start();
    }

    public void unselect() {
        // Unlike select, there is no guard, so calling it on an unselected tab still restarts the
        // reset and fade-out animations.
        selected = false;

        mButtonIcon.setImageResource(item.getIconRes());
        mButtonText.setTextColor(ContextCompat.getColor(mContext, R.color.language_tile_not_offline));

        createFadeOutAnimator(mButtonText).start();

        createResetAnimator(mButtonIcon).start();
        createResetAnimator(mNotificationBadge).start();
        createResetAnimator(mNotificationCounter).start();
    }

    public void showNotificationCounter(String counter) {
        mNotificationCounter.setText(counter);
        mNotificationCounter.setVisibility(View.VISIBLE);
        animateScaleIn(mNotificationCounter);
    }

    public void showNotificationBadge() {
        mNotificationBadge.setVisibility(View.VISIBLE);
        animateScaleIn(mNotificationBadge);
    }

    public void hideBadges() {
        // Hides dot and counter together, with no animation; scale is left as is since
        // animateScaleIn resets it on the next show.
        mNotificationBadge.setVisibility(View.GONE);
        mNotificationCounter.setVisibility(View.GONE);
    }

    public boolean isSelected() {
        return selected;
    }

    private ViewPropertyAnimator createRaiseAnimator(View view) {
        // Negated so the view moves up: a dimension of 8 px gives translationY -8.
        int offset = -mContext.getResources().getDimensionPixelOffset(R.dimen.bottom_bar_text_offset);
        return view.animate().translationY(offset).setDuration(TRANSLATE_ANIM_DURATION_MILLIS);
    }

    private ViewPropertyAnimator createResetAnimator(View view) {
        return view.animate().translationY(0).setDuration(TRANSLATE_ANIM_DURATION_MILLIS);
    }

    private ViewPropertyAnimator createFadeInAnimator(View view) {
        return view.animate()
                .alpha(1)
                .setDuration(ALPHA_ANIM_DURATION_MILLIS)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setVisibility(View.VISIBLE);
                    }
                });
    }

    private ViewPropertyAnimator createFadeOutAnimator(View view) {
        return view.animate()
                .alpha(0)
                .setDuration(ALPHA_ANIM_DURATION_MILLIS)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // After fading out, alpha returns to 1 while the label goes GONE, leaving
                        // it hidden at full opacity for the next select.
                        view.setAlpha(1);
                        view.setVisibility(View.GONE);
                    }
                });
    }

    private void animateScaleIn(final View badge) {
        // scaleXBy and scaleYBy are relative, so starting from 0 makes each badge grow to exactly
        // 1; without the reset, a badge already at 1 would end at 2.
        badge.setScaleX(0);
        badge.setScaleY(0);

        badge.animate().scaleXBy(1).scaleYBy(1).setDuration(SCALE_ANIM_DURATION_MILLIS).start();
    }
}
