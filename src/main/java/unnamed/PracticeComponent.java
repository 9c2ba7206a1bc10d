/*
 * A BaseComponent whose type is fixed to grammar_practice and whose icon is set to PRACTICE after
 * the base constructor has stored the id and title.
 */
package unnamed;

import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;

public class PracticeComponent extends BaseComponent {

    public PracticeComponent(String remoteId, String title) {
        super(remoteId, title);
        setIcon(ComponentIcon.PRACTICE);
    }

    @Override
    public ComponentType getComponentType() {
        return ComponentType.grammar_practice;
    }
}
