/*
 * Shows weekly challenges in a list, one row per UiWeeklyChallenge, using the bottom sheet item
 * layout. For each row, the ViewHolder finds the title and icon views, sets the title translated
 * into the interface language, and installs a click handler that forwards the item to the optional
 * listener. It then asks the adapter to style the row by completion state. The adapter supplies
 * the layout id, creates holders and keeps the interface language and listener that every holder
 * reads.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.weekly_challenges.UiWeeklyChallenge;

import java.util.List;

public final class WeeklyChallengeAdapter2 extends BaseItemAdapter<UiWeeklyChallenge, Context, WeeklyChallengeAdapter2.ViewHolder> {
    public final Language interfaceLanguage;
    /**
     * May be null, in which case row clicks do nothing.
     */
    public final Consumer2<UiWeeklyChallenge, Unit> itemClickListener;

    /**
     * An inner class, so each holder reads the outer adapter's listener and interface language at
     * bind and click time.
     */
    public final class ViewHolder extends BaseItemAdapter.BaseViewHolder<UiWeeklyChallenge, Context> {
        public final ImageView icon;
        public final TextView exerciseTitle;

        public ViewHolder(Context context, View view) {
            super(context, view);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(view, "view");
            // Both views are looked up once per holder and reused on every later bind.
            this.exerciseTitle = (TextView) this.itemView.findViewById(IdResources3.weekly_challlenge_exercise_title);
            this.icon = (ImageView) this.itemView.findViewById(IdResources3.icon_view);
        }

        /**
         * The value returned by the listener is discarded; with no listener the click is ignored.
         */
        public final void onItemClicked(UiWeeklyChallenge uiWeeklyChallenge) {
            Consumer2<UiWeeklyChallenge, Unit> consumer2 = WeeklyChallengeAdapter2.this.itemClickListener;
            if (consumer2 != null) {
                Unit result = consumer2.invoke(uiWeeklyChallenge);
            }
        }

        @Override
        public void bind(UiWeeklyChallenge item, int position) {
            Intrinsics.checkNotNullParameter(item, "item");
            TextView textView = this.exerciseTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "exerciseTitle");
            TranslationMap title = item.getTitle();
            textView.setText(title == null ? null : title.getText(getInterfaceLanguage()));
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    WeeklyChallengeAdapter2.ViewHolder.this.onItemClicked(item);
                }
            });
            WeeklyChallengeAdapter2 weeklyChallengeAdapter2 = WeeklyChallengeAdapter2.this;
            TextView textView2 = this.exerciseTitle;
            Intrinsics.checkNotNullExpressionValue(textView2, "exerciseTitle");
            ImageView imageView = this.icon;
            Intrinsics.checkNotNullExpressionValue(imageView, "icon");
            // Styling runs after the text is set, and only the title color and the icon change.
            weeklyChallengeAdapter2.setWeeklyChallengeStatusBackground(textView2, imageView, item);
        }
    }

    /**
     * The unchecked cast lets a listener typed for a supertype be stored; it is only ever invoked
     * with UiWeeklyChallenge items.
     */
    @SuppressWarnings("unchecked")
    public WeeklyChallengeAdapter2(Context context, List<UiWeeklyChallenge> items, Language interfaceLanguage,
            Consumer2<? super UiWeeklyChallenge, Unit> itemClickListener) {
        super(context, items);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
        this.interfaceLanguage = interfaceLanguage;
        this.itemClickListener = (Consumer2<UiWeeklyChallenge, Unit>) itemClickListener;
    }

    public WeeklyChallengeAdapter2(Context context, List list, Language language, Consumer2 consumer2,
            int i2, DefaultConstructorMarker2 defaultConstructorMarker) {
        // When i2 has the bit 8 set, the given listener is ignored and null is passed instead.
        this(context, list, language, (i2 & 8) != 0 ? null : consumer2);
    }

    @Override
    public ViewHolder createViewHolder(Context context, View view) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        return new ViewHolder(context, view);
    }

    public final Language getInterfaceLanguage() {
        return this.interfaceLanguage;
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.item_weekly_challenge_bottom_sheet_view;
    }

    public final void setWeeklyChallengeStatusBackground(TextView exerciseTitle, ImageView icon, UiWeeklyChallenge item) {
        Intrinsics.checkNotNullParameter(exerciseTitle, "exerciseTitle");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(item, "item");
        // Both branches set both the color and the icon, so a recycled row never keeps the
        // previous item's completion look. Completed items get a faded grey title and a tick; the
        // others get a darker title and an arrow.
        if (item.getCompleted()) {
            exerciseTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.pelbeza_grey_dark_opacity_40));
            icon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tick_blue_circle));
        } else {
            exerciseTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.pelbeza_dark_grey_night_mode_compat));
            icon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_right_arrow_grey));
        }
    }
}
