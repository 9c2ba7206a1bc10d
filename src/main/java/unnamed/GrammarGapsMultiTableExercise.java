/*
 * Describes a grammar exercise made of one or more grammar tables plus a list of distractor
 * phrases, and checks them during validation. validate first runs the base class checks. It then
 * checks the distractors only when there is exactly one table. Finally it requires every table to
 * have entries, and validates each entry's value entity and header against every Language value.
 */
package unnamed;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Arrays;
import java.util.List;

public class GrammarGapsMultiTableExercise extends Component2 {

    public List<Phrase> distractors;
    public List<GrammarTable> tables;

    public GrammarGapsMultiTableExercise(String id, String appId) {
        super(id, appId);
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.grammar_gaps_multi_table;
    }

    public List<Phrase> getDistractors() {
        return distractors;
    }

    public List<GrammarTable> getTables() {
        return tables;
    }

    public void setDistractors(List<Phrase> distractors) {
        this.distractors = distractors;
    }

    public void setTables(List<GrammarTable> tables) {
        this.tables = tables;
    }

    @Override
    public void validate(Language type) throws ComponentNotValidException {
        // Base checks run first, and a failure there stops validation before any table is
        // examined. tables must be non-null by this point, or size() throws.
        super.validate(type);

        // With two or more tables the distractors are not validated at all. The count 1 is passed
        // to validateDistractors as given.
        if (tables.size() == 1) {
            validateDistractors(distractors, 1, Arrays.asList(Language.values()));
        }

        for (GrammarTable table : tables) {
            if (table.getEntries() == null || table.getEntries().isEmpty()) {
                throw new ComponentNotValidException(getRemoteId(), "Table with no entries for GrammarGapsMultiTableExercise");
            }
            for (GrammarTableEntryData tableEntry : table.getEntries()) {
                validateValueEntity(tableEntry.getValueEntity(), Arrays.asList(Language.values()));
                validateHeader(tableEntry.getHeader(), Arrays.asList(Language.values()));
            }
        }
    }
}
