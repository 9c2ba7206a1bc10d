/*
 * Builds the answer feedback shown after a multiple-choice exercise. createPrimaryFeedback gathers
 * the answer text, an optional translation, the phonetic text and an audio URL into one
 * AnswerFeedbackArea, each read from the exercise's question expression or its base entity. The
 * course language fixed at construction decides which phrase audio is looked up on the entity.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.exercises.UIExpression;
import com.pelbeza.android.ui_model.exercises.UIMCQExercise;

public final class MultipleChoiceFeedback extends ExerciseFeedback {
   public final Language courseLanguage;
   public final UIMCQExercise exercise;

   public MultipleChoiceFeedback(UIMCQExercise exercise, Language courseLanguage) {
      super(exercise);
      Intrinsics.checkNotNullParameter(exercise, "exercise");
      Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
      this.exercise = exercise;
      this.courseLanguage = courseLanguage;
   }

   /**
    * Prefers the entity's phrase audio in the course language, falls back to the exercise's own
    * audio URL when there is no entity or it has no audio for that language, and can still return
    * null if both are missing.
    */
   public final String getAudioFromEntity() {
      String audioUrl = null;
      ExerciseBaseEntity entity = this.getExercise().getExerciseBaseEntity();
      if (entity != null) {
         audioUrl = entity.getPhraseAudioUrl(this.courseLanguage);
      }

      if (audioUrl == null) {
         audioUrl = this.getExercise().getAudioUrl();
      }

      return audioUrl;
   }

   public final Language getCourseLanguage() {
      return this.courseLanguage;
   }

   public final String getExerciseAnswer() {
      UIExpression questionExpression = this.getExercise().getQuestionExpression();
      Intrinsics.checkNotNullExpressionValue(questionExpression, "exercise.questionExpression");
      String interfaceLanguageText = questionExpression.getInterfaceLanguageText();
      UIExpression questionExpression1 = this.getExercise().getQuestionExpression();
      Intrinsics.checkNotNullExpressionValue(questionExpression1, "exercise.questionExpression");
      String courseLanguageText = questionExpression1.getCourseLanguageText();
      // Both texts are read before the branch; with interface language enabled the
      // interface-language text is the answer, otherwise the course-language text is.
      if (this.getExercise().isInterfaceLanguageEnabled()) {
         return interfaceLanguageText;
      } else {
         return courseLanguageText;
      }
   }

   public final String getTranslation() {
      UIExpression questionExpression = this.getExercise().getQuestionExpression();
      Intrinsics.checkNotNullExpressionValue(questionExpression, "exercise.questionExpression");
      String interfaceLanguageText = questionExpression.getInterfaceLanguageText();
      // Returns null when translation is switched off, so the feedback area gets no translation
      // text; when on, the translation is the interface-language text.
      if (this.getExercise().shouldShowTranlation()) {
         return interfaceLanguageText;
      } else {
         return null;
      }
   }

   @Override
   public AnswerFeedbackArea createPrimaryFeedback() {
      // The title is a fixed string resource; every other field is computed fresh on each call,
      // nothing is cached.
      Integer titleRes = StringRes4.answer_title;
      String answer = this.getExerciseAnswer();
      String translation = this.getTranslation();
      UIExpression questionExpression = this.getExercise().getQuestionExpression();
      Intrinsics.checkNotNullExpressionValue(questionExpression, "exercise.questionExpression");
      return new AnswerFeedbackArea(titleRes, answer, translation, questionExpression.getPhoneticText(), this.getAudioFromEntity());
   }

   @Override
   public UIMCQExercise getExercise() {
      return this.exercise;
   }
}
