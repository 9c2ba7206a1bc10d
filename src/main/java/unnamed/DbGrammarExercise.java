/*
 * Holds a grammar table exercise read from the JSON keys rows, headers and distractors. The values
 * are rows of grammar cells, header translation ids and distractor entity ids. The getters return
 * the stored lists as they are.
 */
package unnamed;

import java.util.List;

public class DbGrammarExercise extends BaseExercise {
    @SerializedName("rows")
    public List<List<GrammarCell>> dbGrammarRows;
    @SerializedName("headers")
    public List<String> headerTranslationIds;
    @SerializedName("distractors")
    public List<String> distractorEntityIds;

    public DbGrammarExercise(String id, String componentClass, String exerciseType) {
        super(id, componentClass, exerciseType);
    }

    public List<List<GrammarCell>> getDbGrammarRows() {
        return this.dbGrammarRows;
    }

    public List<String> getDistractorEntityIds() {
        return this.distractorEntityIds;
    }

    public List<String> getHeaderTranslationIds() {
        return this.headerTranslationIds;
    }
}
