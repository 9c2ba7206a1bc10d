/*
 * Turns a notification Bundle into a UserNotification; the reverse direction throws
 * UnsupportedOperationException. The payload either comes as a JSON string under "extra", which
 * Gson parses, or as a nested Bundle under that key, whose name, avatar and activity_id strings
 * are copied. A null payload is swapped for a null-object payload. The message and deep link are
 * read as plain strings beside it.
 */
package com.pelbeza.android.notification;

import android.os.Bundle;

import com.pelbeza.android.notification.model.UserNotification;
import com.pelbeza.android.notification.model.UserNotificationBundlePayload;
import com.pelbeza.android.notification.model.UserNotificationBundlePayloadJsonObject;
import com.pelbeza.android.notification.model.UserNotificationBundlePayloadNullObject;
import com.google.gson.Gson;

public class NotificationBundleMapper {

    public static final String APPBOY_DEEP_LINK_KEY = "uri";
    private final Gson mGson;

    /**
     * Untyped bridge: the cast means a non-Bundle argument throws ClassCastException.
     */
    public Object lowerToUpperLayer(Object o) {
        return lowerToUpperLayer((Bundle) o);
    }

    public Object upperToLowerLayer(Object o) {
        return upperToLowerLayer((UserNotification) o);
    }

    public Bundle upperToLowerLayer(UserNotification in) {
        throw new UnsupportedOperationException();
    }

    public UserNotification lowerToUpperLayer(Bundle in) {
        UserNotificationBundlePayload userNotificationPayload;
        // The JSON path runs when "extra" holds a string or no nested Bundle exists. If neither is
        // present, Gson receives null and returns null, which the fallback below handles.
        if (in.getString("extra") != null || in.getBundle("extra") == null) {
            userNotificationPayload = mGson.fromJson(in.getString("extra"), UserNotificationBundlePayloadJsonObject.class);
        } else {
            Bundle nestedBundle = in.getBundle("extra");

            userNotificationPayload = new UserNotificationBundlePayloadJsonObject(
                    nestedBundle.getString("name"),
                    nestedBundle.getString("avatar"),
                    nestedBundle.getString("activity_id")
            );
        }

        // UserNotification rejects a null payload, so the null object keeps construction from
        // failing when "extra" is absent.
        UserNotificationBundlePayload nonNullPayload = userNotificationPayload == null
                ? new UserNotificationBundlePayloadNullObject()
                : userNotificationPayload;

        // Keys "a" and "uri" must both be present: a missing one yields null, and the
        // UserNotification constructor throws on it.
        String notificationMessage = in.getString("a");
        String deepLinkUrl = in.getString(APPBOY_DEEP_LINK_KEY);

        return new UserNotification(
                nonNullPayload, notificationMessage, deepLinkUrl
        );
    }

    public NotificationBundleMapper(Gson mGson) {
        this.mGson = mGson;
    }
}
