/*
 * Feeds a RecyclerView a fixed list of OnboardingPaywallFeatureModel items. Each row is inflated
 * from the onboarding paywall features layout, wrapped in a FeatureViewHolder built with the
 * adapter's context, and filled by the holder's bind.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class FeaturesAdapter extends RecyclerView.Adapter<FeatureViewHolder> {

    public final Context context;

    /**
     * The list is held as given, not copied. Changing it outside the adapter changes getItemCount
     * and what is bound, without any notify call made here.
     */
    public final List<OnboardingPaywallFeatureModel> items;

    public FeaturesAdapter(Context context, List<OnboardingPaywallFeatureModel> items) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(FeatureViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.items.get(position));
    }

    @Override
    public FeatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The inflater comes from the parent. The view is not attached, and the RecyclerView adds
        // it itself.
        View view = ViewExtensions.getLayoutInflater(parent).inflate(LayoutIds3.new_onboarding_paywall_features_layout, parent, false);
        FeatureViewHolder.Companion companion = FeatureViewHolder.Companion;
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new FeatureViewHolder(context, view);
    }
}
