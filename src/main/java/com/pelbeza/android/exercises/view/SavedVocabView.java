/*
 * Shows a bookmark animation that reflects whether a vocabulary entity is saved. The Lottie view
 * is reached through a view-binding delegate keyed by static property metadata. The show methods
 * either move the animation to a fixed frame, 0.1 for not saved and 1.0 for saved, or play it.
 * setPreChecked sets the state without animating, and showEntitySaved only animates from Nougat
 * on.
 */
package com.pelbeza.android.exercises.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;

import com.pelbeza.android.androidcommon.util.SDKVersionHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.pelbeza.android.R;
import unnamed.ViewBindings;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Intrinsics;

public final class SavedVocabView extends FrameLayout {
    /**
     * Holds one entry, the animationBookmark property, which is passed to the delegate on every
     * getAnimationBookmark call.
     */
    public static final KProperty[] delegatedProperties;
    public HashMap cachedViews;
    public final ReadOnlyProperty animationBookmarkDelegate;
    /**
     * Lottie progress runs from 0 to 1, so 1.0 is the last frame of the animation.
     */
    public final float savedProgress;
    /**
     * 0.1 puts the unsaved bookmark a tenth of the way into the animation.
     */
    public final float unsavedProgress;

    // Property metadata used by the view binding delegate.
    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(SavedVocabView.class, "animationBookmark", "getAnimationBookmark()Lcom/airbnb/lottie/LottieAnimationView;", 0);
        Reflection.property1(property);
        properties[0] = property;
        delegatedProperties = properties;
    }

    public SavedVocabView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.unsavedProgress = 0.1f;
        this.savedProgress = 1.0f;
        // The delegate is created before the layout is inflated, and the bookmark is only read
        // through it by methods called after the constructor has run inflateLayout.
        this.animationBookmarkDelegate = ViewBindings.bindView(this, R.id.vocab_item_save_vocab);
        inflateLayout();
    }

    private LottieAnimationView getAnimationBookmark() {
        return (LottieAnimationView) this.animationBookmarkDelegate.getValue(this, delegatedProperties[0]);
    }

    public void _$_clearFindViewByIdCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        view = findViewById(id);
        this.cachedViews.put(Integer.valueOf(id), view);
        return view;
    }

    public final void inflateLayout() {
        View.inflate(getContext(), R.layout.vocab_saved_words_view, this);
    }

    public final void showSavedImmediately() {
        getAnimationBookmark().setProgress(this.savedProgress);
    }

    public final void setPreChecked(boolean preChecked) {
        if (preChecked) {
            showSavedImmediately();
        } else {
            showEntityNotSaved();
        }
    }

    public final void showEntityNotSaved() {
        // Cancelling first stops a playing save animation from moving past the unsaved frame set
        // next.
        getAnimationBookmark().cancelAnimation();
        getAnimationBookmark().setProgress(this.unsavedProgress);
    }

    public final void showEntitySaved() {
        if (SDKVersionHelper.isAndroidVersionMinNougat()) {
            // Plays from the current frame; older versions jump straight to the saved frame
            // instead.
            getAnimationBookmark().playAnimation();
        } else {
            showSavedImmediately();
        }
    }

    public SavedVocabView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps attrs and sets defStyleAttr to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public SavedVocabView(Context context) {
        // Mask 6 sets attrs to null and defStyleAttr to 0.
        this(context, null, 0, 6, null);
    }

    // Bits in the mask mark which arguments fall back to their defaults.
    public SavedVocabView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
