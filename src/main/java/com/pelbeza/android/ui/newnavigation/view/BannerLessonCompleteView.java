/*
 * Shows a lesson-complete banner whose title is one congratulation string picked at random when
 * the view is built. Every constructor funnels into the three-argument one. That constructor fills
 * the message list, inflates the banner layout into this view and then sets the title through the
 * bound title view. The title is chosen once and nothing here changes it afterwards.
 */
package com.pelbeza.android.ui.newnavigation.view;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.pelbeza.android.R;
import unnamed.ViewBindings;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class BannerLessonCompleteView extends ConstraintLayout {

    /**
     * Property reference passed to titleBinding.getValue so the binding knows which property it
     * serves; index 0 is the title.
     */
    static final KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BannerLessonCompleteView.class), "title", "getTitle()Landroid/widget/TextView;"))};
    private HashMap _$_findViewCache;
    private final List<Integer> messageResIds;
    private final ReadOnlyProperty titleBinding = ViewBindings.bindView(this, R.id.lesson_complete_title);

    public BannerLessonCompleteView(Context ctx) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
        this(ctx, null, 0, 6, null);
    }

    public BannerLessonCompleteView(Context ctx, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and defaults only defStyleAttr to 0.
        this(ctx, attrs, 0, 4, null);
    }

    // Bits of the mask mark which arguments fall back to their defaults.
    public BannerLessonCompleteView(Context ctx, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(ctx, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public BannerLessonCompleteView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        this.messageResIds = CollectionsKt.listOf(Integer.valueOf(R.string.you_did_it), Integer.valueOf(R.string.what_an_achievement), Integer.valueOf(R.string.bravo), Integer.valueOf(R.string.you_rock), Integer.valueOf(R.string.incredible), Integer.valueOf(R.string.awesome), Integer.valueOf(R.string.you_re_a_star), Integer.valueOf(R.string.great_progress), Integer.valueOf(R.string.you_re_doing_so_well), Integer.valueOf(R.string.well_done), Integer.valueOf(R.string.good_job));
        // Inflation comes before getTitle so the layout holding R.id.lesson_complete_title is
        // attached when the title is read.
        inflate(getContext(), R.layout.view_banner_lesson_complete, this);
        // nextInt(size) returns 0 to size minus one, which is 0 to 10 for the eleven ids, so every
        // index is valid; each view makes its own Random.
        Integer messageResId = (Integer) this.messageResIds.get(new Random().nextInt(this.messageResIds.size()));
        getTitle().setText(getContext().getString(messageResId.intValue()));
    }

    private final TextView getTitle() {
        return (TextView) this.titleBinding.getValue(this, properties[0]);
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Looks each id up once and keeps the result; a missing id stores null, which the next call
     * treats as a miss and searches again.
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
}
