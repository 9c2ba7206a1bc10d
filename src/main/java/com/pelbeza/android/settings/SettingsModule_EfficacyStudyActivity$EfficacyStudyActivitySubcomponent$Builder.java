/*
 * Abstract Dagger-Android builder for the EfficacyStudyActivity injector subcomponent, adding no
 * members of its own.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.settings.efficacy.EfficacyStudyActivity;

import dagger.android.AndroidInjector;

public abstract class SettingsModule_EfficacyStudyActivity$EfficacyStudyActivitySubcomponent$Builder extends AndroidInjector.Builder<EfficacyStudyActivity> {
}
