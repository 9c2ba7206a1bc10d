/*
 * Turns each pair of item and layout id into a pager page: the layout is inflated, added to the
 * container and passed with its position, item and layout id to the bind callback. The inflated
 * view is itself the key object returned to the pager, so destroyItem removes it and
 * isViewFromObject matches by equality.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class LayoutPagerAdapter<T> extends PagerAdapter {

    public final Context context;
    public final List<Pair<T, Integer>> layoutItems;
    public final QuadFunction<Integer, T, Integer, View, Unit> bindView;

    public LayoutPagerAdapter(Context context,
                              List<? extends Pair<? extends T, Integer>> layoutItemList,
                              QuadFunction<? super Integer, ? super T, ? super Integer, ? super View, Unit> bindView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(layoutItemList, "layoutItemList");
        Intrinsics.checkNotNullParameter(bindView, "bindView");
        this.context = context;
        // The raw casts drop the wildcard bounds so the stored list and callback can be used with
        // T directly.
        this.layoutItems = (List) layoutItemList;
        this.bindView = (QuadFunction) bindView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(obj, "obj");
        container.removeView((View) obj);
    }

    @Override
    public int getCount() {
        return this.layoutItems.size();
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        Pair<T, Integer> layoutItem = (Pair) this.layoutItems.get(position);
        // Inflating with attachToRoot false and then calling addView attaches the page once while
        // still using the container's layout params.
        View layout = LayoutInflater.from(this.context).inflate(layoutItem.getRight(), collection, false);
        collection.addView(layout);
        QuadFunction binder = this.bindView;
        Integer boxedPosition = position;
        T item = layoutItem.getLeft();
        Integer layoutId = layoutItem.getRight();
        Intrinsics.checkNotNullExpressionValue(layout, "layout");
        // Binding happens after the view is added, with position, item, layout id and view in that
        // order.
        binder.invoke(boxedPosition, item, layoutId, layout);
        return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        return Intrinsics.areEqual(view, obj);
    }
}
