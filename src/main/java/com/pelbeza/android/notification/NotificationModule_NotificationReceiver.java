/*
 * Empty abstract class that declares no members of its own.
 */
package com.pelbeza.android.notification;

public abstract class NotificationModule_NotificationReceiver {
}
