/*
 * Recycler view holder for one onboarding paywall feature row. It shows a label rendered from HTML
 * and two drawables, and shows a tooltip above the label when the row is tapped. Its three views
 * come from ReadOnlyProperty delegates created in the constructor. Each getter passes its delegate
 * a property descriptor from a static array built once per class.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import it.sephiroth.android.library.tooltip.Tooltip;

public final class FeatureViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    /**
     * The order is 0 imageLeft, 1 imageRight, 2 label, and the getters index by that order;
     * reordering the static block would pair a delegate with the wrong descriptor.
     */
    public static final KProperty[] propertyDescriptors;
    public final Context context;
    public final ReadOnlyProperty imageLeft;
    public final ReadOnlyProperty imageRight;
    public final View itemView;
    public final ReadOnlyProperty label;

    static {
        KProperty[] kPropertyArr = new KProperty[3];
        PropertyReference imageLeftProperty = new PropertyReference(FeatureViewHolder.class, "imageLeft", "getImageLeft()Landroid/widget/ImageView;", 0);
        // Each reference goes through Reflection.property1 before being stored, because the
        // descriptors are later passed to the delegates' getValue calls.
        Reflection.property1(imageLeftProperty);
        kPropertyArr[0] = imageLeftProperty;
        PropertyReference imageRightProperty = new PropertyReference(FeatureViewHolder.class, "imageRight", "getImageRight()Landroid/widget/ImageView;", 0);
        Reflection.property1(imageRightProperty);
        kPropertyArr[1] = imageRightProperty;
        PropertyReference labelProperty = new PropertyReference(FeatureViewHolder.class, "label", "getLabel()Landroid/widget/TextView;", 0);
        Reflection.property1(labelProperty);
        kPropertyArr[2] = labelProperty;
        propertyDescriptors = kPropertyArr;
    }

    public FeatureViewHolder(Context context2, View view) {
        super(view);
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        this.context = context2;
        this.itemView = view;
        // Each delegate is tied to one view id of the row layout; the matching getter reads it
        // with its own descriptor index.
        this.imageLeft = ViewBindings.bindView(this, IdRes6.new_onboarding_paywall_features_view_holder_icon_1);
        this.imageRight = ViewBindings.bindView(this, IdRes6.new_onboarding_paywall_features_view_holder_icon_2);
        this.label = ViewBindings.bindView(this, IdRes6.new_onboarding_paywall_features_view_holder_label);
    }

    public final ImageView getImageLeft() {
        return (ImageView) this.imageLeft.getValue(this, propertyDescriptors[0]);
    }

    public final ImageView getImageRight() {
        return (ImageView) this.imageRight.getValue(this, propertyDescriptors[1]);
    }

    public final TextView getLabel() {
        return (TextView) this.label.getValue(this, propertyDescriptors[2]);
    }

    /**
     * Each call replaces the row's text, both images and the click listener, so a recycled holder
     * reflects only the latest model.
     */
    public final void bind(final OnboardingPaywallFeatureModel onboardingPaywallFeatureModel) {
        Intrinsics.checkNotNullParameter(onboardingPaywallFeatureModel, "model");
        // The label goes through fromHtml, so markup in the model's label is rendered rather than
        // shown literally.
        getLabel().setText(HtmlExtensionsKt.fromHtml(onboardingPaywallFeatureModel.getLabel()));
        // The model's image values are used as drawable resource ids and resolved against the
        // holder's context.
        getImageLeft().setImageDrawable(ContextCompat.getDrawable(this.context, onboardingPaywallFeatureModel.getImageLeft()));
        getImageRight().setImageDrawable(ContextCompat.getDrawable(this.context, onboardingPaywallFeatureModel.getImageRight()));
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // On each tap a new tooltip is built, anchored to the label with TOP gravity and a
                // max-width dimension, and shown; 5000L is narrowed to int for the fourth
                // argument.
                TooltipFactory.buildToolTip(FeatureViewHolder.this.context, FeatureViewHolder.this.getLabel(), onboardingPaywallFeatureModel.getTooltipMessage(), (int) 5000L, DimenRes.best_correction_tooltip_max_width, Tooltip.Gravity.TOP, Tooltip.d.e, StyleRes.PelbezaToolTipLeagueStyle, 0L, 0L).show();
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
