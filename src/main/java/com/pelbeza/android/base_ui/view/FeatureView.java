/*
 * Horizontal row showing a check icon and a label, styled as either included or not included. The
 * constructor inflates view_feature, looks up the text and image views, then reads text,
 * isIncluded and checkColor from the FeatureView styleable. It passes the last two to
 * updateCheckState, which can be called again later to change the look. The mask constructor
 * supplies defaults for the arguments the shorter constructors omit.
 */
package com.pelbeza.android.base_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import unnamed.AndroidExtensionsKt;
import com.pelbeza.android.R;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FeatureView extends LinearLayout {
    public HashMap _$_findViewCache;
    public final ImageView imageView;
    public final TextView textView;

    public FeatureView(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0. The
     * one-argument constructor passes 6, so both are defaulted; the two-argument one passes 4, so
     * only the style is defaulted.
     */
    public FeatureView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public FeatureView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public FeatureView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        View.inflate(context, R.layout.view_feature, this);
        View text = findViewById(R.id.text);
        this.textView = (TextView) text;
        View image = findViewById(R.id.image);
        this.imageView = (ImageView) image;
        // Attributes are read after inflation so the views they fill already exist, and recycle
        // must come after the last read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.FeatureView);
        this.textView.setText(obtainStyledAttributes.getString(R.styleable.FeatureView_android_text));
        updateCheckState(obtainStyledAttributes.getBoolean(R.styleable.FeatureView_isIncluded, false), obtainStyledAttributes.getColor(R.styleable.FeatureView_checkColor, 0));
        obtainStyledAttributes.recycle();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Creates the id-to-view map on first use. A null lookup is stored but looks like a miss, so
     * findViewById runs again next time.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * When included, a mutated copy of ic_feature_check is tinted, which leaves the shared
     * drawable unchanged, and the label takes the theme's text colour. Otherwise the row shows the
     * empty check icon and the placeholder colour. checkColor defaults to 0, a transparent tint.
     */
    public final void updateCheckState(boolean included, int tintColor) {
        if (included) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_feature_check);
            Drawable mutate = drawable.mutate();
            mutate.setTint(tintColor);
            this.imageView.setImageDrawable(mutate);
            TextView textView2 = this.textView;
            Context context = getContext();
            textView2.setTextColor(AndroidExtensionsKt.getThemeAttributeValue(context, android.R.attr.textColor));
            return;
        }
        this.imageView.setImageResource(R.drawable.ic_feature_check_empty);
        this.textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_placeholder));
    }
}
