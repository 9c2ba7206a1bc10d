/*
 * Builds a bottom navigation bar by inflating its layout into itself, then wraps each tab view in
 * a PelbezaBottomBarButton once addButtonViewsWithListener runs. Tab selection, badges and the
 * show/hide state all go through that buttons array, so those methods need it filled first. The
 * selected tab survives recreation through a Bundle holding the parent state and the tab. Badge
 * decisions read the injected session and churn data sources.
 */
package com.pelbeza.android.ui.common.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.animation.TranslateAnimator;
import com.pelbeza.android.di.MainModuleComponent;
import com.pelbeza.android.repository.profile.data_source.ChurnDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

/**
 * Bottom navigation bar holding one PelbezaBottomBarButton per BottomBarItem, indexed by ordinal.
 */
public class PelbezaBottomNavigationView extends LinearLayout {

    /**
     * Slide duration for hide and show; 99 caps the visible notification count; the button count
     * follows the enum size, five.
     */
    public static final int SHOW_HIDE_DURATION_MILLIS = 200;

    public static final String EXTRA_SUPER_STATE = "extra_super_state";
    public static final int MAX_SEEN_NOTIFICATIONS = 99;
    public static final int BOTTOM_BAR_BUTTONS_COUNT = BottomBarItem.values().length;

    @BindView(R.id.dashboard_bottom_navigation_learn) View mLearnButton;
    @BindView(R.id.dashboard_bottom_navigation_vocabulary) View mReviewButton;
    @BindView(R.id.dashboard_bottom_navigation_social) View mSocialButton;
    @BindView(R.id.dashboard_bottom_navigation_activity) View mActivityButton;
    @BindView(R.id.dashboard_bottom_navigation_profile) View mMeButton;

    /**
     * Tracks the bar's own show/hide state, which isShown reports instead of the usual view
     * visibility check.
     */
    private boolean shown;
    private PelbezaBottomBarButton[] buttons = new PelbezaBottomBarButton[BOTTOM_BAR_BUTTONS_COUNT];

    SessionPreferencesDataSource sessionPreferencesDataSource;
    ChurnDataSource churnDataSource;

    public PelbezaBottomNavigationView(Context context) {
        this(context, null);
    }

    public PelbezaBottomNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PelbezaBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The application context must be a PelbezaApplication. Injection runs before init, so the
        // data sources are set before any badge update.
        inject(((PelbezaApplication) getContext().getApplicationContext()).getMainModuleComponent());
        init();
    }

    private void inject(MainModuleComponent mainModuleComponent) {
        mainModuleComponent.inject(this);
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this as root attaches the inflated layout to the bar itself, so the bound views
        // are its children.
        View rootView = inflater.inflate(R.layout.view_bottom_navigation, this);
        ButterKnife.bind(this, rootView);

        shown = true;
    }

    public void addButtonViewsWithListener(OnNavigationItemSelectedListener listener) {
        View[] buttonViews = getButtonViews();
        // Index i pairs the i-th view with the tab of ordinal i; calling again replaces every
        // wrapper with new ones that start unselected.
        for (int i = 0; i < BOTTOM_BAR_BUTTONS_COUNT; i++) {
            buttons[i] = new PelbezaBottomBarButton(getContext(), listener, i, buttonViews[i]);
        }
    }

    public void selectTab(BottomBarItem item) {
        // Equal tabs return early; a null item after a real one unselects every button and leaves
        // no tab chosen.
        if (lastSelectedTab == item) {
            // The selected tab is currently selected
            return;
        }
        for (int i = 0; i < BOTTOM_BAR_BUTTONS_COUNT; i++) {
            if (buttons[i].isSelected()) {
                // Another tab is selected; unselect it
                buttons[i].unselect();
            }
        }

        lastSelectedTab = item;
        if (lastSelectedTab != null) {
            buttons[item.ordinal()].select();
        }
    }

    public View[] getButtonViews() {
        return new View[]{
                mLearnButton,
                mReviewButton,
                mSocialButton,
                mActivityButton,
                mMeButton
        };
    }
    public void updateNotificationMenuBadge() {
        // Both activity indicators are cleared first, so the counter and the dot never show
        // together.
        getButton(BottomBarItem.ACTIVITY).hideBadges();

        int userUnseenNotificationCounter = sessionPreferencesDataSource.getUserUnseenNotificationCounter();
        boolean isInAccountHold = churnDataSource.isInAccountHold() || churnDataSource.isInGracePeriod();
        // A positive counter wins over the dot: 5 unseen shows 5. With 0 unseen, the dot appears
        // if the session flag is set or the account is on hold or in a grace period.
        if (userUnseenNotificationCounter > 0) {
            getButton(BottomBarItem.ACTIVITY).showNotificationCounter(formatBadgeCount(userUnseenNotificationCounter));
        } else if (sessionPreferencesDataSource.shouldShowNotificationBadge() || isInAccountHold) {
            getButton(BottomBarItem.ACTIVITY).showNotificationBadge();
        }
    }

    private String formatBadgeCount(int userUnseenNotificationCounter) {
        // Counts above the cap collapse: 99 shows 99, and 100 shows 99+.
        return (userUnseenNotificationCounter > MAX_SEEN_NOTIFICATIONS) ? MAX_SEEN_NOTIFICATIONS + "+" : String.valueOf(userUnseenNotificationCounter);
    }

    private PelbezaBottomBarButton getButton(BottomBarItem item) {
        return buttons[item.ordinal()];
    }

    public void showVocabBadge() {
        getButton(BottomBarItem.REVIEW).showNotificationBadge();
    }

    public void hideVocabBadge() {
        getButton(BottomBarItem.REVIEW).hideBadges();
    }

    public void hide() {
        // The guards keep a repeated hide or show from replaying the slide animation.
        if (!isShown()) {
            return;
        }
        shown = false;
        TranslateAnimator.animateExitToBottom(this, SHOW_HIDE_DURATION_MILLIS);
    }

    public void show() {
        if (isShown()) {
            return;
        }
        shown = true;
        TranslateAnimator.animateEnterFromBottom(this, SHOW_HIDE_DURATION_MILLIS);
    }

    public BottomBarItem getLastSelectedTab() {
        return lastSelectedTab;
    }

    @Override
    public boolean isShown() {
        return shown;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_SUPER_STATE, super.onSaveInstanceState());

        // A null tab is stored as is and restores as null.
        bundle.putSerializable("extra_current_bottom_item", lastSelectedTab);

        return bundle;
    }

    /**
     * Last tab passed to selectTab or restored from saved state; null until either happens.
     */
    BottomBarItem lastSelectedTab;

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            lastSelectedTab = (BottomBarItem) bundle.getSerializable("extra_current_bottom_item");
            super.onRestoreInstanceState(bundle.getParcelable(EXTRA_SUPER_STATE));

            // With no saved tab, the first button, LEARN, is shown selected while lastSelectedTab
            // stays null, so a later selectTab of LEARN still runs. The buttons array must be
            // filled before restore.
            if (lastSelectedTab == null) {
                buttons[0].select();
            } else {
                buttons[lastSelectedTab.ordinal()].select();
            }
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    public void hideProfileBadge() {
        getButton(BottomBarItem.PROFILE).hideBadges();
    }

    public void showProfileBadge() {
        getButton(BottomBarItem.PROFILE).showNotificationBadge();
    }

    public interface OnNavigationItemSelectedListener {
        public void onNavigationSelected(BottomBarItem item);
    }
}
