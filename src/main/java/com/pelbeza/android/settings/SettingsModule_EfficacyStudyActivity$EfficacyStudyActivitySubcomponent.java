/*
 * Dagger-Android injector subcomponent type for EfficacyStudyActivity, declaring nothing beyond
 * AndroidInjector's own methods.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.settings.efficacy.EfficacyStudyActivity;

import dagger.android.AndroidInjector;

public interface SettingsModule_EfficacyStudyActivity$EfficacyStudyActivitySubcomponent extends AndroidInjector<EfficacyStudyActivity> {
}
