package com.pelbeza.android.settings;

import com.pelbeza.android.settings.notification.EditNotificationsActivity;

import unnamed.InjectorBuilder;

/**
 * Builds injectors for EditNotificationsActivity through the InjectorBuilder contract.
 */
public abstract class SettingsModule_EditNotificationsActivity$EditNotificationsActivitySubcomponent$Builder extends InjectorBuilder<EditNotificationsActivity> {
}
