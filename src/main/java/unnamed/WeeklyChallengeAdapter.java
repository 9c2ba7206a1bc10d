/*
 * List adapter that renders weekly challenge entries as cards. It passes context and items to
 * BaseItemAdapter and overrides its layout and view-holder hooks. Each WeeklyChallengeViewHolder
 * looks up its views once. bind fills the title, title color, icon, background and progress from
 * the entry's type and counts. The course language is fixed at construction and turned into a
 * display name for the title, and a card tap sends the bound entry to the optional click listener.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.social.weeklychallenges.WeeklyChallengeProgressView;
import com.pelbeza.android.ui_model.weekly_challenges.UiWeeklyChallenge;
import com.pelbeza.android.ui_model.weekly_challenges.UiWeeklyChallengeContent;

import java.util.List;

public final class WeeklyChallengeAdapter extends BaseItemAdapter<UiWeeklyChallengeContent, Context, WeeklyChallengeAdapter.WeeklyChallengeViewHolder> {
    public final Language courseLanguage;
    /**
     * May be null, in which case taps are ignored.
     */
    public final Consumer2<UiWeeklyChallengeContent, Unit> clickListener;

    /**
     * An inner class, so each holder reads courseLanguage and clickListener from its adapter
     * directly.
     */
    public final class WeeklyChallengeViewHolder extends BaseItemAdapter.BaseViewHolder<UiWeeklyChallengeContent, Context> {
        /**
         * These lookups run when the holder is built, right after the superclass constructor and
         * before the null checks in the body below.
         */
        public final TextView title = (TextView) this.itemView.findViewById(IdResources3.challenge_title);
        public final TextView challengeProgress = (TextView) this.itemView.findViewById(IdResources3.challenge_progress);
        public final ImageView challengeIcon = (ImageView) this.itemView.findViewById(IdResources3.challenge_icon);
        public final ConstraintLayout rootView = (ConstraintLayout) this.itemView.findViewById(IdResources3.root_view);
        public final CardView cardView = (CardView) this.itemView.findViewById(IdResources3.card_view);
        public final WeeklyChallengeProgressView progressBar = (WeeklyChallengeProgressView) this.itemView.findViewById(IdResources3.challenge_progress_bar);
        public final LinearLayout progressContainer = (LinearLayout) this.itemView.findViewById(IdResources3.progress_container);

        public WeeklyChallengeViewHolder(Context context, View view) {
            super(context, view);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(view, "view");
        }

        public final void notifyChallengeClicked(UiWeeklyChallengeContent uiWeeklyChallengeContent) {
            Consumer2<UiWeeklyChallengeContent, Unit> consumer2 = WeeklyChallengeAdapter.this.clickListener;
            if (consumer2 != null) {
                consumer2.invoke(uiWeeklyChallengeContent);
            }
        }

        /**
         * Example: 3 challenges with 1 completed shows the container, a bar with max 3 animated to
         * 1, and text formatted with 1 and 3; 3 of 3 hides the container. With no challenge list
         * the count is null, so the container shows and null is passed as the max and as a format
         * argument.
         */
        public final void updateProgress(UiWeeklyChallengeContent uiWeeklyChallengeContent) {
            List<UiWeeklyChallenge> challenges = uiWeeklyChallengeContent.getChallenges();
            Integer num = null;
            if (challenges != null) {
                num = Integer.valueOf(challenges.size());
            }
            int completed = uiWeeklyChallengeContent.getCompleted();
            // Progress is shown only while not every challenge is completed.
            if (num == null || completed != num.intValue()) {
                LinearLayout linearLayout = this.progressContainer;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "progressContainer");
                ViewExtensionsKt.makeVisible(linearLayout);
                this.progressBar.setMax(num);
                this.progressBar.animateProgressBar(completed);
                TextView textView = this.challengeProgress;
                Intrinsics.checkNotNullExpressionValue(textView, "challengeProgress");
                textView.setText(getContext().getString(StringResources.weekly_challenge_completed_values, Integer.valueOf(completed), num));
                return;
            }
            LinearLayout linearLayout2 = this.progressContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "progressContainer");
            ViewExtensionsKt.makeInvisible(linearLayout2);
        }

        /**
         * Looks up the UiLanguage entry for the course language and loads that entry's string
         * resource. Returns null when the language has no entry or the entry has no resource id.
         */
        public final String getLearningLanguage() {
            UiLanguage.Companion companion = UiLanguage.Companion;
            Number number = null;
            UiLanguage withLanguage = companion.withLanguage(WeeklyChallengeAdapter.this.getCourseLanguage());
            if (withLanguage != null) {
                number = withLanguage.getUserFacingStringResId();
            }
            if (number == null) {
                return null;
            }
            return getContext().getString(number.intValue());
        }

        @Override
        public void bind(final UiWeeklyChallengeContent uiWeeklyChallengeContent, int i2) {
            Intrinsics.checkNotNullParameter(uiWeeklyChallengeContent, "item");
            this.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    notifyChallengeClicked(uiWeeklyChallengeContent);
                }
            });
            TextView textView = this.title;
            Intrinsics.checkNotNullExpressionValue(textView, "title");
            // The type's title resource is formatted with the learning language name, which can be
            // null.
            textView.setText(getContext().getString(uiWeeklyChallengeContent.getType().getTitle(), getLearningLanguage()));
            this.title.setTextColor(ContextCompat.d(getContext(), uiWeeklyChallengeContent.getType().getTitleColor()));
            updateProgress(uiWeeklyChallengeContent);
            this.challengeIcon.setImageDrawable(ContextCompat.f(getContext(), uiWeeklyChallengeContent.getType().getIcon()));
            ConstraintLayout constraintLayout = this.rootView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "rootView");
            constraintLayout.setBackground(ContextCompat.f(getContext(), uiWeeklyChallengeContent.getType().getItemBackground()));
        }
    }

    /**
     * items and courseLanguage must be non-null; the listener may be null. These checks run only
     * after super has received context and list.
     */
    public WeeklyChallengeAdapter(Context context, List<UiWeeklyChallengeContent> list, Language language, Consumer2<? super UiWeeklyChallengeContent, Unit> consumer2) {
        super(context, list);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(language, "courseLanguage");
        this.courseLanguage = language;
        // Unchecked cast from the wildcard listener type to the field's type.
        this.clickListener = (Consumer2<UiWeeklyChallengeContent, Unit>) consumer2;
    }

    public final Language getCourseLanguage() {
        return this.courseLanguage;
    }

    @Override
    public int getItemLayoutResId() {
        return LayoutResources.item_weekly_challenge;
    }

    @Override
    public WeeklyChallengeViewHolder createViewHolder(Context context, View view) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        return new WeeklyChallengeViewHolder(context, view);
    }

    // Default-arguments constructor: bit 8 of the mask means no click listener was passed.
    public WeeklyChallengeAdapter(Context context, List list, Language language, Consumer2 consumer2, int i2, DefaultConstructorMarker2 defaultConstructorMarker2) {
        // Example: a mask of 8 passes null whatever listener was given, and a mask of 0 keeps the
        // listener.
        this(context, list, language, (i2 & 8) != 0 ? null : consumer2);
    }
}
