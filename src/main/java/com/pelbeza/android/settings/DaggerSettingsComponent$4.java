/*
 * Provider registered under EditCountryActivity in the parent's activity map; get() builds a new,
 * unseeded subcomponent builder each time, all of them reading the same parent component.
 */
package com.pelbeza.android.settings;

import javax.inject.Provider;

class DaggerSettingsComponent$4 implements
        Provider<SettingsModule_EditCountryActivity$EditCountryActivitySubcomponent$Builder> {
    final DaggerSettingsComponent component;

    DaggerSettingsComponent$4(DaggerSettingsComponent component) {
        this.component = component;
    }

    @Override
    public SettingsModule_EditCountryActivity$EditCountryActivitySubcomponent$Builder
            get() {
        return new DaggerSettingsComponent$EditCountryActivitySubcomponentBuilder(
                component);
    }
}
