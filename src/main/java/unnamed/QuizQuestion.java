/*
 * Exercise model whose four fields are filled from the serialized keys title, question, answer and
 * correctAnswer; the getters expose them under other names.
 */
package unnamed;

public class QuizQuestion extends BaseExercise {

    public QuizQuestion(String remoteId, String type, String instructionsId) {
        super(remoteId, type, instructionsId);
    }

    @SerializedField("title")
    public String title;

    @SerializedField("question")
    public String question;

    @SerializedField("answer")
    public boolean answer;

    @SerializedField("correctAnswer")
    public String correctAnswer;

    public String getTitleTranslationId() {
        return title;
    }

    public String getQuestionEntityId() {
        return question;
    }

    public boolean getAnswer() {
        return answer;
    }

    /**
     * Returns correctAnswer, not a separate notes field.
     */
    public String getNotes() {
        return correctAnswer;
    }
}
