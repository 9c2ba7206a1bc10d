/*
 * Floating next-up button that reports clicks to an optional listener, slides vertically with
 * short animations, and hides its title once it has been used enough times. The constructor
 * inflates the layout, sets the click handler, injects sessionPreferencesDataSource and then calls
 * refreshShape. refreshShape compares the stored interaction count with an experiment threshold.
 * moveDown and moveToInitialPosition share initialY, the first recorded top, so every move is
 * measured from that point rather than from the current position.
 */
package com.pelbeza.android.ui.newnavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.apptimize.ApptimizeVar;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.util.ViewUtilsKt;
import unnamed.ViewBindings;
import com.pelbeza.android.di.InjectionUtilsKt;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class NextUpButton extends FrameLayout {

    /**
     * Property reference passed to nextUpTitleBinding.getValue; index 0 is the title.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NextUpButton.class), "nextUpTitle", "getNextUpTitle()Landroid/widget/TextView;"))};
    private HashMap _$_findViewCache;
    /**
     * 0 means no top has been recorded yet; a view whose real top is 0 simply records 0 again on
     * each move.
     */
    private int initialY;
    private NextUpButtonListener listener;
    private final ReadOnlyProperty nextUpTitleBinding = ViewBindings.bindView(this, R.id.next_up_title);
    /**
     * Public so the members injector can set it; refreshShape needs it, which is why injection
     * runs before refreshShape in the constructor.
     */
    public SessionPreferencesDataSource sessionPreferencesDataSource;

    public NextUpButton(Context ctx) {
        this(ctx, null, 0, 6, null);
    }

    public NextUpButton(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0, 4, null);
    }

    // Bits of the mask mark which arguments fall back to their defaults.
    public NextUpButton(Context ctx, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(ctx, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final SessionPreferencesDataSource getSessionPreferencesDataSource() {
        SessionPreferencesDataSource dataSource = this.sessionPreferencesDataSource;
        if (dataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionPreferencesDataSource");
        }
        return dataSource;
    }

    public final void setSessionPreferencesDataSource(SessionPreferencesDataSource dataSource) {
        Intrinsics.checkParameterIsNotNull(dataSource, "<set-?>");
        this.sessionPreferencesDataSource = dataSource;
    }

    public final NextUpButtonListener getListener() {
        return this.listener;
    }

    public final void setListener(NextUpButtonListener nextUpButtonListener) {
        this.listener = nextUpButtonListener;
    }

    /**
     * Example: with initialY 300 and yPosition 120 the button accelerates to y 420 over 200 ms;
     * the target is absolute, so repeated calls do not add up.
     */
    public final void moveDown(float yPosition) {
        if (this.initialY == 0) {
            this.initialY = getTop();
        }
        animate().y(((float) this.initialY) + yPosition).setInterpolator(new AccelerateInterpolator()).setDuration(200).start();
    }

    public final void moveToInitialPosition() {
        // Returns to the top recorded by moveDown, or records it here when no move came first.
        if (this.initialY == 0) {
            this.initialY = getTop();
        }
        animate().y((float) this.initialY).setInterpolator(new DecelerateInterpolator()).setDuration(200).start();
    }

    public NextUpButton(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        // View.inflate with a root returns that root, so the click listener covers the whole
        // button; a click with no listener set does nothing.
        inflate(getContext(), R.layout.view_next_up_button, this).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                NextUpButtonListener listener = getListener();
                if (listener != null) {
                    listener.onNextUpButtonClicked();
                }
            }
        });
        // Must come before refreshShape, which throws an uninitialised-property error while
        // sessionPreferencesDataSource is null.
        injectDependencies();
        refreshShape();
    }

    // The title collapses once the button has been used as often as the experiment allows.
    public final void refreshShape() {
        // 5 is the default value given to the experiment variable.
        ApptimizeVar<Integer> interactionsBeforeCollapse = ApptimizeVar.createInteger("next_up_button_interactions", Integer.valueOf(5));
        SessionPreferencesDataSource dataSource = this.sessionPreferencesDataSource;
        if (dataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionPreferencesDataSource");
        }
        int nextUpButtonInteractions = dataSource.getNextUpButtonInteractions();
        Integer maxInteractions = interactionsBeforeCollapse.value();
        Intrinsics.checkExpressionValueIsNotNull(maxInteractions, "interactionsBeforeCollapse.value()");
        // Example: with a threshold of 5, a count of 4 keeps the title visible and 5 or more hides
        // it; the check runs again whenever refreshShape is called.
        if (Intrinsics.compare(nextUpButtonInteractions, ((Number) maxInteractions).intValue()) >= 0) {
            hideTitle();
        } else {
            showTitle();
        }
    }

    private final TextView getNextUpTitle() {
        return (TextView) this.nextUpTitleBinding.getValue(this, delegatedProperties[0]);
    }

    private final void hideTitle() {
        ViewUtilsKt.gone(getNextUpTitle());
    }

    private final void showTitle() {
        ViewUtilsKt.visible(getNextUpTitle());
    }

    private final void injectDependencies() {
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        InjectionUtilsKt.getMainModuleComponent(context).inject(this);
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Caches views by id; a missing id is stored as null and searched again later.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Single callback, fired from the click handler set in the constructor.
     */
    public interface NextUpButtonListener {
        void onNextUpButtonClicked();
    }
}
