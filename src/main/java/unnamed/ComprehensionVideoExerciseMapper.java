/*
 * Turns a comprehension video component into its UI model. map reads the video URL and phrase from
 * the exercise's base entity, and picks the title text in the interface language and the content
 * provider in the course language. It runs the phrase and instructions through the injected
 * ApiCourseConfig to get UI expressions.
 */
package unnamed;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.exercises.UIExpression;
import com.pelbeza.android.ui_model.exercises.comprehension.UIComprehensionVideoExercise;

public final class ComprehensionVideoExerciseMapper implements ExerciseMapper2<UIComprehensionVideoExercise> {

	public final ApiCourseConfig expressionMapper;

	public ComprehensionVideoExerciseMapper(ApiCourseConfig mExpressionUiDomainMapper) {
		wz8.e(mExpressionUiDomainMapper, "mExpressionUiDomainMapper");
		expressionMapper = mExpressionUiDomainMapper;
	}

	@Override
	public UIComprehensionVideoExercise map(Component input, Language courseLanguage, Language interfaceLanguage) {
		wz8.e(input, "input");
		wz8.e(courseLanguage, "courseLanguage");
		wz8.e(interfaceLanguage, "interfaceLanguage");
		// The cast throws ClassCastException if the component is not a TitledExercise, so callers
		// must route only matching components here.
		TitledExercise exercise = (TitledExercise) input;
		Phrase baseExerciseEntity = exercise.getExerciseBaseEntity();

		String videoUrl = baseExerciseEntity.getVideoUrl();
		TranslationMap translationMap = exercise.getTitle();

		String interfaceText;
		// A missing title or content-provider map yields a null string rather than an error.
		if (translationMap != null) {
			interfaceText = translationMap.getText(interfaceLanguage);
		} else {
			interfaceText = null;
		}

		// The variable is reused: from here on it holds the content-provider map, not the title.
		translationMap = exercise.getContentProvider();

		String contentProvider;
		if (translationMap != null) {
			contentProvider = translationMap.getText(courseLanguage);
		} else {
			contentProvider = null;
		}

		UIExpression title = expressionMapper.lowerToUpperLayer(baseExerciseEntity.getPhrase(), courseLanguage, interfaceLanguage);
		UIExpression instructions = expressionMapper.lowerToUpperLayer(exercise.getInstructions(), courseLanguage, interfaceLanguage);
		String remoteId = exercise.getRemoteId();
		wz8.d(remoteId, "exercise.remoteId");
		ComponentType componentType = exercise.getComponentType();
		wz8.d(videoUrl, "videoUrl");

		return new UIComprehensionVideoExercise(remoteId, componentType, videoUrl, contentProvider, interfaceText, title, instructions);
	}
}
