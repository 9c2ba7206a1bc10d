package com.pelbeza.android.business.sync;

import com.pelbeza.android.domain.navigation.DownloadComponentUseCase;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

/**
 * Sets the worker's three injected fields, as the main component hands them in.
 */
public final class CheckLessonsDownloadedService_MembersInjector {

    public static void injectMDownloadComponentUseCase(CheckLessonsDownloadedService instance, DownloadComponentUseCase downloadComponentUseCase) {
        instance.downloadLessonsUseCase = downloadComponentUseCase;
    }

    public static void injectMSessionPreferencesDataSource(CheckLessonsDownloadedService instance, SessionPreferencesDataSource sessionPreferencesDataSource) {
        instance.sessionPreferences = sessionPreferencesDataSource;
    }

    public static void injectMInterfaceLanguage(CheckLessonsDownloadedService instance, Language interfaceLanguage) {
        instance.interfaceLanguage = interfaceLanguage;
    }
}
