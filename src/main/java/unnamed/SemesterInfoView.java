/*
 * Declares a view that is filled from a source page and a language, and can then be shown.
 */
package unnamed;

import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;

public interface SemesterInfoView {
    void populateLayout(SourcePage sourcePage, Language language);

    void showSemesterInfoLayout();
}
