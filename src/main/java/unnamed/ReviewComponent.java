/*
 * A BaseComponent with the REVIEW icon. Its type is chosen by the caller at construction and
 * returned unchanged by getComponentType, whereas PracticeComponent fixes its type.
 */
package unnamed;

import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;

public class ReviewComponent extends BaseComponent {

    public final ComponentType componentType;

    public ReviewComponent(String remoteId, String title, ComponentType componentType) {
        super(remoteId, title);
        this.componentType = componentType;
        setIcon(ComponentIcon.REVIEW);
    }

    @Override
    public ComponentType getComponentType() {
        return componentType;
    }

}
