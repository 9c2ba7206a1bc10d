/*
 * Drives the study-plan area of a toolbar: a progress dial, a completed-goal image, the
 * units-completed and goal texts, and a clickable container. resolveToolbartIcon must run first.
 * It stores the views and state, picks the click action, installs the click listener, and renders
 * content resolved by ToolbarMapper. The view fields start unset, and any method that reads one
 * before that call throws an uninitialized-property exception. The click listener reads
 * onStudyPlanIconClicked at click time, so updateClickAction can change the behaviour without
 * reinstalling the listener.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbeza.android.base_ui.view.CircularProgressDialView;

public final class StudyPlanToolbarController {

    public final CircularProgressDialView dailyGoalProgressDial;
    public ImageView completedDailyGoalImage;
    public TextView unitsCompletedView;
    public TextView unitsGoalTotal;
    public LinearLayout viewContainer;
    public final StudyPlanListener listener;

    public StudyPlanState toolbarIcon;
    /**
     * Null when the current state has no action. Clicks then do nothing.
     */
    public Function0<Unit> onStudyPlanIconClicked;

    public StudyPlanToolbarController(CircularProgressDialView dailyGoalProgressDialView, StudyPlanListener listener) {
        Intrinsics.checkNotNullParameter(dailyGoalProgressDialView, "dailyGoalProgressDialView");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.dailyGoalProgressDial = dailyGoalProgressDialView;
        this.listener = listener;
    }

    /**
     * Both text views must already be set by resolveToolbartIcon. Otherwise the first unset one
     * throws.
     */
    public final void hideUnitsText() {
        TextView textView = this.unitsCompletedView;
        TextView textView2 = null;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unitsCompletedView");
            textView = null;
        }
        ViewExtensions.makeGone(textView);
        TextView textView3 = this.unitsGoalTotal;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unitsGoalTotal");
        } else {
            textView2 = textView3;
        }
        ViewExtensions.makeGone(textView2);
    }

    public final void showUnitsText() {
        TextView textView = this.unitsCompletedView;
        TextView textView2 = null;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unitsCompletedView");
            textView = null;
        }
        ViewExtensions.makeVisible(textView);
        TextView textView3 = this.unitsGoalTotal;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unitsGoalTotal");
        } else {
            textView2 = textView3;
        }
        ViewExtensions.makeVisible(textView2);
    }

    /**
     * Writes points and goal as separate texts. For example, 3 points with a goal of 10 shows "3"
     * and "/10".
     */
    public final void updateUnits(DailyGoalProgress dailyGoalProgress) {
        TextView textView = this.unitsCompletedView;
        TextView textView2 = null;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unitsCompletedView");
            textView = null;
        }
        textView.setText(String.valueOf(dailyGoalProgress.getPoints()));
        TextView textView3 = this.unitsGoalTotal;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unitsGoalTotal");
        } else {
            textView2 = textView3;
        }
        textView2.setText(Intrinsics.stringPlus("/", Integer.valueOf(dailyGoalProgress.getGoalPoints())));
    }

    /**
     * Redraws the dial from points and goal, then refreshes the unit texts, so the dial and the
     * numbers always show the same progress.
     */
    public final void updateDailyGoalDial(DailyGoalProgress dailyGoalProgress) {
        this.dailyGoalProgressDial.setStrokeWith(14);
        this.dailyGoalProgressDial.populate(null, dailyGoalProgress.getPoints(), dailyGoalProgress.getGoalPoints(), false, null);
        updateUnits(dailyGoalProgress);
    }

    /**
     * A null model hides the whole container. Otherwise the container is shown, and the image,
     * progress and three visibility flags are applied. A missing icon or progress leaves the
     * current image or dial values as they were.
     */
    public final void renderToolbar(ToolbarMapper.ToolbarDisplay toolbarModel) {
        if (toolbarModel != null) {
            LinearLayout linearLayout = this.viewContainer;
            ImageView imageView = null;
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewContainer");
                linearLayout = null;
            }
            ViewExtensions.makeVisible(linearLayout);
            Integer iconDrawable = toolbarModel.getIconDrawable();
            if (iconDrawable != null) {
                int intValue = iconDrawable.intValue();
                ImageView imageView2 = this.completedDailyGoalImage;
                if (imageView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("completedDailyGoalImage");
                    imageView2 = null;
                }
                imageView2.setImageResource(intValue);
            }
            DailyGoalProgress studyPlanProgressGoal = toolbarModel.getStudyPlanProgressGoal();
            if (studyPlanProgressGoal != null) {
                updateDailyGoalDial(studyPlanProgressGoal);
            }
            ToolbarMapper.UiToolbarState uiToolbarState = toolbarModel.getUiToolbarState();
            if (uiToolbarState.getShouldShowProgressText()) {
                showUnitsText();
            } else {
                hideUnitsText();
            }
            // The dial field is set in the constructor, so it needs no uninitialized check, unlike
            // the other views.
            if (uiToolbarState.getShouldShowProgressDial()) {
                CircularProgressDialView circularProgressDialView = this.dailyGoalProgressDial;
                ViewExtensions.makeVisible(circularProgressDialView);
            } else {
                CircularProgressDialView circularProgressDialView2 = this.dailyGoalProgressDial;
                ViewExtensions.makeGone(circularProgressDialView2);
            }
            if (uiToolbarState.getShouldShowStaticImage()) {
                ImageView imageView3 = this.completedDailyGoalImage;
                if (imageView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("completedDailyGoalImage");
                } else {
                    imageView = imageView3;
                }
                ViewExtensions.makeVisible(imageView);
                return;
            }
            ImageView imageView4 = this.completedDailyGoalImage;
            if (imageView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("completedDailyGoalImage");
            } else {
                imageView = imageView4;
            }
            ViewExtensions.makeGone(imageView);
        } else {
            LinearLayout linearLayout2 = this.viewContainer;
            if (linearLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewContainer");
                linearLayout2 = null;
            }
            ViewExtensions.makeGone(linearLayout2);
        }
    }

    /**
     * Loading, estimate, goal-reached-non-active and active-in-another-language states get
     * CreateStudyPlanAction. Active, empty and goal-reached states get OpenStudyPlanAction. Any
     * other state clears the action. The method throws if toolbarIcon was never set.
     */
    public final void updateClickAction() {
        Function0<Unit> function0;
        StudyPlanState studyPlanState = this.toolbarIcon;
        if (studyPlanState != null) {
            if (!(studyPlanState instanceof StudyPlanState.StudyPlanLoading) && !(studyPlanState instanceof StudyPlanState.StudyPlanEstimate) && !(studyPlanState instanceof StudyPlanState.StudyPlanGoalReachedNonActive) && !(studyPlanState instanceof StudyPlanState.StudyPlanAvailableButActiveInAnotherLanguage)) {
                if ((studyPlanState instanceof StudyPlanState.StudyPlanActive) || Intrinsics.areEqual(studyPlanState, StudyPlanState.StudyPlanEmpty.INSTANCE) || (studyPlanState instanceof StudyPlanState.StudyPlanGoalReached)) {
                    function0 = new OpenStudyPlanAction();
                } else {
                    function0 = null;
                }
            } else {
                function0 = new CreateStudyPlanAction();
            }
            this.onStudyPlanIconClicked = function0;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toolbarIcon");
        throw null;
    }

    /**
     * The listener is attached once per resolveToolbartIcon call and resolves the action only when
     * clicked.
     */
    public final void setClickListener(LinearLayout linearLayout) {
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                Function0<Unit> function0 = StudyPlanToolbarController.this.onStudyPlanIconClicked;
                if (function0 != null) {
                    Unit unit = (Unit) function0.invoke();
                }
            }
        });
    }

    public final StudyPlanListener getListener() {
        return this.listener;
    }

    /**
     * Entry point that must come before every other method. The order matters: updateClickAction
     * needs toolbarIcon, and renderToolbar needs all stored views.
     */
    public final void resolveToolbartIcon(LinearLayout viewContainer, StudyPlanState icon, ImageView completedDailyGoalImage, TextView minutesCompletedView, TextView minutesGoalTotal, ImageView leagueBadgeView, View notificationIcon) {
        Intrinsics.checkNotNullParameter(viewContainer, "viewContainer");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(completedDailyGoalImage, "completedDailyGoalImage");
        Intrinsics.checkNotNullParameter(minutesCompletedView, "minutesCompletedView");
        Intrinsics.checkNotNullParameter(minutesGoalTotal, "minutesGoalTotal");
        Intrinsics.checkNotNullParameter(leagueBadgeView, "leagueBadgeView");
        Intrinsics.checkNotNullParameter(notificationIcon, "notificationIcon");
        this.toolbarIcon = icon;
        this.completedDailyGoalImage = completedDailyGoalImage;
        this.unitsCompletedView = minutesCompletedView;
        this.unitsGoalTotal = minutesGoalTotal;
        this.viewContainer = viewContainer;
        this.viewContainer = viewContainer;
        updateClickAction();
        setClickListener(viewContainer);
        ToolbarMapper.ToolbarContentResolver companion = ToolbarMapper.Companion;
        StudyPlanState studyPlanState = this.toolbarIcon;
        if (studyPlanState != null) {
            renderToolbar(companion.resolveToolbarContent(studyPlanState));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarIcon");
            throw null;
        }
    }

    /**
     * Runs the listener's openStudyPlan when invoked as a zero-argument function.
     */
    private final class OpenStudyPlanAction extends Lambda implements Function0 {
        public final void invokeAction() {
            StudyPlanToolbarController.this.getListener().openStudyPlan();
        }

        OpenStudyPlanAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs the listener's createStudyPlan when invoked as a zero-argument function.
     */
    private final class CreateStudyPlanAction extends Lambda implements Function0<Unit> {
        public final void invokeAction() {
            StudyPlanToolbarController.this.getListener().createStudyPlan();
        }

        CreateStudyPlanAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }
    }

}
