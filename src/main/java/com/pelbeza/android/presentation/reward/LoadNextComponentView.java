package com.pelbeza.android.presentation.reward;

import com.pelbeza.android.common.course.enums.Language;

/**
 * Either opens the next component or closes. The observer passes a component id as the first
 * argument.
 */
public interface LoadNextComponentView {
    void openNextComponent(String unitId, Language courseLanguage);

    void closeView();
}
