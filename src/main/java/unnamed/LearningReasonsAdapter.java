/*
 * Shows a list of learning reasons as clickable rows and passes a clicked reason to an optional
 * callback. The adapter gives its base class the row layout and a factory for view holders. Each
 * holder finds its views once, fills them in bind from the item's string and icon resources, and
 * puts a click listener on the row root. That listener calls the adapter's callback with the row's
 * item.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelbeza.android.studyplan.setup.motivation.UiNewLearningReasons;

import java.util.List;

public final class LearningReasonsAdapter extends BaseItemAdapter<UiNewLearningReasons, Context, LearningReasonsAdapter.ReasonViewHolder> {
    /**
     * Can be null, whether passed in directly or dropped by the mask constructor; clicks then do
     * nothing.
     */
    public final Function1<UiNewLearningReasons, Unit> onReasonClicked;

    /**
     * The cast narrows the callback's parameter type to the field type; the callback is only ever
     * invoked with items of this adapter.
     */
    @SuppressWarnings("unchecked")
    public LearningReasonsAdapter(Context context, List<? extends UiNewLearningReasons> items, Function1<? super UiNewLearningReasons, Unit> onReasonClicked) {
        super(context, items);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
        this.onReasonClicked = (Function1<UiNewLearningReasons, Unit>) onReasonClicked;
    }

    @SuppressWarnings("unchecked")
    public LearningReasonsAdapter(Context context, List items, Function1 onReasonClicked, int mask, DefaultConstructorMarker marker) {
        // If the 4 bit of mask is set, the given callback is replaced by null. For example, mask 4
        // with any callback leaves rows that ignore clicks, while mask 0 keeps the callback.
        this(context, items, (mask & 4) != 0 ? null : onReasonClicked);
    }

    @Override
    public ReasonViewHolder createViewHolder(Context context, View view) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        // One holder is made for each row view passed in, sharing the context that bind later uses
        // to look up strings.
        return new ReasonViewHolder(context, view);
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.reasons_to_learn_item_view;
    }

    public final class ReasonViewHolder extends BaseItemAdapter.BaseViewHolder<UiNewLearningReasons, Context> {
        /**
         * These lookups run once, when the holder is created, so bind only sets content on views
         * already found.
         */
        public final TextView reasonText = (TextView) itemView.findViewById(R.id.reason_text_view);
        public final ConstraintLayout rootView = (ConstraintLayout) itemView.findViewById(R.id.root_view);
        public final ImageView reasonIconView = (ImageView) itemView.findViewById(R.id.reason_icon_view);
        public final ImageView endArrowView = (ImageView) itemView.findViewById(R.id.reason_end_arrow);

        public ReasonViewHolder(Context context, View view) {
            super(context, view);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(view, "view");
        }

        public final void notifyReasonClicked(UiNewLearningReasons item) {
            Function1<UiNewLearningReasons, Unit> callback = LearningReasonsAdapter.this.onReasonClicked;
            if (callback != null) {
                callback.invoke(item);
            }
        }

        @Override
        public void bind(final UiNewLearningReasons item, int itemPosition) {
            Intrinsics.checkNotNullParameter(item, "item");
            TextView reasonText = this.reasonText;
            Intrinsics.checkNotNullExpressionValue(reasonText, "reasonText");
            // The text comes from the item's string resource, looked up through the holder's
            // context.
            reasonText.setText(getContext().getString(item.getStringRes()));
            this.reasonIconView.setImageResource(item.getIconRes());
            ImageView endArrow = this.endArrowView;
            Intrinsics.checkNotNullExpressionValue(endArrow, "endArrow");
            // The arrow is made visible on every bind, so a reused row shows it whatever state it
            // was left in.
            ViewExtensions.makeVisible(endArrow);
            // Each bind replaces the row's earlier listener, so a reused row reports the item it
            // shows now, not the one it showed before.
            this.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ReasonViewHolder.this.notifyReasonClicked(item);
                }
            });
        }
    }
}
