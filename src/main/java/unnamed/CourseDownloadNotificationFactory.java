package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import com.pelbeza.android.course_overview.download.DownloadNotificationType;
import com.pelbeza.android.course_overview.download.DownloadedLessonsService;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.libraries.core.DeepLinkType;

/**
 * Builds the course download notifications; the large icon is the lesson image once loaded,
 * otherwise the bundled default.
 */
public final class CourseDownloadNotificationFactory {
    public static final String ACTION_STOP_DOWNLOAD = "com.pelbeza.android.stop_download";
    public static final Companion Companion = new Companion(null);
    public static final int NOTIFICATION_ID = 10;
    public static final int NOTIFICATION_RESULT_ID = 1;
    public final Context context;
    public final Language courseLanguage;
    public final Bitmap defaultIcon;
    public Bitmap lessonIconBitmap;
    public final String objectiveId;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public CourseDownloadNotificationFactory(Context context, Language courseLanguage, String objectiveId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
        this.context = context;
        this.courseLanguage = courseLanguage;
        this.objectiveId = objectiveId;
        // Decoded once per factory; the null check fails construction if the resource cannot be
        // decoded.
        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), DrawableIds.pelbeza_b_small_white);
        Intrinsics.checkNotNullExpressionValue(decodeResource, "BitmapFactory.decodeReso\u2026able.pelbeza_b_small_white)");
        this.defaultIcon = decodeResource;
    }

    public final Notification buildNotification(String title, String text, int progress, boolean withProgress, boolean withStopAction) {
        // Every notification from this factory uses the UPDATE_CHANNEL channel id.
        k7.e builder = new k7.e(this.context, "UPDATE_CHANNEL");
        applyToBuilder(builder, title, text, progress, withProgress, withStopAction);
        Notification notification = builder.c();
        Intrinsics.checkNotNullExpressionValue(notification, "customiseNotification(\n \u2026pAction\n        ).build()");
        return notification;
    }

    public final k7.e applyToBuilder(k7.e builder, String title, String text, int progress, boolean withProgress, boolean withStopAction) {
        // Text is shown only through this expanded style; when isNotBlank(text) is false the
        // notification carries just the title.
        if (isNotBlank(text)) {
            k7.c style = new k7.c();
            style.a(text);
            builder.J(style);
        }
        if (withProgress) {
            builder.E(100, progress, false);
        }
        if (withStopAction) {
            // The stop button sends ACTION_STOP_DOWNLOAD to DownloadedLessonsService.
            builder.a(DrawableIds.ic_stop_white, this.context.getString(StringIds.download_stop), createStopDownloadIntent());
        }
        builder.s(title);
        builder.q(createContentIntent());
        builder.H(DrawableIds.pelbeza_b_small_white);
        Bitmap bitmap = this.lessonIconBitmap;
        // Falls back to the default icon until an image loads or after resetImage().
        if (bitmap == null) {
            bitmap = this.defaultIcon;
        }
        builder.y(bitmap);
        builder.C(true);
        builder.m(true);
        builder.p(ContextCompat.d(this.context, ColorIds.pelbeza_blue));
        Intrinsics.checkNotNullExpressionValue(builder, "builder.setContentTitle(\u2026ext, R.color.pelbeza_blue))");
        return builder;
    }

    public final PendingIntent createContentIntent() {
        Intent deepLinkActivityIntent = NavigatorHolder.navigate().getDeepLinkActivityIntent(this.context);
        // Yields e.g. <deeplink name>?objectiveId=<id>&languageCode=<language>; the objective id
        // is part of the data, so each objective gets its own PendingIntent.
        Uri build = Uri.parse(DeepLinkType.OBJECTIVE_SELECTION.getDeeplinkName()).buildUpon().appendQueryParameter("objectiveId", this.objectiveId).appendQueryParameter("languageCode", this.courseLanguage.toString()).build();
        Intrinsics.checkNotNullExpressionValue(build, "Uri.parse(DeepLinkType.O\u2026\n                .build()");
        deepLinkActivityIntent.setData(build);
        // Limits resolution to this app's own package.
        deepLinkActivityIntent.setPackage(this.context.getPackageName());
        IntentExtras.putDeepLinkAction(deepLinkActivityIntent, new DeepLinkAction.DeepLinkPayload(DeepLinkType.OBJECTIVE_SELECTION, this.objectiveId, this.courseLanguage));
        // From API 23 the intent is immutable (FLAG_IMMUTABLE); before that FLAG_UPDATE_CURRENT
        // refreshes extras of a matching existing intent.
        if (Build.VERSION.SDK_INT >= 23) {
            PendingIntent activity = PendingIntent.getActivity(this.context, 0, deepLinkActivityIntent, 67108864);
            Intrinsics.checkNotNullExpressionValue(activity, "PendingIntent.getActivit\u2026ingIntent.FLAG_IMMUTABLE)");
            return activity;
        }
        PendingIntent activity2 = PendingIntent.getActivity(this.context, 0, deepLinkActivityIntent, 134217728);
        Intrinsics.checkNotNullExpressionValue(activity2, "PendingIntent.getActivit\u2026tent.FLAG_UPDATE_CURRENT)");
        return activity2;
    }

    public final PendingIntent createStopDownloadIntent() {
        Intent intent = new Intent(this.context, DownloadedLessonsService.class);
        intent.setPackage(this.context.getPackageName());
        // isStopAction matches on this action, so both must use ACTION_STOP_DOWNLOAD.
        intent.setAction(ACTION_STOP_DOWNLOAD);
        if (Build.VERSION.SDK_INT >= 23) {
            PendingIntent service = PendingIntent.getService(this.context, 12345, intent, 67108864);
            Intrinsics.checkNotNullExpressionValue(service, "PendingIntent.getService\u2026MUTABLE\n                )");
            return service;
        }
        PendingIntent service2 = PendingIntent.getService(this.context, 12345, intent, 134217728);
        Intrinsics.checkNotNullExpressionValue(service2, "PendingIntent.getService\u2026CURRENT\n                )");
        return service2;
    }

    public final boolean isNotBlank(String str) {
        return !g29.s(str);
    }

    public final Notification getNotification(DownloadNotificationType type, String extra, int progress) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(extra, "extra");
        // The title comes from the type's string resource; the other overload takes a ready title.
        String string = this.context.getString(type.getTitle());
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(type.title)");
        return getNotification(type, string, extra, progress);
    }

    public final Notification getNotification(DownloadNotificationType type, String title, String extra, int progress) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(extra, "extra");
        // The type decides whether the progress bar and stop action are shown.
        return buildNotification(title, extra, progress, type.isWithProgress(), type.isWithStopAction());
    }

    // Stores the loaded lesson image so later notifications use it as large icon.
    public final BitmapLoaderTarget getSimpleImageLoaderTarget() {
        return new BitmapLoaderTarget() {
            @Override
            public void onBitmapLoaded(Bitmap resource) {
                Intrinsics.checkNotNullParameter(resource, "resource");
                super.onBitmapLoaded(resource);
                CourseDownloadNotificationFactory.this.lessonIconBitmap = resource;
            }
        };
    }

    public final boolean isStopAction(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Both the IntentExtras.hasAction check and the exact action string must match.
        return IntentExtras.hasAction(intent) && Intrinsics.areEqual(intent.getAction(), ACTION_STOP_DOWNLOAD);
    }

    public final void resetImage() {
        // Clearing the image makes later notifications use the default icon again.
        this.lessonIconBitmap = null;
    }
}
