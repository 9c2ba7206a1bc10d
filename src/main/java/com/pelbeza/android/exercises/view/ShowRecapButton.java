/*
 * A LinearLayout that inflates its own icon-and-label layout when constructed. Once populate is
 * given a ComponentType, it shows the icon and text of the ButtonType that type maps to. populate
 * also stores that ButtonType, which isVideoRecap reads later, so populate must run before
 * isVideoRecap is asked. The icon and text views are read through ViewBinder property delegates,
 * each paired with the KProperty at the same index in bindingProperties.
 */
package com.pelbeza.android.exercises.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbeza.android.common.course.enums.ComponentType;

import unnamed.ButtonType;
import com.pelbeza.android.R;
import unnamed.ViewBinder;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShowRecapButton extends LinearLayout {
    /**
     * Holds the KProperty for icon at index 0 and for text at index 1; getIcon and getText pass
     * these to getValue, so the order here must match those indexes.
     */
    public static final KProperty[] bindingProperties;
    public final ReadOnlyProperty iconBinding = ViewBinder.bindView(this, R.id.icon);
    public final ReadOnlyProperty textBinding = ViewBinder.bindView(this, R.id.text);
    /**
     * Set by populate; isVideoRecap throws while it is still null.
     */
    public ButtonType buttonType;

    static {
        PropertyReference1Impl iconProperty = new PropertyReference1Impl(ShowRecapButton.class, "icon", "getIcon()Landroid/widget/ImageView;", 0);
        Reflection.property1(iconProperty);
        PropertyReference1Impl textProperty = new PropertyReference1Impl(ShowRecapButton.class, "text", "getText()Landroid/widget/TextView;", 0);
        Reflection.property1(textProperty);
        bindingProperties = new KProperty[]{iconProperty, textProperty};
    }

    public ShowRecapButton(Context context) {
        // Mask 6 sets both bit 2 and bit 4, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public ShowRecapButton(Context context, AttributeSet attrs) {
        // Mask 4 sets only bit 4, so the given attrs is kept and defStyleAttr becomes 0.
        this(context, attrs, 0, 4, null);
    }

    public ShowRecapButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Every other constructor delegates here, so the layout is inflated once per instance
        // whichever constructor is used.
        inflateLayout();
    }

    // Bits 2 and 4 of the mask select the default value for attrs and defStyleAttr.
    public ShowRecapButton(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final ImageView getIcon() {
        return (ImageView) this.iconBinding.getValue(this, bindingProperties[0]);
    }

    private final TextView getText() {
        return (TextView) this.textBinding.getValue(this, bindingProperties[1]);
    }

    public final void inflateLayout() {
        // Passing this as the root attaches the inflated views as children of this button.
        View.inflate(getContext(), R.layout.view_show_recap_button, this);
    }

    public final boolean isVideoRecap() {
        ButtonType buttonType = this.buttonType;
        if (buttonType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonType");
            throw null;
        }
        return buttonType instanceof ButtonType.VideoRecap;
    }

    public final void populate(ComponentType componentType) {
        Intrinsics.checkNotNullParameter(componentType, "componentType");
        // The chosen ButtonType supplies both resource ids below: getIcon gives a drawable id and
        // getText gives a string id.
        ButtonType buttonTypeByComponentType = ButtonType.Companion.getButtonTypeByComponentType(componentType);
        getIcon().setImageDrawable(ContextCompat.getDrawable(getContext(), buttonTypeByComponentType.getIcon()));
        getText().setText(getContext().getString(buttonTypeByComponentType.getText()));
        Unit unit = Unit.INSTANCE;
        this.buttonType = buttonTypeByComponentType;
    }
}
