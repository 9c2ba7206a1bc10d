package com.pelbeza.android.settings;

import com.pelbeza.android.settings.notification.EditNotificationsActivity;

import unnamed.Injector;

/**
 * Injects EditNotificationsActivity; adds nothing beyond the Injector contract.
 */
public interface SettingsModule_EditNotificationsActivity$EditNotificationsActivitySubcomponent extends Injector<EditNotificationsActivity> {
}
