/*
 * Hands out a fresh EditUsernameActivity subcomponent builder on each get(), bound to the parent
 * component that owns this provider, so every injection starts from an unseeded builder.
 */
package com.pelbeza.android.settings;

import javax.inject.Provider;

class DaggerSettingsComponent$2 implements
        Provider<SettingsModule_EditUsernameActivity$EditUsernameActivitySubcomponent$Builder> {
    final DaggerSettingsComponent component;

    DaggerSettingsComponent$2(DaggerSettingsComponent component) {
        this.component = component;
    }

    @Override
    public SettingsModule_EditUsernameActivity$EditUsernameActivitySubcomponent$Builder
            get() {
        return new DaggerSettingsComponent$EditUsernameActivitySubcomponentBuilder(
                component);
    }
}
