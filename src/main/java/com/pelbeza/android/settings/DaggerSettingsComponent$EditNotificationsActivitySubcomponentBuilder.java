/*
 * Stores the EditNotificationsActivity given to seedInstance and builds a subcomponent from it.
 * seedInstance must precede build(): a null seed throws NullPointerException, and build() with
 * nothing seeded throws IllegalStateException naming the activity class.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.settings.notification.EditNotificationsActivity;

import dagger.internal.Preconditions;

final class DaggerSettingsComponent$EditNotificationsActivitySubcomponentBuilder extends SettingsModule_EditNotificationsActivity$EditNotificationsActivitySubcomponent$Builder {
    EditNotificationsActivity editNotificationsActivity;
    final DaggerSettingsComponent component;

    DaggerSettingsComponent$EditNotificationsActivitySubcomponentBuilder(DaggerSettingsComponent component) {
        this.component = component;
    }

    @Override
    public SettingsModule_EditNotificationsActivity$EditNotificationsActivitySubcomponent build() {
        if (editNotificationsActivity == null) {
            throw new IllegalStateException(EditNotificationsActivity.class.getCanonicalName() + " must be set");
        }
        // The Impl constructor copies the seeded activity and reads the parent's provider fields,
        // so both must be in place now.
        return new DaggerSettingsComponent$EditNotificationsActivitySubcomponentImpl(component, this);
    }

    @Override
    public void seedInstance(EditNotificationsActivity instance) {
        this.editNotificationsActivity = Preconditions.checkNotNull(instance);
    }
}
