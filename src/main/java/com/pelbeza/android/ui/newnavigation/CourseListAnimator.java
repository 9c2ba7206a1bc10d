/*
 * Default item animator, except that moved items jump straight into place instead of sliding.
 */
package com.pelbeza.android.ui.newnavigation;

import java.util.List;

import androidx.recyclerview.widget.DefaultItemAnimator;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class CourseListAnimator extends DefaultItemAnimator {
    /**
     * Reports the move as finished at once; returning false means no animation is pending.
     */
    @Override
    public boolean animateMove(ViewHolder holder, int fromLeft, int fromTop, int toLeft, int toTop) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        dispatchMoveFinished(holder);
        return false;
    }


    /**
     * True for any payload keeps one holder per changed item, so there is no cross-fade between
     * two holders.
     */
    @Override
    public boolean canReuseUpdatedViewHolder(ViewHolder viewHolder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        return true;
    }

}
