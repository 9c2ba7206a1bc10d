/*
 * Dependency injection component that supplies the fields of ReviewSearchActivity.
 */
package unnamed;

import com.pelbeza.android.ui.vocabulary.ReviewSearchActivity;

public interface ReviewSearchComponent {
    void inject(ReviewSearchActivity reviewSearchActivity);
}
