/*
 * Downloads course lessons one after another in a service, keeping a foreground notification that
 * shows overall progress. onStartCommand queues each requested lesson and starts the download when
 * isFirstLesson allows. The download callbacks then advance through downloadQueue, mark lessons as
 * downloaded and broadcast each lesson's status locally. A network callback switches to a waiting
 * notification when the connection is lost and restarts currentLessonId when it returns. A stop
 * action, or any start command after one, broadcasts the pending lessons as TO_BE_DOWNLOADED and
 * stops the service.
 */
package com.pelbeza.android.course_overview.download;

import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.pelbeza.android.common.course.model.LessonDownloadStatus;
import com.pelbeza.android.domain_model.course.Language;

import java.util.List;

import unnamed.AndroidExtensionsKt;
import unnamed.AndroidHelpersKt;
import unnamed.CourseDownloadNotificationFactory;
import unnamed.DaggerAppComponent;
import unnamed.DownloadCallback;
import unnamed.DownloadQueue;
import unnamed.DownloadSubscriber;
import unnamed.FetchComponentMediaUseCase;
import unnamed.ContextExtensionsKt;
import unnamed.ImageLoader2;
import unnamed.IntentExtras;
import unnamed.LessonDownloadInfo;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.Logger5;
import unnamed.RxSubscription;
import kotlin.Unit;
import unnamed.UserDataStorage;

public class DownloadedLessonsService extends Service implements DownloadCallback {
    /**
     * Action of the local broadcasts that carry a lesson id and its LessonDownloadStatus.
     */
    public static final String ACTION_RECEIVE_DOWNLOADED_LESSON = "com.pelbeza.android.downloads";
    public ConnectivityManager connectivityManager;
    public ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            // Resumes only after a loss was seen and a lesson was in progress; the cancel clears
            // any final notice posted under id 1.
            if (DownloadedLessonsService.this.networkUnavailable && DownloadedLessonsService.this.currentLessonId != null) {
                DownloadedLessonsService.this.networkUnavailable = false;
                if (DownloadedLessonsService.this.hasNotificationManager()) {
                    DownloadedLessonsService.this.notificationManager.cancel(1);
                }
                // Posted to the main looper so the download restarts on the main thread rather
                // than on the callback's thread.
                new Handler(Looper.getMainLooper()).post(() ->
                        DownloadedLessonsService.this.startLessonDownload(DownloadedLessonsService.this.currentLessonId));
            }
        }

        @Override
        public void onLost(Network network) {
            // Sets the flag that onAvailable and handleDownloadError check.
            DownloadedLessonsService.this.networkUnavailable = true;
            DownloadedLessonsService.this.showWaitingNotification();
        }
    };
    public CourseDownloadNotificationFactory notificationHelper;
    public NotificationManager notificationManager;
    public ImageLoader2 imageLoader;
    public FetchComponentMediaUseCase downloader;
    public UserDataStorage lessonRepository;
    public RxSubscription subscription;
    public final DownloadQueue downloadQueue = new DownloadQueue();
    public Language learningLanguage;
    public Language interfaceLanguage;
    public boolean networkUnavailable = false;
    /**
     * Once set, it is never cleared, so every later start command on this instance also takes the
     * stop path.
     */
    public boolean stopRequested = false;
    /**
     * The lesson being downloaded, used to resume after the network returns.
     */
    public String currentLessonId;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        ConnectivityManager connectivityManager2 = this.connectivityManager;
        if (connectivityManager2 != null) {
            connectivityManager2.unregisterNetworkCallback(this.networkCallback);
        }
        RxSubscription rxSubscription = this.subscription;
        if (rxSubscription != null) {
            rxSubscription.unsubscribe();
        }
        // Nulling the helper turns the show*Notification methods into no-ops for callbacks that
        // arrive after destruction.
        this.notificationHelper = null;
        super.onDestroy();
    }

    @Override
    public void onDownloadComplete(String str) {
        this.downloadQueue.updateProgress(str, 1.0f);
        this.lessonRepository.setLessonAsDownloaded(str, this.learningLanguage);
        broadcastLessonStatus(str, LessonDownloadStatus.TO_ANIMATE_COMPLETION);
        // Chains to the next queued lesson; only when none remains does the service post COMPLETE
        // and stop.
        if (this.downloadQueue.hasNextLessonToDownload(str)) {
            startLessonDownload(this.downloadQueue.getNextLesson(str));
            return;
        }
        showNotification(DownloadNotificationType.COMPLETE);
        stopService();
    }

    @Override
    public void onDownloading(String str, int i, int i2) {
        showDownloadingNotification(str);
        // Progress is the float fraction i of i2, so 3 and 4 give 0.75; a zero total yields NaN or
        // infinity rather than an exception.
        this.downloadQueue.updateProgress(str, (((float) i) * 1.0f) / ((float) i2));
    }

    @Override
    public void onErrorDownloading(String str) {
        Logger5.error("Downloading lesson error " + str);
        broadcastLessonStatus(str, LessonDownloadStatus.TO_BE_DOWNLOADED);
        // The choice between waiting and failing is made 300 ms later, based on the state seen at
        // that time.
        AndroidHelpersKt.runDelayed(300L, () -> handleDownloadError());
    }

    // Online errors end the download; offline ones wait for the network to come back
    private Unit handleDownloadError() {
        if (!AndroidExtensionsKt.isNetworkAvailable(this) || this.networkUnavailable) {
            // Keeps the service in the foreground so that onAvailable can resume currentLessonId.
            showWaitingNotification();
            return Unit.INSTANCE;
        }
        showNotification(DownloadNotificationType.FAILED);
        stopService();
        return Unit.INSTANCE;
    }

    @Override
    public void onLazyLoadNextActivity() {
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        String entityId = IntentExtras.getEntityId(intent);
        String lessonName = IntentExtras.getLessonName(intent);
        String url = IntentExtras.getUrl(intent);
        // learningLanguage must be set before initNotifications, which passes it to the
        // notification factory.
        this.learningLanguage = IntentExtras.getLearningLanguage(intent);
        initNotifications(lessonName);
        // Either a stop action in the intent or an earlier stop sends this start command to
        // handleStopAction.
        if (!this.notificationHelper.isStopAction(intent) && !this.stopRequested) {
            registerNetworkCallback();
            cancelNotification();
            // Each new lesson starts at zero progress; a download starts here only when
            // isFirstLesson reports true, and other lessons are reached through
            // onDownloadComplete.
            this.downloadQueue.put(entityId, new LessonDownloadInfo(lessonName, url, 0.0f));
            if (this.downloadQueue.isFirstLesson()) {
                startLessonDownload(entityId);
            }
            // 2 is START_NOT_STICKY, so the system does not restart the service with a null intent
            // after killing it.
            return 2;
        }
        this.stopRequested = true;
        return handleStopAction();
    }

    public final int handleStopAction() {
        // Reports every pending lesson as TO_BE_DOWNLOADED before stopping.
        broadcastPendingLessons(this.downloadQueue.getPendingDownloads(), LessonDownloadStatus.TO_BE_DOWNLOADED);
        stopService();
        return 2;
    }

    public final void initNotifications(String str) {
        // Runs once per instance: the null check guards the Dagger injection and the factory,
        // which keeps the first lesson's name and language.
        if (this.notificationManager == null) {
            DaggerAppComponent.builder().appComponent(ContextExtensionsKt.getAppComponent(this)).build().inject(this);
            this.notificationManager = (NotificationManager) getSystemService("notification");
            this.notificationHelper = new CourseDownloadNotificationFactory(this, this.learningLanguage, str);
        }
    }

    public final void registerNetworkCallback() {
        // Registers only once; the callback is removed in onDestroy.
        if (this.connectivityManager == null) {
            this.connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService("connectivity");
            ConnectivityManager connectivityManager2 = this.connectivityManager;
            if (connectivityManager2 != null) {
                connectivityManager2.registerNetworkCallback(new NetworkRequest.Builder().build(), this.networkCallback);
            }
        }
    }

    public final boolean hasNotificationManager() {
        return this.notificationManager != null;
    }

    public final void stopService() {
        // Removes the foreground notification before the service stops itself.
        stopForeground(true);
        stopSelf();
    }

    public final void broadcastLessonStatus(String str, LessonDownloadStatus lessonDownloadStatus) {
        // Uses an explicit component plus the action, and sends the intent through
        // LocalBroadcastManager so it stays within the app.
        Intent intent = new Intent(this, BroadcastReceiver.class);
        intent.setAction(ACTION_RECEIVE_DOWNLOADED_LESSON);
        IntentExtras.putComponentId(intent, str);
        IntentExtras.putDownloadedLessonStatus(intent, lessonDownloadStatus);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    public final void broadcastPendingLessons(List<String> list, LessonDownloadStatus lessonDownloadStatus) {
        for (String str : list) {
            broadcastLessonStatus(str, lessonDownloadStatus);
        }
    }

    public final void startLessonDownload(String str) {
        showDownloadingNotification(str);
        // Recorded before the download starts so that a returning network can restart this lesson.
        this.currentLessonId = str;
        this.notificationHelper.resetImage();
        if (this.downloadQueue.hasPictureUrl(str)) {
            // Loads the lesson image into the notification factory's target when the queue holds a
            // picture URL.
            this.imageLoader.loadAsBitmap(this.downloadQueue.getImage(str), this.notificationHelper.getSimpleImageLoaderTarget());
        }
        // Passes this service, as DownloadCallback, to the subscriber; the result replaces
        // subscription, which onDestroy unsubscribes.
        this.subscription = this.downloader.execute(new DownloadSubscriber(this, str), new FetchComponentMediaUseCase.Argument.ComponentIdArgument(str, this.learningLanguage, this.interfaceLanguage, false));
    }

    public final void cancelNotification() {
        if (hasNotificationManager()) {
            this.notificationManager.cancel(1);
        }
    }

    public final void showDownloadingNotification(String str) {
        if (this.notificationHelper != null) {
            // Id 10 is the foreground notification; each call replaces its content with the lesson
            // title, the lessons done and the total progress.
            startForeground(10, this.notificationHelper.getNotification(DownloadNotificationType.DOWNLOADING, this.downloadQueue.getTitleFor(str), this.downloadQueue.getDownloadedLessons(), this.downloadQueue.getTotalProgress()));
        }
    }

    public final void showWaitingNotification() {
        if (this.notificationHelper != null) {
            startForeground(10, this.notificationHelper.getNotification(DownloadNotificationType.WAITING, this.downloadQueue.getDownloadedLessons(), this.downloadQueue.getTotalProgress()));
            // Also re-broadcasts the pending lessons as TO_BE_DOWNLOADED while waiting.
            broadcastPendingLessons(this.downloadQueue.getPendingDownloads(), LessonDownloadStatus.TO_BE_DOWNLOADED);
        }
    }

    public final void showNotification(DownloadNotificationType downloadNotificationType) {
        if (this.notificationHelper != null) {
            // Final notices use id 1, separate from foreground id 10, so they remain after
            // stopForeground removes the ongoing one.
            this.notificationManager.notify(1, this.notificationHelper.getNotification(downloadNotificationType, this.downloadQueue.getDownloadedLessons(), this.downloadQueue.getTotalProgress()));
        }
    }
}
