/*
 * Returns a new EditNotificationsActivity subcomponent builder per get(), each holding the parent
 * component so the eventual subcomponent can reach its AppComponent and shared providers; no
 * builder is reused between calls.
 */
package com.pelbeza.android.settings;

import javax.inject.Provider;

class DaggerSettingsComponent$5 implements
        Provider<SettingsModule_EditNotificationsActivity$EditNotificationsActivitySubcomponent$Builder> {
    final DaggerSettingsComponent component;

    DaggerSettingsComponent$5(DaggerSettingsComponent component) {
        this.component = component;
    }

    @Override
    public SettingsModule_EditNotificationsActivity$EditNotificationsActivitySubcomponent$Builder
            get() {
        return new DaggerSettingsComponent$EditNotificationsActivitySubcomponentBuilder(
                component);
    }
}
