/*
 * Abstract Dagger-Android builder for the EditNotificationsActivity injector subcomponent, adding
 * no members of its own.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.settings.notification.EditNotificationsActivity;

import dagger.android.AndroidInjector;

public abstract class SettingsModule_EditNotificationsActivity$EditNotificationsActivitySubcomponent$Builder extends AndroidInjector.Builder<EditNotificationsActivity> {
}
