/*
 * A BaseStaticLayout that also carries an int order, taken from the constructor's last argument,
 * used for sorting.
 */
package unnamed;

import android.text.Layout;

public final class OrderedTextLayout extends BaseStaticLayout implements Comparable<OrderedTextLayout> {
    public final int order;

    public OrderedTextLayout(CharSequence charSequence, Layout.Alignment alignment, float f, int i, int i2, float f2, int i3, float f3, boolean z, int i4, int i5) {
        super(charSequence, alignment, f, i, i2, f2, i3, f3, z, i4);
        this.order = i5;
    }

    @Override
    public int compareTo(OrderedTextLayout orderedTextLayout) {
        int i = orderedTextLayout.order;
        int i2 = this.order;
        if (i < i2) {
            return -1;
        }
        return i > i2 ? 1 : 0;
    }
}
