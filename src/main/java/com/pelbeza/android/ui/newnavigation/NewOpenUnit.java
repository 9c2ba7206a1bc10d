/*
 * Callbacks for opening a unit from its click data and for starting a lesson download.
 */
package com.pelbeza.android.ui.newnavigation;

import com.pelbeza.android.androidcommon.ui.course.UiLesson;
import com.pelbeza.android.androidcommon.ui.navigation.UnitClickData;

public interface NewOpenUnit {
    void openUnit(UnitClickData unitClickData);

    void onDownloadClicked(UiLesson lesson);
}
