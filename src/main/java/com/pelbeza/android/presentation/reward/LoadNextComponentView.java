/*
 * Navigation callbacks after a reward: open the next component in its course language, or close.
 */
package com.pelbeza.android.presentation.reward;

import com.pelbeza.android.domain_model.course.Language;

public interface LoadNextComponentView {
    void openNextComponent(String unitId, Language courseLanguage);

    void closeView();
}
