/*
 * Shows an option row built from an inflated layout with a start icon, a label, a subtitle and an
 * end icon, all bound once in the constructor to final fields. The constructor then applies styled
 * XML attributes. Optional text and icons are set only when present, while colors, text
 * appearances and text sizes fall back to fixed resource defaults. Every text or icon setter makes
 * its view visible and none hides it, so a part stays shown once it has been shown. Text
 * appearance goes through a version check that picks the matching TextView overload.
 */
package com.pelbeza.android.base_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import androidx.core.content.ContextCompat;
import com.pelbeza.android.androidcommon.util.SDKVersionHelper;
import com.pelbeza.android.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlacementOptionView extends LinearLayout {
    /**
     * Lazy id-to-view cache; the four child fields below are bound directly in the constructor
     * instead.
     */
    public HashMap _$_findViewCache;
    public final TextView labelView;
    public final ImageView startIconView;
    public final TextView subtitleView;
    public final ImageView endIconView;

    public PlacementOptionView(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Label text, subtitle text and both icons are applied only when their attribute exists;
     * otherwise the layout's own state is left as it is. Appearances are applied before sizes, so
     * the explicit or default sizes override any size an appearance style sets. A missing subtitle
     * appearance reads as 0 and is skipped, whereas the label always gets TextWeight_Regular by
     * default.
     */
    public final void applyAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.PlacementOptionView);
        String label = obtainStyledAttributes.getString(R.styleable.PlacementOptionView_label);
        if (label != null) {
            Intrinsics.checkNotNullExpressionValue(label, "it");
            setLabel(label);
        }
        setLabelTextColor(obtainStyledAttributes.getResourceId(R.styleable.PlacementOptionView_labelColor, R.color.text_title_dark));
        setSubtitleTextColor(obtainStyledAttributes.getResourceId(R.styleable.PlacementOptionView_subtitleColor, R.color.text_body_text));
        setLabelTextStyle(obtainStyledAttributes.getResourceId(R.styleable.PlacementOptionView_labelAppearance, R.style.TextWeight_Regular));
        int resourceId = obtainStyledAttributes.getResourceId(R.styleable.PlacementOptionView_subtitleAppearance, 0);
        if (resourceId != 0) {
            setSubtileTextStyle(resourceId);
        }
        // getDimension already yields pixels, which is why the size setters use COMPLEX_UNIT_PX;
        // passing sp would scale the value a second time.
        setLabelTextSize(obtainStyledAttributes.getDimension(R.styleable.PlacementOptionView_labelTextSize, obtainStyledAttributes.getResources().getDimension(R.dimen.textSizeMediumLarge)));
        setSubtitleTextSize(obtainStyledAttributes.getDimension(R.styleable.PlacementOptionView_subtitleTextSize, obtainStyledAttributes.getResources().getDimension(R.dimen.textSizeSmall)));
        Drawable drawable = obtainStyledAttributes.getDrawable(R.styleable.PlacementOptionView_startIcon);
        if (drawable != null) {
            Intrinsics.checkNotNullExpressionValue(drawable, "it");
            setIconStart(drawable);
        }
        String subtitle = obtainStyledAttributes.getString(R.styleable.PlacementOptionView_subtitle);
        if (subtitle != null) {
            Intrinsics.checkNotNullExpressionValue(subtitle, "it");
            setSubtitle(subtitle);
        }
        Drawable drawable2 = obtainStyledAttributes.getDrawable(R.styleable.PlacementOptionView_endIcon);
        if (drawable2 != null) {
            Intrinsics.checkNotNullExpressionValue(drawable2, "it");
            setIconEnd(drawable2);
        }
        obtainStyledAttributes.recycle();
    }

    /**
     * Takes a color resource id, not a color value, and resolves it against this view's context.
     */
    private final void setLabelTextColor(int colorRes) {
        this.labelView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    private final void setSubtitleTextColor(int colorRes) {
        this.subtitleView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Caches findViewById results by id. A null result is looked up again on each call, because
     * get returns null for it.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View findViewById = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (findViewById == null) {
            findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        }
        return findViewById;
    }

    /**
     * Shows the end icon before setting its drawable; a null drawable fails the parameter check.
     */
    public final void setIconEnd(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        ViewExtensionsKt.visible(this.endIconView);
        this.endIconView.setImageDrawable(drawable);
    }

    public final void setIconStart(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        ViewExtensionsKt.visible(this.startIconView);
        this.startIconView.setImageDrawable(drawable);
    }

    /**
     * Setting text also forces the label visible, and no path hides it again.
     */
    public final void setLabel(String labelText) {
        Intrinsics.checkNotNullParameter(labelText, "labelText");
        ViewExtensionsKt.visible(this.labelView);
        this.labelView.setText(labelText);
    }

    /**
     * The size is in raw pixels: for example, 42f means 42 px whatever the screen density.
     */
    public final void setLabelTextSize(float textSize) {
        this.labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public final void setLabelTextStyle(int textAppearance) {
        setTextAppearanceCompat(this.labelView, textAppearance);
    }

    public final void setSubtileTextStyle(int textAppearance) {
        setTextAppearanceCompat(this.subtitleView, textAppearance);
    }

    public final void setSubtitle(String subtitleText) {
        Intrinsics.checkNotNullParameter(subtitleText, "subtitleText");
        ViewExtensionsKt.visible(this.subtitleView);
        this.subtitleView.setText(subtitleText);
    }

    public final void setSubtitleTextSize(float textSize) {
        this.subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * When the helper reports Marshmallow or later, uses the single-argument setTextAppearance
     * added in API 23; otherwise uses the older overload that takes a Context.
     */
    public final void setTextAppearanceCompat(TextView textView, int textAppearance) {
        if (SDKVersionHelper.isAndroidVersionMinMarshmallow()) {
            textView.setTextAppearance(textAppearance);
        } else {
            textView.setTextAppearance(getContext(), textAppearance);
        }
    }

    public PlacementOptionView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Each child lookup must succeed or the not-null check fails. The fields must be bound before
     * applyAttributes runs, because its setters write to them.
     */
    public PlacementOptionView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "ctx");
        // View.inflate with this as root attaches the layout's children to this LinearLayout.
        View.inflate(context, R.layout.placement_option_view_layout, this);
        View placementOptionViewIconStart = findViewById(R.id.placement_option_view_icon_start);
        Intrinsics.checkNotNullExpressionValue(placementOptionViewIconStart, "findViewById(R.id.placem\u2026t_option_view_icon_start)");
        this.startIconView = (ImageView) placementOptionViewIconStart;
        View placementOptionViewLabel = findViewById(R.id.placement_option_view_label);
        Intrinsics.checkNotNullExpressionValue(placementOptionViewLabel, "findViewById(R.id.placement_option_view_label)");
        this.labelView = (TextView) placementOptionViewLabel;
        View placementOptionViewSubtitle = findViewById(R.id.placement_option_view_subtitle);
        Intrinsics.checkNotNullExpressionValue(placementOptionViewSubtitle, "findViewById(R.id.placement_option_view_subtitle)");
        this.subtitleView = (TextView) placementOptionViewSubtitle;
        View placementOptionViewIconEnd = findViewById(R.id.placement_option_view_icon_end);
        Intrinsics.checkNotNullExpressionValue(placementOptionViewIconEnd, "findViewById(R.id.placement_option_view_icon_end)");
        this.endIconView = (ImageView) placementOptionViewIconEnd;
        applyAttributes(context, attributeSet);
    }

    public PlacementOptionView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // The mask bits mark which trailing arguments fall back to their defaults
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
