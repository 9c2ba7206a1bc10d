/*
 * Empty abstract class with no members or annotations shown.
 */
package com.pelbeza.android.settings;

public abstract class SettingsModule_EditUsernameActivity {
}
