/*
 * Base view for a component icon that shows a completed or incomplete state and an optional
 * premium marker. Callers pass the component to populate, set flags with setCompleted and
 * setShouldShowBottomIcon, and then call populateView. populateView reads those fields to pick the
 * background, colour the drawable and icon, and show or hide the premium view. The constructor
 * inflates the subclass's layout and binds the views. Calling populateView or getComponentId
 * before populate fails on the null component.
 */
package com.pelbeza.android.ui.newnavigation.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.R;
import com.pelbeza.android.common.course.model.UiComponentWithIcon;

import androidx.core.content.ContextCompat;

public abstract class ComponentIconView extends FrameLayout {
    @BindView(R.id.icon)
    ImageView mIconView;
    @BindView(R.id.premium_status)
    View mPremiumStatusView;
    @BindView(R.id.reveal_icon_btm)
    View mRevealView;
    protected boolean animated;
    protected UiComponentWithIcon component;
    private boolean completed;
    private int defaultColor;
    private GradientDrawable revealDrawable;
    private boolean shouldShowBottomIcon;
    private int premiumColor;

    public ComponentIconView(Context context) {
        this(context, null);
    }

    public ComponentIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setShouldShowBottomIcon(boolean shouldShowBottomIcon) {
        this.shouldShowBottomIcon = shouldShowBottomIcon;
    }

    protected void initView(Context context) {
        // getLayoutRes is abstract and runs here during super construction, before any subclass
        // field initialisers.
        inflate(context, getLayoutRes(), this);
        ButterKnife.bind(this);
        this.defaultColor = ContextCompat.getColor(context, R.color.teal_new);
        this.premiumColor = ContextCompat.getColor(context, R.color.premium_coral);
    }

    protected abstract int getLayoutRes();

    private void initRevealDrawable() {
        // mutate gives this view its own drawable state, so later setColor or setTint calls do not
        // change other views using the same background resource; the cast needs a GradientDrawable
        // background.
        this.revealDrawable = (GradientDrawable) this.mRevealView.getBackground().mutate();
    }

    public void populate(UiComponentWithIcon component) {
        this.component = component;
    }

    public String getComponentId() {
        return this.component.getId();
    }

    public void setCompleted(boolean completed, boolean animated) {
        this.completed = completed;
        this.animated = animated;
    }

    public void populateView() {
        if (this.completed) {
            this.mRevealView.setBackgroundResource(R.drawable.bg_unit_complete);
            // The background was just replaced, so revealDrawable is fetched again before either
            // icon method colours it.
            initRevealDrawable();
            populateCompletedIcon();
        } else {
            this.mRevealView.setBackgroundResource(getEmptyProgressBackground());
            initRevealDrawable();
            populateIncompleteIcon();
        }
        if (this.shouldShowBottomIcon) {
            showPremiumStatus();
        } else {
            hidePremiumStatus();
        }
    }

    private void populateIncompleteIcon() {
        // -1 as an ARGB colour int is opaque white, so the incomplete background is tinted white
        // while the icon takes the component colour.
        this.revealDrawable.setTint(-1);
        this.mIconView.setImageTintList(ColorStateList.valueOf(getColorForComponent()));
        this.mIconView.setImageResource(this.component.getIconResId());
    }

    private void showPremiumStatus() {
        // The premium view is optional in the layouts, so a layout without it skips this step.
        if (this.mPremiumStatusView == null) {
            return;
        }
        if (this.component.isPremium()) {
            this.mPremiumStatusView.setVisibility(View.VISIBLE);
        } else {
            this.mPremiumStatusView.setVisibility(View.GONE);
        }
    }

    private void hidePremiumStatus() {
        if (this.mPremiumStatusView == null) {
            return;
        }
        this.mPremiumStatusView.setVisibility(View.GONE);
    }

    protected int getColorForComponent() {
        return this.component.isPremium() ? this.premiumColor : this.defaultColor;
    }

    protected void populateCompletedIcon() {
        // Completed icons invert the scheme: the background takes the component colour and the
        // icon is tinted white.
        this.revealDrawable.setColor(getColorForComponent());
        this.mIconView.setImageTintList(ColorStateList.valueOf(-1));
        this.mIconView.setImageResource(this.component.getIconResId());
    }

    protected int getEmptyProgressBackground() {
        return R.drawable.bg_unit_incomplete;
    }
}
