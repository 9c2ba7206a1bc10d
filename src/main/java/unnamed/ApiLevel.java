/*
 * Immutable course level read from JSON, with each field bound to a JSON key by @JsonField.
 */
package unnamed;

import com.pelbeza.android.api.course.model.ApiComponent;

import java.util.List;

public final class ApiLevel {
    @JsonField("id")
    public final String id;
    @JsonField("level")
    public final String level;
    @JsonField("level_title")
    public final String levelTitle;
    @JsonField("structure")
    public final List<ApiComponent> objectives;

    public ApiLevel(String id, String level, String levelTitle, List<? extends ApiComponent> objectives) {
        this.id = id;
        this.level = level;
        this.levelTitle = levelTitle;
        // The unchecked cast lets callers pass a list of any ApiComponent subtype; it is the same
        // list object, not a copy, so later changes to the caller's list show through
        // getObjectives.
        this.objectives = (List<ApiComponent>) objectives;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLevel() {
        return this.level;
    }

    public final String getLevelTitle() {
        return this.levelTitle;
    }

    public final List<ApiComponent> getObjectives() {
        return this.objectives;
    }

}
