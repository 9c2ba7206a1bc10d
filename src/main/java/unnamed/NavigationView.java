/*
 * Contract for a view that can close itself or open the next component, given its id and a
 * language.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

public interface NavigationView {
    void closeView();

    void openNextComponent(String componentId, Language language);
}
