/*
 * Dagger-Android injector subcomponent type for EditNotificationsActivity, declaring nothing
 * beyond AndroidInjector's own methods.
 */
package com.pelbeza.android.settings;

import com.pelbeza.android.settings.notification.EditNotificationsActivity;

import dagger.android.AndroidInjector;

public interface SettingsModule_EditNotificationsActivity$EditNotificationsActivitySubcomponent extends AndroidInjector<EditNotificationsActivity> {
}
