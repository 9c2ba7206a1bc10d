/*
 * Combines six view and listener interfaces into one type, so the course screen can be passed to
 * its presenter, dialog and buttons as a single callback object; it declares no members of its
 * own.
 */
package com.pelbeza.android.ui.course;

import com.pelbeza.android.presentation.course.navigation.CourseView;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.ui.common.dialog.OfflineModeIntroDialogFragment.Callback;
import com.pelbeza.android.ui.newnavigation.CertificateListener;
import com.pelbeza.android.ui.newnavigation.NewOpenUnit;
import com.pelbeza.android.ui.newnavigation.view.NextUpButton.NextUpButtonListener;

public interface CourseFragmentCallbacks extends CourseView, UserLoadedView, Callback, CertificateListener, NewOpenUnit, NextUpButtonListener {
}
