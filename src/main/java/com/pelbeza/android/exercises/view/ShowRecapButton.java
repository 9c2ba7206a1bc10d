package com.pelbeza.android.exercises.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbeza.android.common.course.enums.ComponentType;

import unnamed.ButtonType;
import unnamed.IdRes4;
import unnamed.LayoutIds2;
import unnamed.ViewBinder;
import unnamed.a09;
import unnamed.c19;
import unnamed.dw8;
import unnamed.e09;
import unnamed.m09;
import unnamed.q7;
import unnamed.rz8;
import unnamed.wz8;

public final class ShowRecapButton extends LinearLayout {
    /**
     * Indexes must match the getters: 0 is the icon binding, 1 the text binding. Reordering the
     * array swaps what each getter returns.
     */
    public static final c19[] bindingProperties;
    public final m09 iconBinding = ViewBinder.bindView(this, IdRes4.icon);
    public final m09 textBinding = ViewBinder.bindView(this, IdRes4.text);
    public ButtonType buttonType;

    static {
        a09 iconProperty = new a09(ShowRecapButton.class, "icon", "getIcon()Landroid/widget/ImageView;", 0);
        e09.d(iconProperty);
        a09 textProperty = new a09(ShowRecapButton.class, "text", "getText()Landroid/widget/TextView;", 0);
        e09.d(textProperty);
        bindingProperties = new c19[]{iconProperty, textProperty};
    }

    public ShowRecapButton(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public ShowRecapButton(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and only defaults defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    public ShowRecapButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wz8.e(context, "context");
        // Field initializers have already run here, so the icon and text bindings exist before the
        // layout they refer to is inflated.
        inflateLayout();
    }

    // Bits 2 and 4 of the mask select the default value for attrs and defStyleAttr.
    public ShowRecapButton(Context context, AttributeSet attrs, int defStyleAttr, int mask, rz8 marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final ImageView getIcon() {
        return (ImageView) this.iconBinding.getValue(this, bindingProperties[0]);
    }

    private final TextView getText() {
        return (TextView) this.textBinding.getValue(this, bindingProperties[1]);
    }

    public final void inflateLayout() {
        View.inflate(getContext(), LayoutIds2.view_show_recap_button, this);
    }

    /**
     * Valid only after populate has set buttonType. Before that, the null check ends in an
     * exception.
     */
    public final boolean isVideoRecap() {
        ButtonType buttonType = this.buttonType;
        if (buttonType == null) {
            wz8.q("buttonType");
            throw null;
        }
        return buttonType instanceof ButtonType.VideoRecap;
    }

    public final void populate(ComponentType componentType) {
        wz8.e(componentType, "componentType");
        ButtonType buttonTypeByComponentType = ButtonType.Companion.getButtonTypeByComponentType(componentType);
        getIcon().setImageDrawable(q7.f(getContext(), buttonTypeByComponentType.getIcon()));
        getText().setText(getContext().getString(buttonTypeByComponentType.getText()));
        dw8 unit = dw8.a;
        // The type is stored after the icon and text are set, so a failing resource lookup leaves
        // the previous type in place.
        this.buttonType = buttonTypeByComponentType;
    }
}
