/*
 * Vertical list of payment methods, each row showing an icon and a name and reporting clicks to a
 * selector listener. populate passes the listener and the list to the single adapter this view
 * owns and then asks for a full rebind. The adapter creates a holder per row from a layout. Each
 * bind fills the holder and attaches a click listener tied to that row's method. Until populate
 * gets a non-empty list, the adapter holds an empty list and shows no rows.
 */
package com.pelbeza.android.purchase.selector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.pelbeza.android.R;
import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.ui.purchase.prices_page.PaymentSelectorListener;
import com.pelbeza.android.ui.purchase.prices_page.UIPaymentMethod;
import android.view.LayoutInflater;

public final class PaymentSelectorRecyclerView extends RecyclerView {
    /**
     * Created with the view and set in the constructor, so populate always talks to this same
     * adapter.
     */
    public final PaymentMethodsAdapter adapter = new PaymentMethodsAdapter();

    public static final class ItemViewHolder extends ViewHolder {
        public final ImageView icon;
        public final TextView name;

        /**
         * Looks up both child views once per holder; the checks throw if the row layout lacks
         * payment_icon or payment_name.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            View iconView = itemView.findViewById(R.id.payment_icon);
            Intrinsics.checkNotNullExpressionValue(iconView, "itemView.findViewById(R.id.payment_icon)");
            this.icon = (ImageView) iconView;
            View nameView = itemView.findViewById(R.id.payment_name);
            Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.payment_name)");
            this.name = (TextView) nameView;
        }

        /**
         * Sets icon and name and replaces the row's click listener on every bind, so a recycled
         * row always reports the method it currently shows.
         */
        public final void bind(UIPaymentMethod uiPaymentMethod, PaymentSelectorListener listener) {
            Intrinsics.checkNotNullParameter(uiPaymentMethod, "uiPaymentMethod");
            ImageView imageView = this.icon;
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            imageView.setImageDrawable(view.getContext().getDrawable(uiPaymentMethod.getIcon()));
            this.name.setText(uiPaymentMethod.getName());
            // The listener may be null here, in which case clicks on the row do nothing.
            this.itemView.setOnClickListener(new PaymentMethodClickListener(listener, uiPaymentMethod));
        }
    }

    public static final class PaymentMethodsAdapter extends Adapter<ItemViewHolder> {
        public PaymentSelectorListener listener;
        /**
         * Starts as an empty list so getItemCount returns 0 before any data arrives.
         */
        public List<? extends UIPaymentMethod> paymentMethods = CollectionsKt.emptyList();

        public final List<UIPaymentMethod> getPaymentMethods() {
            // Cast from the wildcard type; it reads the stored list without copying it.
            return (List<UIPaymentMethod>) this.paymentMethods;
        }

        public final PaymentSelectorListener getPaymentSelectorListener() {
            return this.listener;
        }

        public final void setPaymentMethods(List<? extends UIPaymentMethod> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            // Stores the caller's list reference as given, so later changes to that list show up
            // on the next rebind.
            this.paymentMethods = list;
        }

        public final void setPaymentSelectorListener(PaymentSelectorListener paymentSelectorListener) {
            this.listener = paymentSelectorListener;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because the RecyclerView attaches the row itself; passing
            // parent still lets the row's layout params be resolved.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_method_viewholder, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "parent.inflater.inflate(\u2026iewholder, parent, false)");
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // Position indexes straight into the stored list and uses whatever listener is
            // currently set.
            holder.bind(this.paymentMethods.get(position), this.listener);
        }

        @Override
        public int getItemCount() {
            return this.paymentMethods.size();
        }
    }

    public PaymentSelectorRecyclerView(Context context) {
        this(context, null, 0, 6, null);
    }

    public PaymentSelectorRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public PaymentSelectorRecyclerView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        // LinearLayoutManager defaults to a vertical list.
        setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(this.adapter);
    }

    // Bits in defaultsMask select which of the trailing arguments fall back to their defaults
    public PaymentSelectorRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * An empty list is ignored, so the rows and listener from the previous call stay shown.
     */
    public final void populate(List<? extends UIPaymentMethod> paymentMethods, PaymentSelectorListener listener) {
        Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
        if (!paymentMethods.isEmpty()) {
            // The listener is stored before the rebind so that every newly bound row gets it.
            this.adapter.setPaymentSelectorListener(listener);
            this.adapter.setPaymentMethods(paymentMethods);
            // Rebinds all rows, because the whole list may have changed.
            this.adapter.notifyDataSetChanged();
        }
    }
}
