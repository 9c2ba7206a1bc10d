/*
 * Stores the EfficacyStudyActivity given to seedInstance so build() can require one: build throws
 * IllegalStateException when none was seeded, and a null seed throws NullPointerException in
 * seedInstance. The field is private and the Impl takes nothing from the builder, so injection
 * acts only on the activity passed to inject.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.settings.efficacy.EfficacyStudyActivity;

import dagger.internal.Preconditions;

final class DaggerSettingsComponent$EfficacyStudyActivitySubcomponentBuilder extends SettingsModule_EfficacyStudyActivity$EfficacyStudyActivitySubcomponent$Builder {
    private EfficacyStudyActivity efficacyStudyActivity;
    final DaggerSettingsComponent component;

    DaggerSettingsComponent$EfficacyStudyActivitySubcomponentBuilder(DaggerSettingsComponent component) {
        this.component = component;
    }

    @Override
    public SettingsModule_EfficacyStudyActivity$EfficacyStudyActivitySubcomponent build() {
        if (efficacyStudyActivity == null) {
            throw new IllegalStateException(EfficacyStudyActivity.class.getCanonicalName() + " must be set");
        }
        return new DaggerSettingsComponent$EfficacyStudyActivitySubcomponentImpl(component, this);
    }

    @Override
    public void seedInstance(EfficacyStudyActivity instance) {
        this.efficacyStudyActivity = Preconditions.checkNotNull(instance);
    }
}
