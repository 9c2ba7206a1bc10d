/*
 * Supplies ContactUsActivity subcomponent builders to the parent's activity map; each get()
 * returns a new builder tied to the same parent, so no seeded activity carries over between calls.
 */
package com.pelbeza.android.settings;

import javax.inject.Provider;

class DaggerSettingsComponent$1 implements
        Provider<SettingsModule_ContactUsActivity$ContactUsActivitySubcomponent$Builder> {
    final DaggerSettingsComponent component;

    DaggerSettingsComponent$1(DaggerSettingsComponent component) {
        this.component = component;
    }

    @Override
    public SettingsModule_ContactUsActivity$ContactUsActivitySubcomponent$Builder
            get() {
        return new DaggerSettingsComponent$ContactUsActivitySubcomponentBuilder(
                component);
    }
}
