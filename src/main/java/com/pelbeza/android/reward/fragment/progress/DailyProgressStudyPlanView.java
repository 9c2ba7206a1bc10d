/*
 * Shows a week of study-plan history as seven day items, each with a label and a status icon. The
 * constructor inflates the layout and at once binds each day's image and text view from that day's
 * own item container. setUpStudyPlanView then walks the history list; for each entry it picks the
 * view pair by the entry's weekday, sets the label and chooses the icon. Today's icon follows live
 * points progress, while other days use the stored status. Construction must bind the views first;
 * after that, setUpStudyPlanView may be called as often as needed to refresh them.
 */
package com.pelbeza.android.reward.fragment.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.threeten.bp.DayOfWeek;

import androidx.core.content.ContextCompat;
import unnamed.DateTimeUtils;
import unnamed.DayFormatter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PointsProgress;
import com.pelbeza.android.R;
import unnamed.UiStudyPlanHistoryDay;

public final class DailyProgressStudyPlanView extends ConstraintLayout {

    /**
     * Fourteen views, one image and one text per weekday, filled by bindDayViews during
     * construction and read by bindDayProgress.
     */
    public ImageView mondayStudyPlanImage;
    public TextView mondayStudyPlanText;
    public ImageView tuesdayStudyPlanImage;
    public TextView tuesdayStudyPlanText;
    public ImageView wednsdayStudyPlanImage;
    public TextView wednsdayStudyPlanText;
    public ImageView thursdayStudyPlanImage;
    public TextView thursdayStudyPlanText;
    public ImageView fridayStudyPlanImage;
    public TextView fridayStudyPlanText;
    public ImageView saturdayStudyPlanImage;
    public TextView saturdayStudyPlanText;
    public ImageView sundayStudyPlanImage;
    public TextView sundayStudyPlanText;
    // views already looked up, keyed by id
    public HashMap findViewCache;

    public DailyProgressStudyPlanView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        // Inflation must come first, because bindDayViews searches the children this call attaches
        // and would fail on an empty layout.
        inflate(getContext(), R.layout.view_daily_progress_study_plan, this);
        bindDayViews(this);
    }

    public DailyProgressStudyPlanView(Context ctx) {
        // Mask 6 sets bits 2 and 4, so both attrs and defStyleAttr take their defaults: null and
        // 0.
        this(ctx, null, 0, 6, (DefaultConstructorMarker) null);
    }

    public DailyProgressStudyPlanView(Context ctx, AttributeSet attrs) {
        // Mask 4 sets only bit 4, so the given attrs is kept and defStyleAttr becomes 0.
        this(ctx, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    // the mask bits mark which of attrs and defStyleAttr fall back to their defaults
    public DailyProgressStudyPlanView(Context ctx, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(ctx, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Empties the cache but keeps the map, so later lookups refill it.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Returns the child with this id, searching the layout only when the cache holds no entry for
     * it.
     */
    public View _$_findCachedViewById(int id) {
        // The map is created on first lookup, so a view that never calls this allocates none.
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap<>();
        }
        // The int id is boxed to an Integer key, the same key type that put uses below.
        View view = (View) this.findViewCache.get(id);
        // A miss triggers a real lookup. If that also finds nothing, null is stored, and because
        // get then returns null again, the next call searches once more.
        if (view == null) {
            view = findViewById(id);
            this.findViewCache.put(id, view);
        }
        return view;
    }

    /**
     * Every day item uses the same child ids, so each lookup is scoped to that day's container;
     * searching from the root would return the same views for all seven days.
     */
    public final void bindDayViews(View view) {
        LinearLayout mondayStudyPlanView;
        // A missing day container makes the next findViewById throw a NullPointerException.
        mondayStudyPlanView = view.findViewById(R.id.monday_item);
        View dayView = mondayStudyPlanView.findViewById(R.id.image_view_daily_goal_study_plan_item);
        // Fails at once with an exception if the item layout lacks this child, rather than leaving
        // the field null.
        Intrinsics.checkExpressionValueIsNotNull(dayView, "mondayStudyPlanView.find…ily_goal_study_plan_item)");
        this.mondayStudyPlanImage = (ImageView) dayView;
        dayView = mondayStudyPlanView.findViewById(R.id.text_view_daily_goal_study_plan_item);
        Intrinsics.checkExpressionValueIsNotNull(dayView, "mondayStudyPlanView.find…ily_goal_study_plan_item)");
        this.mondayStudyPlanText = (TextView) dayView;
        // Tuesday through Sunday repeat the Monday steps, each with its own container id.
        LinearLayout tuesdayStudyPlanView = view.findViewById(R.id.tuesday_item);

        dayView = tuesdayStudyPlanView.findViewById(R.id.image_view_daily_goal_study_plan_item);
        Intrinsics.checkExpressionValueIsNotNull(dayView, "tuesdayStudyPlanView.fin…ily_goal_study_plan_item)");
        this.tuesdayStudyPlanImage = (ImageView) dayView;
        dayView = tuesdayStudyPlanView.findViewById(R.id.text_view_daily_goal_study_plan_item);
        Intrinsics.checkExpressionValueIsNotNull(dayView, "tuesdayStudyPlanView.fin…ily_goal_study_plan_item)");
        this.tuesdayStudyPlanText = (TextView) dayView;
        LinearLayout wednsdayStudyPlanView = view.findViewById(R.id.wednsday_item);

        dayView = wednsdayStudyPlanView.findViewById(R.id.image_view_daily_goal_study_plan_item);
        Intrinsics.checkExpressionValueIsNotNull(dayView, "wednsdayyStudyPlanView.f…ily_goal_study_plan_item)");
        this.wednsdayStudyPlanImage = (ImageView) dayView;
        dayView = wednsdayStudyPlanView.findViewById(R.id.text_view_daily_goal_study_plan_item);
        Intrinsics.checkExpressionValueIsNotNull(dayView, "wednsdayyStudyPlanView.f…ily_goal_study_plan_item)");
        this.wednsdayStudyPlanText = (TextView) dayView;
        LinearLayout thursdayStudyPlanView = view.findViewById(R.id.thursday_item);
        dayView = thursdayStudyPlanView.findViewById(R.id.image_view_daily_goal_study_plan_item);
        Intrinsics.checkExpressionValueIsNotNull(dayView, "thursdayStudyPlanView.fi…ily_goal_study_plan_item)");
        this.thursdayStudyPlanImage = (ImageView) dayView;
        dayView = thursdayStudyPlanView.findViewById(R.id.text_view_daily_goal_study_plan_item);
        Intrinsics.checkExpressionValueIsNotNull(dayView, "thursdayStudyPlanView.fi…ily_goal_study_plan_item)");
        this.thursdayStudyPlanText = (TextView) dayView;
        LinearLayout fridayStudyPlanView = view.findViewById(R.id.friday_item);
        dayView = fridayStudyPlanView.findViewById(R.id.image_view_daily_goal_study_plan_item);
        Intrinsics.checkExpressionValueIsNotNull(dayView, "fridayStudyPlanView.find…ily_goal_study_plan_item)");
        this.fridayStudyPlanImage = (ImageView) dayView;
        dayView = fridayStudyPlanView.findViewById(R.id.text_view_daily_goal_study_plan_item);
        Intrinsics.checkExpressionValueIsNotNull(dayView, "fridayStudyPlanView.find…ily_goal_study_plan_item)");
        this.fridayStudyPlanText = (TextView) dayView;
        LinearLayout saturdayStudyPlanView = view.findViewById(R.id.saturday_item);
        dayView = saturdayStudyPlanView.findViewById(R.id.image_view_daily_goal_study_plan_item);
        Intrinsics.checkExpressionValueIsNotNull(dayView, "saturdayStudyPlanView.fi…ily_goal_study_plan_item)");
        this.saturdayStudyPlanImage = (ImageView) dayView;
        dayView = saturdayStudyPlanView.findViewById(R.id.text_view_daily_goal_study_plan_item);
        Intrinsics.checkExpressionValueIsNotNull(dayView, "saturdayStudyPlanView.fi…ily_goal_study_plan_item)");
        this.saturdayStudyPlanText = (TextView) dayView;
        LinearLayout sundayStudyPlanView = view.findViewById(R.id.sunday_item);
        dayView = sundayStudyPlanView.findViewById(R.id.image_view_daily_goal_study_plan_item);
        Intrinsics.checkExpressionValueIsNotNull(dayView, "sundayStudyPlanView.find…ily_goal_study_plan_item)");
        this.sundayStudyPlanImage = (ImageView) dayView;
        dayView = sundayStudyPlanView.findViewById(R.id.text_view_daily_goal_study_plan_item);
        Intrinsics.checkExpressionValueIsNotNull(dayView, "sundayStudyPlanView.find…ily_goal_study_plan_item)");
        this.sundayStudyPlanText = (TextView) dayView;
    }

    // true only for today, once today's points reach the goal
    public final boolean isDayGoalReached(PointsProgress pointsProgress, DayOfWeek day) {
        // Today is read from the clock on every call, so the answer can change across midnight
        // while the view stays bound.
        DayOfWeek today = DateTimeUtils.now().getDayOfWeek();
        Intrinsics.checkExpressionValueIsNotNull(today, "LocalDate.now().dayOfWeek");
        // Only the weekday is compared, not the date, so a history entry from an earlier week that
        // falls on today's weekday also qualifies. The test is inclusive: with a goal of 50, 50
        // points after bonus gives true and 49 gives false.
        return day == today && pointsProgress.getAllPointsAfterBonus() >= pointsProgress.getGoal();
    }

    public final void setDayStatusIcon(UiStudyPlanHistoryDay studyPlanDay, ImageView view, PointsProgress pointsProgress, DayOfWeek dayOfWeek) {
        // Live progress overrides the stored status for today, so reaching the goal shows the tick
        // whatever status the entry holds.
        if (this.isDayGoalReached(pointsProgress, dayOfWeek)) {
            // Alpha is reset to opaque only here; the other branches leave the view's alpha as it
            // was.
            view.setAlpha(1.0F);
            view.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_tick_white_circle));
        } else {
            // Reached when today's goal is not met or when the entry is for another weekday.
            switch (studyPlanDay.getStatus()) {

                // Completed days get the same tick as a reached goal today, but without the alpha
                // reset.
                case COMPLETED:
                    view.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_tick_white_circle));
                    break;
                case NOT_STUDIED:
                    view.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_empty_circle_with_blue_border));
                    break;
                // Any status other than COMPLETED and NOT_STUDIED shows the partial-progress icon.
                default:
                    view.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_tick_partial_progress));
                    break;
            }
        }

    }

    public final void bindDayProgress(UiStudyPlanHistoryDay studyPlanDay, PointsProgress pointsProgress) {
        // The weekday of the entry's date picks which of the seven view pairs is updated; entries
        // with a null weekday are skipped.
        DayOfWeek dayOfWeek = studyPlanDay.getDate().getDayOfWeek();
        if (dayOfWeek != null) {
            switch (dayOfWeek) {
                case MONDAY:
                    TextView mondayStudyPlanText = this.mondayStudyPlanText;
                    // These checks throw only if a public field was set back to null after the
                    // constructor bound it.
                    if (mondayStudyPlanText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mondayStudyPlanText");
                    }

                    // The label is built from the full date, while the icon step below gets the
                    // fixed weekday constant of this case.
                    mondayStudyPlanText.setText(DayFormatter.toShortDayOfTheWeekCapilized(studyPlanDay.getDate()));
                    ImageView mondayStudyPlanImage = this.mondayStudyPlanImage;
                    if (mondayStudyPlanImage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mondayStudyPlanImage");
                    }

                    this.setDayStatusIcon(studyPlanDay, mondayStudyPlanImage, pointsProgress, DayOfWeek.MONDAY);
                    break;
                case TUESDAY:
                    TextView tuesdayStudyPlanText = this.tuesdayStudyPlanText;
                    if (tuesdayStudyPlanText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tuesdayStudyPlanText");
                    }

                    tuesdayStudyPlanText.setText(DayFormatter.toShortDayOfTheWeekCapilized(studyPlanDay.getDate()));
                    ImageView tuesdayStudyPlanImage = this.tuesdayStudyPlanImage;
                    if (tuesdayStudyPlanImage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tuesdayStudyPlanImage");
                    }

                    this.setDayStatusIcon(studyPlanDay, tuesdayStudyPlanImage, pointsProgress, DayOfWeek.TUESDAY);
                    break;
                case WEDNESDAY:
                    TextView wednsdayStudyPlanText = this.wednsdayStudyPlanText;
                    if (wednsdayStudyPlanText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wednsdayStudyPlanText");
                    }

                    wednsdayStudyPlanText.setText(DayFormatter.toShortDayOfTheWeekCapilized(studyPlanDay.getDate()));
                    ImageView wednsdayStudyPlanImage = this.wednsdayStudyPlanImage;
                    if (wednsdayStudyPlanImage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wednsdayStudyPlanImage");
                    }

                    this.setDayStatusIcon(studyPlanDay, wednsdayStudyPlanImage, pointsProgress, DayOfWeek.WEDNESDAY);
                    break;
                case THURSDAY:
                    TextView thursdayStudyPlanText = this.thursdayStudyPlanText;
                    if (thursdayStudyPlanText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("thursdayStudyPlanText");
                    }

                    thursdayStudyPlanText.setText(DayFormatter.toShortDayOfTheWeekCapilized(studyPlanDay.getDate()));
                    ImageView thursdayStudyPlanImage = this.thursdayStudyPlanImage;
                    if (thursdayStudyPlanImage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("thursdayStudyPlanImage");
                    }

                    this.setDayStatusIcon(studyPlanDay, thursdayStudyPlanImage, pointsProgress, DayOfWeek.THURSDAY);
                    break;
                case FRIDAY:
                    TextView fridayStudyPlanText = this.fridayStudyPlanText;
                    if (fridayStudyPlanText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fridayStudyPlanText");
                    }

                    fridayStudyPlanText.setText(DayFormatter.toShortDayOfTheWeekCapilized(studyPlanDay.getDate()));
                    ImageView fridayStudyPlanImage = this.fridayStudyPlanImage;
                    if (fridayStudyPlanImage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fridayStudyPlanImage");
                    }

                    this.setDayStatusIcon(studyPlanDay, fridayStudyPlanImage, pointsProgress, DayOfWeek.FRIDAY);
                    break;
                case SATURDAY:
                    TextView saturdayStudyPlanText = this.saturdayStudyPlanText;
                    if (saturdayStudyPlanText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("saturdayStudyPlanText");
                    }

                    saturdayStudyPlanText.setText(DayFormatter.toShortDayOfTheWeekCapilized(studyPlanDay.getDate()));
                    ImageView saturdayStudyPlanImage = this.saturdayStudyPlanImage;
                    if (saturdayStudyPlanImage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("saturdayStudyPlanImage");
                    }

                    this.setDayStatusIcon(studyPlanDay, saturdayStudyPlanImage, pointsProgress, DayOfWeek.SATURDAY);
                    break;
                case SUNDAY:
                    TextView sundayStudyPlanText = this.sundayStudyPlanText;
                    if (sundayStudyPlanText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sundayStudyPlanText");
                    }

                    sundayStudyPlanText.setText(DayFormatter.toShortDayOfTheWeekCapilized(studyPlanDay.getDate()));
                    ImageView sundayStudyPlanImage = this.sundayStudyPlanImage;
                    if (sundayStudyPlanImage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sundayStudyPlanImage");
                    }

                    // Sunday is the last case, so no break is needed.
                    this.setDayStatusIcon(studyPlanDay, sundayStudyPlanImage, pointsProgress, DayOfWeek.SUNDAY);
            }
        }

    }

    /**
     * Entries are applied in list order, so when two entries share a weekday the later one is
     * shown; Mondays from two weeks in a row show the second. Weekdays absent from the list keep
     * whatever label and icon they had before.
     */
    public final void setUpStudyPlanView(List<UiStudyPlanHistoryDay> studyPlanDays, PointsProgress pointsProgress) {
        Intrinsics.checkParameterIsNotNull(pointsProgress, "pointsProgress");
        // A null list, like an empty one, changes nothing; only pointsProgress must be non-null.
        if (studyPlanDays != null) {
            Iterator iterator = studyPlanDays.iterator();

            while (iterator.hasNext()) {
                Object next = iterator.next();
                // The cast throws ClassCastException if the list holds another type at runtime.
                UiStudyPlanHistoryDay studyPlanDay = (UiStudyPlanHistoryDay) next;
                this.bindDayProgress(studyPlanDay, pointsProgress);
            }
        }

    }
}
