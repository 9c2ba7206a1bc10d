/*
 * Builds the Android notifications shown while lessons download. getNotification turns a
 * DownloadNotificationType into a title and two flags and hands them to buildNotification, which
 * makes a builder on the "UPDATE_CHANNEL" channel and lets applyToBuilder fill it. Tapping the
 * notification opens BottomBarActivity, and the optional stop button sends ACTION_STOP_DOWNLOAD to
 * DownloadedLessonsService, where isStopAction recognises it. The large icon is the mutable
 * lessonIconBitmap set by the image loader target, with defaultIcon used until a bitmap arrives or
 * after resetImage.
 */
package com.pelbeza.android.business.sync;


import kotlin.jvm.internal.Intrinsics;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.pelbeza.android.course_overview.download.DownloadNotificationType;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.util.IntentHelper;
import com.pelbeza.android.imageloader.SimpleImageLoaderTarget;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.domain_model.course.Language;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class DownloadNotificationFactory {
    /**
     * The action set in createStopDownloadIntent and the one compared in isStopAction both come
     * from this constant, so the two must stay in step or the stop intent is not recognised.
     */
    public static final String ACTION_STOP_DOWNLOAD = "com.pelbeza.android.stop_download";
    public static final Companion Companion = new Companion(null);
    public static final int NOTIFICATION_ID = 10;
    public static final int NOTIFICATION_RESULT_ID = 1;
    public final Context context;
    public final Language courseLanguage;
    public final Bitmap defaultIcon;
    /**
     * Null until the image loader target's callback delivers a bitmap, and null again after
     * resetImage. applyToBuilder reads it on each build, so only notifications built after the
     * load show the lesson image.
     */
    public Bitmap lessonIconBitmap;
    public final String objectiveId;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public DownloadNotificationFactory(Context context, Language courseLanguage, String objectiveId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
        this.context = context;
        this.courseLanguage = courseLanguage;
        this.objectiveId = objectiveId;
        // Decoded once per factory and reused for every notification. The null check throws if the
        // resource cannot be decoded, so construction fails instead of a later build.
        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), R.drawable.pelbeza_b_small_white);
        Intrinsics.checkNotNullExpressionValue(decodeResource, "BitmapFactory.decodeReso\u2026able.pelbeza_b_small_white)");
        this.defaultIcon = decodeResource;
    }

    public final Notification buildNotification(String title, String text, int progress, boolean withProgress, boolean withStopAction) {
        // Each call gets a fresh builder, so no style, progress bar or action carries over from an
        // earlier notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, "UPDATE_CHANNEL");
        applyToBuilder(builder, title, text, progress, withProgress, withStopAction);
        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "customiseNotification(\n \u2026pAction\n        ).build()");
        return notification;
    }

    public final NotificationCompat.Builder applyToBuilder(NotificationCompat.Builder builder, String title, String text, int progress, boolean withProgress, boolean withStopAction) {
        // The body text appears only through BigTextStyle, because no content text is set. For ""
        // or "   " the notification shows just the title.
        if (isNotBlank(text)) {
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(text);
            builder.setStyle(style);
        }
        if (withProgress) {
            // Determinate bar on a 0–100 scale, so callers pass a percentage: progress 40 fills 40
            // of 100. The value is not clamped here.
            builder.setProgress(100, progress, false);
        }
        if (withStopAction) {
            builder.addAction(R.drawable.ic_stop_white, this.context.getString(R.string.download_stop), createStopDownloadIntent());
        }
        builder.setContentTitle(title);
        builder.setContentIntent(createContentIntent());
        builder.setSmallIcon(R.drawable.pelbeza_b_small_white);
        Bitmap bitmap = this.lessonIconBitmap;
        if (bitmap == null) {
            bitmap = this.defaultIcon;
        }
        builder.setLargeIcon(bitmap);
        // Repeated posts under the same ID then update silently instead of alerting each time, and
        // a tap dismisses the notification.
        builder.setOnlyAlertOnce(true);
        builder.setAutoCancel(true);
        builder.setColor(ContextCompat.getColor(this.context, R.color.pelbeza_blue));
        Intrinsics.checkNotNullExpressionValue(builder, "builder.setContentTitle(\u2026ext, R.color.pelbeza_blue))");
        return builder;
    }

    /**
     * Opens the course screen, where the downloaded lesson is.
     */
    public final PendingIntent createContentIntent() {
        Intent courseIntent = BottomBarActivity.buildIntent(this.context, false);
        courseIntent.setPackage(this.context.getPackageName());
        // FLAG_IMMUTABLE exists from API 23, so older devices fall back to FLAG_UPDATE_CURRENT.
        // Both branches use request code 0 and the same intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent activity = PendingIntent.getActivity(this.context, 0, courseIntent, PendingIntent.FLAG_IMMUTABLE);
            Intrinsics.checkNotNullExpressionValue(activity, "PendingIntent.getActivit\u2026ingIntent.FLAG_IMMUTABLE)");
            return activity;
        }
        PendingIntent activity = PendingIntent.getActivity(this.context, 0, courseIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Intrinsics.checkNotNullExpressionValue(activity, "PendingIntent.getActivit\u2026tent.FLAG_UPDATE_CURRENT)");
        return activity;
    }

    public final PendingIntent createStopDownloadIntent() {
        Intent intent = new Intent(this.context, DownloadedLessonsService.class);
        intent.setPackage(this.context.getPackageName());
        intent.setAction(ACTION_STOP_DOWNLOAD);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A fixed request code with the same component and action, so repeated calls resolve
            // to the same pending intent rather than adding new ones.
            PendingIntent service = PendingIntent.getService(this.context, 12345, intent, PendingIntent.FLAG_IMMUTABLE);
            Intrinsics.checkNotNullExpressionValue(service, "PendingIntent.getService\u2026MUTABLE\n                )");
            return service;
        }
        PendingIntent service = PendingIntent.getService(this.context, 12345, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Intrinsics.checkNotNullExpressionValue(service, "PendingIntent.getService\u2026CURRENT\n                )");
        return service;
    }

    public final boolean isNotBlank(String text) {
        return !StringsKt.isBlank(text);
    }

    public final Notification getNotification(DownloadNotificationType type, String extra, int progress) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(extra, "extra");
        // The title comes from the type's string resource. extra becomes the body text, and
        // progress is used only if the type shows a bar.
        String string = this.context.getString(type.getTitle());
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(type.title)");
        return getNotification(type, string, extra, progress);
    }

    public final Notification getNotification(DownloadNotificationType type, String title, String extra, int progress) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(extra, "extra");
        // The type alone decides whether the progress bar and the stop button appear.
        return buildNotification(title, extra, progress, type.isWithProgress(), type.isWithStopAction());
    }

    // Stores the loaded lesson image so later notifications use it as large icon.
    public final SimpleImageLoaderTarget getSimpleImageLoaderTarget() {
        return new SimpleImageLoaderTarget() {
            @Override
            public void onBitmapLoaded(Bitmap resource) {
                Intrinsics.checkNotNullParameter(resource, "resource");
                super.onBitmapLoaded(resource);
                // Already posted notifications keep their old icon; only the next build picks this
                // bitmap up.
                DownloadNotificationFactory.this.lessonIconBitmap = resource;
            }
        };
    }

    public final boolean isStopAction(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Both checks must pass, so an intent with no action or with any other action gives false.
        return IntentHelper.hasAction(intent) && Intrinsics.areEqual(intent.getAction(), ACTION_STOP_DOWNLOAD);
    }

    public final void resetImage() {
        // The next build falls back to defaultIcon.
        this.lessonIconBitmap = null;
    }
}
