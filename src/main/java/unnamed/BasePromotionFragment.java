/*
 * Base dialog fragment for promotion screens. Subclasses set the analytics tracker and promotion
 * holder in inject(), which onAttach calls, and getProperties builds analytics properties from the
 * fragment arguments and the holder. A per-fragment map caches views looked up by id and is
 * cleared when the view is destroyed.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import java.util.HashMap;

public abstract class BasePromotionFragment extends BaseDialogFragment2 {
    /**
     * Maps view ids to views found under the fragment's root view; it is created on the first
     * lookup.
     */
    public HashMap viewCache;
    public AbstractAnalyticsTracker analyticsSender;
    public PromotionHolder promotionHolder;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A missing entry and a cached null both lead to a fresh findViewById, so an id that is
        // not found is searched again on every call.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // Before the view exists or after it is gone, the method returns null and caches
            // nothing.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final AbstractAnalyticsTracker getAnalyticsSender() {
        AbstractAnalyticsTracker abstractAnalyticsTracker = this.analyticsSender;
        if (abstractAnalyticsTracker != null) {
            return abstractAnalyticsTracker;
        }
        // Reading before setAnalyticsSender has run, normally from inject, throws instead of
        // returning null.
        Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
        throw null;
    }

    public final PromotionHolder getPromotionHolder() {
        PromotionHolder promotionHolder = this.promotionHolder;
        if (promotionHolder != null) {
            return promotionHolder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("promotionHolder");
        throw null;
    }

    public HashMap<String, String> getProperties() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Without arguments the map is empty; with arguments but no source page it is also empty,
        // so discount_amount is added only together with ecommerce_origin.
        if (getArguments() == null) {
            return hashMap;
        }
        Enum sourcePage = BundleArguments.getSourcePage(getArguments());
        if (sourcePage != null) {
            hashMap.put("ecommerce_origin", sourcePage.toString());
            PromotionHolder promotionHolder = this.promotionHolder;
            if (promotionHolder != null) {
                hashMap.put("discount_amount", promotionHolder.getDiscountAmountString());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("promotionHolder");
                throw null;
            }
        }
        return hashMap;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // inject runs right after super.onAttach, so the injected fields are set before onCreate
        // and any later getter call.
        inject();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here drops views of the destroyed hierarchy, so a new view gets fresh lookups.
        _$_clearFindViewByIdCache();
    }

    public final void setAnalyticsSender(AbstractAnalyticsTracker abstractAnalyticsTracker) {
        Intrinsics.checkNotNullParameter(abstractAnalyticsTracker, "<set-?>");
        this.analyticsSender = abstractAnalyticsTracker;
    }

    public final void setPromotionHolder(PromotionHolder promotionHolder) {
        Intrinsics.checkNotNullParameter(promotionHolder, "<set-?>");
        this.promotionHolder = promotionHolder;
    }

    public abstract void inject();
}
