/*
 * Each get() creates a new EditUserAboutMeActivity subcomponent builder sharing the stored parent
 * component; nothing is cached, so two lookups in the activity map give two independent builders.
 */
package com.pelbeza.android.settings;

import javax.inject.Provider;

class DaggerSettingsComponent$3 implements Provider<SettingsModule_EditUserAboutMeActivity$EditUserAboutMeActivitySubcomponent$Builder> {
    final DaggerSettingsComponent component;

    DaggerSettingsComponent$3(DaggerSettingsComponent component) {
        this.component = component;
    }

    @Override
    public SettingsModule_EditUserAboutMeActivity$EditUserAboutMeActivitySubcomponent$Builder
            get() {
        return new DaggerSettingsComponent$EditUserAboutMeActivitySubcomponentBuilder(
                component);
    }
}
