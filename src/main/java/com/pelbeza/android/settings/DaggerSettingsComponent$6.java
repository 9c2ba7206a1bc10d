/*
 * Backs the EditUserInterfaceLanguageActivity entry of the parent's activity map; each get() wraps
 * the stored parent in a new subcomponent builder, so seeding one leaves later builders unseeded.
 */
package com.pelbeza.android.settings;

import javax.inject.Provider;

class DaggerSettingsComponent$6 implements
        Provider<SettingsModule_EditUserInterfaceLanguageActivity$EditUserInterfaceLanguageActivitySubcomponent$Builder> {
    final DaggerSettingsComponent component;

    DaggerSettingsComponent$6(DaggerSettingsComponent component) {
        this.component = component;
    }

    @Override
    public SettingsModule_EditUserInterfaceLanguageActivity$EditUserInterfaceLanguageActivitySubcomponent$Builder
            get() {
        return new DaggerSettingsComponent$EditUserInterfaceLanguageActivitySubcomponentBuilder(
                component);
    }
}
