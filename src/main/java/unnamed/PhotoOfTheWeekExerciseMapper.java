/*
 * Converts a photo-of-the-week exercise into its UI model. It maps the instructions through the
 * injected expression mapper, gathers the media URLs in order, reads the hint and adds a word
 * count. Both the hint and the word count follow the course language, not the interface language.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.exercises.UIExpression;
import com.pelbeza.android.ui_model.exercises.UIPhotoOfTheWeekExercise;

import java.util.ArrayList;
import java.util.List;

public final class PhotoOfTheWeekExerciseMapper implements ExerciseMapper<UIPhotoOfTheWeekExercise> {
   public final ApiCourseConfig mExpressionUIDomainMapper;

   public PhotoOfTheWeekExerciseMapper(ApiCourseConfig mExpressionUIDomainMapper) {
      Intrinsics.checkNotNullParameter(mExpressionUIDomainMapper, "mExpressionUIDomainMapper");
      this.mExpressionUIDomainMapper = mExpressionUIDomainMapper;
   }

   // Japanese and Chinese exercises have no word count
   public final int wordCountFor(PhotoOfTheWeekExercise exercise, Language language) {
      // For example, a course in ja gives 0 whatever count the exercise stores, while any other
      // course language returns getWordCount unchanged.
      return language != Language.ja && language != Language.zh ? exercise.getWordCount() : 0;
   }

   @Override
   public UIPhotoOfTheWeekExercise map(Component input, Language courseLanguage, Language interfaceLanguage) {
      Intrinsics.checkNotNullParameter(input, "input");
      Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
      Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
      // Other component types fail this cast.
      PhotoOfTheWeekExercise exercise = (PhotoOfTheWeekExercise) input;
      String id = exercise.getRemoteId();
      UIExpression instructions = this.mExpressionUIDomainMapper.lowerToUpperLayer(exercise.getInstructions(), courseLanguage, interfaceLanguage);
      List<String> urls = new ArrayList<>();
      List<UrlHolder> medias = exercise.getMedias();
      int count = medias.size();

      // A null media URL stops the mapping with an exception from the check below, rather than
      // adding null to the list.
      for (int index = 0; index < count; index++) {
         String url = medias.get(index).getUrl();
         Intrinsics.checkNotNullExpressionValue(url, "media.url");
         urls.add(url);
      }

      String hint = exercise.getHint(courseLanguage);
      // The id was read earlier but is only checked here, just before the model is built.
      Intrinsics.checkNotNullExpressionValue(id, "id");
      ComponentType componentType = exercise.getComponentType();
      return new UIPhotoOfTheWeekExercise(id, componentType, instructions, urls, hint, this.wordCountFor(exercise, courseLanguage));
   }
}
