/*
 * Injects a ReviewGrammarTipsExerciseActivity with an audio player and the interface language,
 * both read from the application component. The builder must receive both the application
 * component and the activity before build. The component itself keeps only appComponent, since
 * injection needs nothing from the activity.
 */
package unnamed;

import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui.course.exercise.ReviewGrammarTipsExerciseActivity;

public final class DaggerReviewGrammarTipsComponent implements ReviewGrammarTipsComponent {
	public final ApplicationComponent appComponent;

	public DaggerReviewGrammarTipsComponent(ApplicationComponent appComponent, ReviewGrammarTipsExerciseActivity activity) {
		this.appComponent = appComponent;
	}

	public static ReviewGrammarTipsComponent.Builder builder() {
		return new ComponentBuilder();
	}

	@Override
	public void inject(ReviewGrammarTipsExerciseActivity activity) {
		injectActivity(activity);
	}

	/**
	 * Reads each dependency from appComponent on every call and fails with the given message if
	 * either is null. It then sets both on the activity and returns that same activity.
	 */
	public final ReviewGrammarTipsExerciseActivity injectActivity(ReviewGrammarTipsExerciseActivity activity) {
		KAudioPlayer audioPlayer = Preconditions.checkNotNull(appComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method");
		ReviewGrammarTipsExerciseActivity_MembersInjector.injectPlayer(activity, audioPlayer);
		Language language = Preconditions.checkNotNull(appComponent.getInterfaceLanguage(), "Cannot return null from a non-@Nullable component method");
		ReviewGrammarTipsExerciseActivity_MembersInjector.injectInterfaceLanguage(activity, language);

		return activity;
	}

	public static final class ComponentBuilder implements ReviewGrammarTipsComponent.Builder {
		public ReviewGrammarTipsExerciseActivity activity;
		public ApplicationComponent appComponent;

		@Override
		public ComponentBuilder activity(ReviewGrammarTipsExerciseActivity activity) {
			this.activity = Preconditions.b(activity);
			return this;
		}

		@Override
		public ComponentBuilder appComponent(ApplicationComponent appComponent) {
			this.appComponent = Preconditions.b(appComponent);
			return this;
		}

		@Override
		public ReviewGrammarTipsComponent build() {
			// Each check throws if its value was never set, so calling build before both activity
			// and appComponent fails.
			Preconditions.checkBuilderRequirement(appComponent, ApplicationComponent.class);
			Preconditions.checkBuilderRequirement(activity, ReviewGrammarTipsExerciseActivity.class);
			return new DaggerReviewGrammarTipsComponent(appComponent, activity);
		}
	}
}
