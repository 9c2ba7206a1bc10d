/*
 * Builds an empty-state panel from an inflated layout that holds an image, a title, a subtitle, a
 * button and a slot for one custom child. Construction inflates the layout into this frame,
 * applies the styled XML attributes through the same setters callers use, then hides the whole
 * view, so callers must make it visible themselves. Every getter and setter looks up its child
 * through a lazily created id-to-view map. The text setters show their view only for non-empty
 * text and hide it otherwise, so null and "" both clear and hide.
 */
package com.pelbeza.android.base_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.pelbeza.android.R;
import com.pelbeza.android.imageloader.ImageLoader;
import unnamed.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class GenericEmptyStateView extends FrameLayout {
    /**
     * Id-to-view cache, null until the first lookup and emptied by _$_clearFindViewByIdCache.
     */
    public HashMap _$_findViewCache;

    public GenericEmptyStateView(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Keeps at most one custom child: earlier children are removed before the new one is added,
     * and then the parent slot is shown. A null view fails the parameter check.
     */
    public final void addViewCustom(View view) {
        Intrinsics.checkNotNullParameter(view, "viewCustom");
        FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(R.id.genericEmptyStateCustomViewParent);
        frameLayout.removeAllViews();
        frameLayout.addView(view);
        FrameLayout frameLayout2 = (FrameLayout) _$_findCachedViewById(R.id.genericEmptyStateCustomViewParent);
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "genericEmptyStateCustomViewParent");
        ViewExtensionsKt.visible(frameLayout2);
    }

    /**
     * After clearing, the next lookup of each id calls findViewById again.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached child for id i, calling findViewById on a miss and storing the result. A
     * null result is stored as well, but get then returns null, so that id is looked up again on
     * every call.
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
     * Reads the button's current text; the not-null check fails if the layout lacks the button.
     */
    public final String getButtonText() {
        Button button = (Button) _$_findCachedViewById(R.id.genericEmptyStateButton);
        Intrinsics.checkNotNullExpressionValue(button, "genericEmptyStateButton");
        return button.getText().toString();
    }

    /**
     * Returns whatever drawable the image view holds, which may be null.
     */
    public final Drawable getIcon() {
        ImageView imageView = (ImageView) _$_findCachedViewById(R.id.genericEmptyStateImage);
        Intrinsics.checkNotNullExpressionValue(imageView, "genericEmptyStateImage");
        return imageView.getDrawable();
    }

    public final String getSubTitle() {
        TextView textView = (TextView) _$_findCachedViewById(R.id.genericEmptyStateSubTitleLabel);
        Intrinsics.checkNotNullExpressionValue(textView, "genericEmptyStateSubTitleLabel");
        return textView.getText().toString();
    }

    public final String getTitle() {
        TextView textView = (TextView) _$_findCachedViewById(R.id.genericEmptyStateTitleLabel);
        Intrinsics.checkNotNullExpressionValue(textView, "genericEmptyStateTitleLabel");
        return textView.getText().toString();
    }

    /**
     * Reads four styleable attributes. A missing string arrives as null and hides its view, and a
     * missing icon passes resource id 0 to setIcon. The TypedArray is recycled in finally, so it
     * is released even if a setter throws.
     */
    public final void loadAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.GenericEmptyStateView);
        try {
            setSubTitle(obtainStyledAttributes.getString(R.styleable.GenericEmptyStateView_empty_state_subTitle));
            setTitle(obtainStyledAttributes.getString(R.styleable.GenericEmptyStateView_empty_state_title));
            setIcon(obtainStyledAttributes.getResourceId(R.styleable.GenericEmptyStateView_empty_state_icon, 0));
            setButtonText(obtainStyledAttributes.getString(R.styleable.GenericEmptyStateView_empty_state_button_text));
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Each call replaces the button's listener. A null callback yields a listener whose clicks do
     * nothing.
     */
    public final void setButtonClickListener(Function0<Unit> callback) {
        ((Button) _$_findCachedViewById(R.id.genericEmptyStateButton)).setOnClickListener(new ButtonClickListener(callback));
    }

    /**
     * The text is set first and the visibility is chosen after: "Retry" shows the button, while
     * null or "" hides it and still clears its text.
     */
    public final void setButtonText(String text) {
        Button button = (Button) _$_findCachedViewById(R.id.genericEmptyStateButton);
        Intrinsics.checkNotNullExpressionValue(button, "genericEmptyStateButton");
        button.setText(text);
        if (!(text == null || text.length() == 0)) {
            Button button2 = (Button) _$_findCachedViewById(R.id.genericEmptyStateButton);
            Intrinsics.checkNotNullExpressionValue(button2, "genericEmptyStateButton");
            ViewExtensionsKt.visible(button2);
            return;
        }
        Button button3 = (Button) _$_findCachedViewById(R.id.genericEmptyStateButton);
        Intrinsics.checkNotNullExpressionValue(button3, "genericEmptyStateButton");
        ViewExtensionsKt.gone(button3);
    }

    /**
     * A null drawable fails the parameter check and throws.
     */
    public final void setDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        ((ImageView) _$_findCachedViewById(R.id.genericEmptyStateImage)).setImageDrawable(drawable);
    }

    /**
     * Takes a drawable resource id; loadAttributes passes 0 when no icon attribute is set.
     */
    public final void setIcon(int iconRes) {
        ((ImageView) _$_findCachedViewById(R.id.genericEmptyStateImage)).setImageResource(iconRes);
    }

    /**
     * Hands loading to the given ImageLoader and passes the same dimension resource id for both
     * size arguments.
     */
    public final void setImageUrl(ImageLoader imageLoader, String iconUrl) {
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        imageLoader.loadWithSize(iconUrl, R.dimen.icon_120_size, R.dimen.icon_120_size, (ImageView) _$_findCachedViewById(R.id.genericEmptyStateImage));
    }

    /**
     * Uses the same show-or-hide rule as setButtonText, applied to the subtitle label.
     */
    public final void setSubTitle(String subTitle) {
        TextView textView = (TextView) _$_findCachedViewById(R.id.genericEmptyStateSubTitleLabel);
        Intrinsics.checkNotNullExpressionValue(textView, "genericEmptyStateSubTitleLabel");
        textView.setText(subTitle);
        if (!(subTitle == null || subTitle.length() == 0)) {
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.genericEmptyStateSubTitleLabel);
            Intrinsics.checkNotNullExpressionValue(textView2, "genericEmptyStateSubTitleLabel");
            ViewExtensionsKt.visible(textView2);
            return;
        }
        TextView textView3 = (TextView) _$_findCachedViewById(R.id.genericEmptyStateSubTitleLabel);
        Intrinsics.checkNotNullExpressionValue(textView3, "genericEmptyStateSubTitleLabel");
        ViewExtensionsKt.gone(textView3);
    }

    /**
     * Uses the same show-or-hide rule, applied to the title label; null or "" hides it.
     */
    public final void setTitle(String title) {
        TextView textView = (TextView) _$_findCachedViewById(R.id.genericEmptyStateTitleLabel);
        Intrinsics.checkNotNullExpressionValue(textView, "genericEmptyStateTitleLabel");
        textView.setText(title);
        if (!(title == null || title.length() == 0)) {
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.genericEmptyStateTitleLabel);
            Intrinsics.checkNotNullExpressionValue(textView2, "genericEmptyStateTitleLabel");
            ViewExtensionsKt.visible(textView2);
            return;
        }
        TextView textView3 = (TextView) _$_findCachedViewById(R.id.genericEmptyStateTitleLabel);
        Intrinsics.checkNotNullExpressionValue(textView3, "genericEmptyStateTitleLabel");
        ViewExtensionsKt.gone(textView3);
    }

    public GenericEmptyStateView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Order matters here. The layout must be inflated before loadAttributes because the setters
     * look up its children. The final GONE overrides any visibility that the XML set.
     */
    public GenericEmptyStateView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        inflateLayout(context);
        loadAttributes(context, attributeSet);
        setVisibility(View.GONE);
    }

    public GenericEmptyStateView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // The mask bits mark which trailing arguments fall back to their defaults
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Attaches the inflated layout directly to this frame, so its children can be found with
     * findViewById.
     */
    public final void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.generic_empty_state, this, true);
    }
}
