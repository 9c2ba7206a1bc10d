/*
 * Wires a ReportExerciseActivity with its presenter and analytics sender. The Builder collects the
 * app component and the activity, and build checks that both were set. inject then fills the
 * activity's fields. Each injection builds a new presenter around a new use case that is backed by
 * the app component's report repository.
 */
package unnamed;

import com.pelbeza.android.ui.report.ReportExerciseActivity;

public final class ReportExerciseComponent implements ReportExerciseInjector {

    public final ReportExerciseActivity activity;
    public final AppComponent2 appComponent;

    public ReportExerciseComponent(AppComponent2 appComponent, ReportExerciseActivity activity) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    public static ReportExerciseInjector.Builder builder() {
        return new Builder();
    }

    public final ReportExercisePresenter createPresenter() {
        // The presenter is tied to the activity given at build time, not to the one passed to
        // inject.
        return new ReportExercisePresenter(new SubscriptionHolder(), activity, createUseCase());
    }

    public final ReportExerciseUseCase createUseCase() {
        // If the app component returns a null repository, this throws NullPointerException with
        // the given message.
        return new ReportExerciseUseCase((ExerciseRepository) Preconditions.checkNotNull(appComponent.getReportExerciseRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final ReportExerciseActivity injectMembersInto(ReportExerciseActivity activity) {
        // The presenter is set first, then the analytics sender; injecting again gives the
        // activity a new presenter.
        ReportExerciseMembers.injectPresenter(activity, createPresenter());

        ReportExerciseMembers.injectAnalyticsSender(activity, (AnalyticsSender) Preconditions.checkNotNull(appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        return activity;
    }

    @Override
    public void inject(ReportExerciseActivity activity) {
        injectMembersInto(activity);
    }

    public static final class Builder implements ReportExerciseInjector.Builder {
        public AppComponent2 appComponent;
        public ReportExerciseActivity activity;

        public Builder() {
        }

        @Override
        public Builder activity(ReportExerciseActivity activity) {
            // A null argument is rejected right away instead of at build.
            Preconditions.checkNotNull(activity);
            this.activity = activity;
            return this;
        }

        @Override
        public Builder appComponent(AppComponent2 component) {
            Preconditions.checkNotNull(component);
            this.appComponent = component;
            return this;
        }

        @Override
        public ReportExerciseInjector build() {
            // If either setter was never called, build fails and names the missing type.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            Preconditions.checkBuilderRequirement(activity, ReportExerciseActivity.class);
            return new ReportExerciseComponent(appComponent, activity);
        }
    }
}
