/*
 * Presenter that creates and activates study plans. createStudyPlan either activates an existing
 * plan by id, or first converts the summary into configuration data and requests an estimate. A
 * successful estimate is turned back into a summary; the plan is then activated by the estimate's
 * id and the summary is saved. A failed estimate calls view.onError. Every use case execution is
 * registered through addSubscription.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanSummary;

public final class StudyPlanPresenter3 extends BasePresenter2 {
   public final ActivateStudyPlanUseCase activeStudyPlanUseCase;
   /**
    * Holds the load use case under this name; it is the one that runs the estimation.
    */
   public final LoadStudyPlanUseCase generateStudyPlanUseCase;
   public final SaveStudyPlanUseCase saveStudyPlanUseCase;
   public final StudyPlanActivationView view;

   public StudyPlanPresenter3(CompositeSubscription subscription, StudyPlanActivationView view, ActivateStudyPlanUseCase activeStudyPlanUseCase, LoadStudyPlanUseCase generateStudyPlannUseCase, SaveStudyPlanUseCase saveStudyPlanUseCase) {
      super(subscription);
      Intrinsics.checkNotNullParameter(subscription, "subscription");
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(activeStudyPlanUseCase, "activeStudyPlanUseCase");
      Intrinsics.checkNotNullParameter(generateStudyPlannUseCase, "generateStudyPlannUseCase");
      Intrinsics.checkNotNullParameter(saveStudyPlanUseCase, "saveStudyPlanUseCase");
      this.view = view;
      this.activeStudyPlanUseCase = activeStudyPlanUseCase;
      this.generateStudyPlanUseCase = generateStudyPlannUseCase;
      this.saveStudyPlanUseCase = saveStudyPlanUseCase;
   }

   public final void activateStudyPlan(int studyPlanId) {
      // Activation results reach the view through a StudyPlanActivationSubscriber.
      addSubscription(this.activeStudyPlanUseCase.execute(new StudyPlanActivationSubscriber(this.view), new ActivateStudyPlanUseCase.ActivateStudyPlanArgument(studyPlanId)));
   }

   /**
    * The id and ETA come from the estimation and everything else from the configuration data.
    * Minutes per day becomes a String here and is parsed back to an int in
    * getStudyPlanConfigurationData; for example, 20 becomes "20".
    */
   public final UiStudyPlanSummary getUiStudyPlanSummary$studyplan_release(StudyPlanEstimation studyPlanEstimation, StudyPlanConfigurationData data) {
      Intrinsics.checkNotNullParameter(studyPlanEstimation, "studyPlanEstimation");
      Intrinsics.checkNotNullParameter(data, "data");
      return new UiStudyPlanSummary(studyPlanEstimation.getId(), data.getLearningTime(), data.getLanguage(), String.valueOf(data.getMinutesPerDay()), data.getGoal(), studyPlanEstimation.getEta(), data.getLearningDays(), data.getMotivation());
   }

   public final void saveStudyPlan(UiStudyPlanSummary summary) {
      SaveStudyPlanUseCase.Argument argument = new SaveStudyPlanUseCase.Argument(summary);
      // The save result only goes to a LoggingCompletableObserver, so the view is not notified.
      addSubscription(this.saveStudyPlanUseCase.execute(new LoggingCompletableObserver(), argument));
   }

   /**
    * Wraps two callbacks in a CallbackObserver and runs the load use case with the data. The data
    * is captured so the success callback can build the summary.
    */
   public final void sendDataForEstimation$studyplan_release(final StudyPlanConfigurationData data) {
      Intrinsics.checkNotNullParameter(data, "data");
      final class OnEstimationError extends Lambda implements Function1 {
         OnEstimationError() {
            super(1);
         }

         @Override
         public Object invoke(Object o) {
            invoke((Throwable) o);
            return Unit.INSTANCE;
         }

         public final void invoke(Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            StudyPlanPresenter3.this.view.onError();
         }
      }
      OnEstimationError onError = new OnEstimationError();
      final class OnEstimationSuccess extends Lambda implements Function1 {
         OnEstimationSuccess() {
            super(1);
         }

         @Override
         public Object invoke(Object o) {
            invoke((StudyPlanEstimation) o);
            return Unit.INSTANCE;
         }

         /**
          * Activation and saving are issued one after the other as separate subscriptions. Both
          * use the id from the estimate, not from the original summary.
          */
         public final void invoke(StudyPlanEstimation it) {
            Intrinsics.checkNotNullParameter(it, "it");
            UiStudyPlanSummary summary = StudyPlanPresenter3.this.getUiStudyPlanSummary$studyplan_release(it, data);
            StudyPlanPresenter3.this.activateStudyPlan(it.getId());
            StudyPlanPresenter3.this.saveStudyPlan(summary);
         }
      }

      CallbackObserver observer = new CallbackObserver<>(new OnEstimationSuccess(), onError);
      addSubscription(this.generateStudyPlanUseCase.execute(observer, new LoadStudyPlanUseCase.Argument(data)));
   }

   public final void createStudyPlan(UiStudyPlanSummary summary, boolean estimate) {
      Intrinsics.checkNotNullParameter(summary, "summary");
      // Without estimation, the summary's own id is activated and nothing is saved.
      if (estimate) {
         this.sendDataForEstimation$studyplan_release(this.getStudyPlanConfigurationData$studyplan_release(summary));
      } else {
         this.activateStudyPlan(summary.getId());
      }

   }

   public final StudyPlanConfigurationData getStudyPlanConfigurationData$studyplan_release(UiStudyPlanSummary summary) {
      Intrinsics.checkNotNullParameter(summary, "summary");
      // Integer.parseInt throws NumberFormatException when the minutes-per-day text is not a plain
      // integer; the sixth argument is always true here.
      return new StudyPlanConfigurationData(summary.getLanguage(), summary.getMotivation(), summary.getLevel(), summary.getTime(), Integer.parseInt(summary.getMinutesPerDay()), true, summary.getDaysSelected());
   }
}
