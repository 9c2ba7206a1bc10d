/*
 * Makes a new EfficacyStudyActivity subcomponent builder on every get(), passing along the parent
 * component it was created with; builders are never cached, so each injection seeds and builds its
 * own.
 */
package com.pelbeza.android.settings;

import javax.inject.Provider;

class DaggerSettingsComponent$7 implements
        Provider<SettingsModule_EfficacyStudyActivity$EfficacyStudyActivitySubcomponent$Builder> {
    final DaggerSettingsComponent component;

    DaggerSettingsComponent$7(DaggerSettingsComponent component) {
        this.component = component;
    }

    @Override
    public SettingsModule_EfficacyStudyActivity$EfficacyStudyActivitySubcomponent$Builder
            get() {
        return new DaggerSettingsComponent$EfficacyStudyActivitySubcomponentBuilder(
                component);
    }
}
