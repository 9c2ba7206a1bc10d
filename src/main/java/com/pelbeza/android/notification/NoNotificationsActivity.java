/*
 * Empty marker interface with no methods; implementing it only adds the type.
 */
package com.pelbeza.android.notification;

public interface NoNotificationsActivity {
}
