package com.pelbeza.android.settings;

import com.pelbeza.android.settings.interfacelanguage.EditUserInterfaceLanguageActivity;

import unnamed.Injector;

/**
 * Injects EditUserInterfaceLanguageActivity; adds nothing beyond the Injector contract.
 */
public interface SettingsModule_EditUserInterfaceLanguageActivity$EditUserInterfaceLanguageActivitySubcomponent extends Injector<EditUserInterfaceLanguageActivity> {
}
