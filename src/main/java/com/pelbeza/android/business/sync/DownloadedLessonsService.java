/*
 * Runs as a started foreground service that downloads a queue of lessons one after another. Each
 * start command adds a lesson to LessonsDownloadHelper, and only the first queued lesson starts a
 * download. Each completion starts the next key in insertion order until the queue ends. Progress
 * goes to a foreground notification, outcomes to a separate result notification, and per-lesson
 * status to local broadcasts. DownloadedLessonsNetworkCallback shares networkLost and
 * currentLessonId with this class to pause on network loss and resume the current lesson. A stop
 * action, or any start after one, rebroadcasts pending lessons as not downloaded and stops the
 * service.
 */
package com.pelbeza.android.business.sync;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.IBinder;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.androidcommon.Platform;
import com.pelbeza.android.androidcommon.util.IntentHelper;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.LessonDownloadStatus;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.UseCaseSubscription;
import com.pelbeza.android.domain.navigation.DownloadComponentUseCase;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.presentation.course.navigation.DownloadComponentObserver;
import com.pelbeza.android.presentation.course.navigation.DownloadComponentView;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelbeza.android.course_overview.download.DownloadNotificationType;

import timber.log.Timber;

public class DownloadedLessonsService extends Service implements DownloadComponentView {

    public static final String ACTION_RECEIVE_DOWNLOADED_LESSON = "com.pelbeza.android.downloads";
    /**
     * Milliseconds onErrorDownloading waits before retryDownload checks connectivity to choose
     * between failure and waiting.
     */
    public static final int DELAY_MS_CHECK_CONNECTIVITY = 250;
    /**
     * Id of the lesson most recently started; the network callback restarts this lesson when a
     * network returns.
     */
    String currentLessonId;
    /**
     * This and the next four fields are set by the injection call in initNotifications, so they
     * are null until the first start command.
     */
    DownloadComponentUseCase downloadComponentUseCase;
    SessionPreferencesDataSource sessionPreferencesDataSource;
    Language mInterfaceLanguage;
    ImageLoader imageLoader;
    IdlingResourceHolder idlingResourceHolder;
    /**
     * Queue for this service instance, keyed by lesson id in arrival order.
     */
    private final LessonsDownloadHelper downloadHelper = new LessonsDownloadHelper();
    NotificationManager mNotificationManager;
    private DownloadNotificationFactory notificationFactory;
    private UseCaseSubscription downloadSubscription;
    private Language learningLanguage;
    /**
     * Set by the network callback when the last network goes and cleared when one returns;
     * retryDownload also reads it.
     */
    boolean networkLost = false;
    private ConnectivityManager connectivityManager;
    /**
     * Created with the instance but registered only by a start command that is not a stop.
     */
    private ConnectivityManager.NetworkCallback mNetworkCallback = new DownloadedLessonsNetworkCallback(this);
    /**
     * Once true it stays true, so every later start command for this instance also just resets
     * pending lessons and stops.
     */
    private boolean stopRequested = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String entityId = IntentHelper.getEntityId(intent);
        String title = IntentHelper.getLessonName(intent);
        String pictureUrl = IntentHelper.getUrl(intent);
        // Overwritten on every start command, so downloads started afterwards and lessons marked
        // downloaded use the latest intent's learning language.
        learningLanguage = IntentHelper.getLearningLanguage(intent);

        // Runs before the stop check because isStopAction needs the factory.
        initNotifications(title);
        if (notificationFactory.isStopAction(intent) || stopRequested) {
            stopRequested = true;
            return resetPendingDownloads();
        }

        registerNetworkCallback();
        clearWaitingNotification();
        // A new lesson enters with progress 0; a repeated id keeps its queue position but has its
        // progress reset to 0.
        downloadHelper.put(entityId, new LessonDownload(title, pictureUrl, 0));
        // Later lessons are not started here; onDownloadComplete chains to them.
        if (downloadHelper.isFirstLesson()) {
            startDownload(entityId);
        }
        // START_NOT_STICKY: a killed process does not get the service recreated with a null
        // intent.
        return START_NOT_STICKY;
    }

    /**
     * The null check makes injection and factory creation happen once per instance, so the factory
     * keeps the first command's title and learning language.
     */
    private void initNotifications(String title) {
        if (mNotificationManager == null) {
            ((PelbezaApplication) getApplicationContext()).getMainModuleComponent().inject(this);
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationFactory = new DownloadNotificationFactory(this, learningLanguage, title);
        }
    }

    /**
     * Tells listeners every incomplete lesson is back to TO_BE_DOWNLOADED, then leaves the
     * foreground and stops.
     */
    private int resetPendingDownloads() {
        broadcastStatuses(downloadHelper.getPendingDownloads(), LessonDownloadStatus.TO_BE_DOWNLOADED);
        stopService();
        return START_NOT_STICKY;
    }

    /**
     * Registers once per instance; if the system returns no ConnectivityManager the field stays
     * null and the next start command tries again.
     */
    private void registerNetworkCallback() {
        if (connectivityManager == null) {
            Context appContext = getApplicationContext();
            connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) return;
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            connectivityManager.registerNetworkCallback(builder.build(), mNetworkCallback);
        }
    }

    private void clearWaitingNotification() {
        if (isNotificationManagerReady()) {
            // The result notification; the foreground one uses NOTIFICATION_ID
            mNotificationManager.cancel(DownloadNotificationFactory.NOTIFICATION_RESULT_ID);
        }
    }

    /**
     * Unregisters the callback only if it was registered and cancels the latest download
     * subscription; the nulled factory makes the notification methods return early afterwards.
     */
    @Override
    public void onDestroy() {
        if (connectivityManager != null) connectivityManager.unregisterNetworkCallback(mNetworkCallback);
        if (downloadSubscription != null) downloadSubscription.unsubscribe();
        notificationFactory = null;
        super.onDestroy();
    }

    /**
     * Called for the first queued lesson, for each next lesson after a completion, and by the
     * network callback to resume. The notification is refreshed before currentLessonId changes.
     * The picture is loaded only for a non-blank URL. The use case then runs with an observer
     * built with this service as its view. The new subscription replaces the field, so onDestroy
     * cancels only the latest one.
     */
    final void startDownload(String lessonId) {
        updateDownloadingNotification(lessonId);
        currentLessonId = lessonId;
        notificationFactory.resetImage();
        if (downloadHelper.hasPictureUrl(lessonId)) {
            imageLoader.loadAsBitmap(downloadHelper.getImage(lessonId), notificationFactory.getSimpleImageLoaderTarget());
        }
        DownloadComponentObserver downloadObserver = new DownloadComponentObserver(this, lessonId, idlingResourceHolder);
        downloadSubscription = downloadComponentUseCase.execute(downloadObserver, new DownloadComponentUseCase.InteractionArgument.ArgumentWithComponentId(lessonId, learningLanguage, mInterfaceLanguage));
    }

    /**
     * The ratio is bytes read over total, e.g. 512 of 2048 gives 0.25. The notification is
     * refreshed before the progress is stored, so it shows the total from the previous callback.
     */
    @Override
    public void onDownloading(String componentId, int readBytes, int totalBytes) {
        updateDownloadingNotification(componentId);
        double downloadedBytesRatio = 1.0f * readBytes / totalBytes;
        downloadHelper.updateProgress(componentId, (float) downloadedBytesRatio);
    }

    /**
     * Stores progress 1, records the lesson as downloaded for the learning language and broadcasts
     * TO_ANIMATE_COMPLETION. With queue a, b, c, completing b starts c, and completing c posts the
     * COMPLETE result notification and stops the service.
     */
    @Override
    public void onDownloadComplete(String componentId) {
        downloadHelper.updateProgress(componentId, LessonsDownloadHelper.COMPLETE_PROGRESS);
        sessionPreferencesDataSource.setLessonAsDownloaded(componentId, learningLanguage);
        broadcastLessonStatus(componentId, LessonDownloadStatus.TO_ANIMATE_COMPLETION);
        if (downloadHelper.hasNextLessonToDownload(componentId)) {
            startDownload(downloadHelper.getNextLesson(componentId));
        } else {
            showNotification(DownloadNotificationType.COMPLETE);
            stopService();
        }
    }

    /**
     * Marks the lesson as not downloaded, then waits before retryDownload decides, so a loss
     * reported meanwhile by the callback is seen. new Handler() binds to the calling thread's
     * looper, which that thread must have.
     */
    @Override
    public void onErrorDownloading(final String componentId) {
        Timber.i("Downloading lesson error " + componentId);
        broadcastLessonStatus(componentId, LessonDownloadStatus.TO_BE_DOWNLOADED);
        final DownloadedLessonsService service = this;
        new Handler().postDelayed(
                () -> service.retryDownload(),
                DELAY_MS_CHECK_CONNECTIVITY);
    }

    /**
     * With the network up and no loss flagged, the error counts as a failure: a FAILED result
     * notification is posted and the service stops. Otherwise the service stays in the foreground
     * with the waiting notification.
     */
    private void retryDownload() {
        boolean connectionStillAvailable = Platform.isNetworkAvailable(this);
        if (connectionStillAvailable && !networkLost) {
            showNotification(DownloadNotificationType.FAILED);
            stopService();
        } else {
            showWaitingForNetwork();
        }
    }

    /**
     * Returns early once onDestroy has nulled the factory; the title lookup throws for an id not
     * in the queue.
     */
    private void updateDownloadingNotification(String lessonId) {
        if (notificationFactory == null) return;
        // Reusing NOTIFICATION_ID replaces the foreground notification instead of adding another.
        startForeground(DownloadNotificationFactory.NOTIFICATION_ID, notificationFactory.getNotification(DownloadNotificationType.DOWNLOADING, downloadHelper.getTitleFor(lessonId), downloadHelper.getDownloadedLessons(), downloadHelper.getTotalProgress()));
    }

    private void broadcastStatuses(List<String> pendingDownloads, LessonDownloadStatus lessonDownloadStatus) {
        for (String lessonId : pendingDownloads) {
            broadcastLessonStatus(lessonId, lessonDownloadStatus);
        }
    }

    /**
     * Delivered through LocalBroadcastManager to receivers in this process registered for
     * ACTION_RECEIVE_DOWNLOADED_LESSON, with id and status as extras written by IntentHelper.
     */
    private void broadcastLessonStatus(String lessonId, LessonDownloadStatus downloadedLessonStatus) {
        Intent intent = new Intent(this, BroadcastReceiver.class);
        intent.setAction(ACTION_RECEIVE_DOWNLOADED_LESSON);
        IntentHelper.putComponentId(intent, lessonId);
        IntentHelper.putDownloadedLessonStatus(intent, downloadedLessonStatus);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void stopService() {
        // Removes only the foreground notification; a result notification posted with NOTIFICATION_RESULT_ID stays.
        stopForeground(true);
        stopSelf();
    }

    /**
     * Called by the network callback on total loss and by retryDownload. It swaps the foreground
     * notification to WAITING and rebroadcasts every incomplete lesson, the current one included,
     * as TO_BE_DOWNLOADED.
     */
    final void showWaitingForNetwork() {
        if (notificationFactory == null) return;
        Notification waitingNotification = notificationFactory.getNotification(DownloadNotificationType.WAITING, downloadHelper.getDownloadedLessons(), downloadHelper.getTotalProgress());
        startForeground(DownloadNotificationFactory.NOTIFICATION_ID, waitingNotification);
        broadcastStatuses(downloadHelper.getPendingDownloads(), LessonDownloadStatus.TO_BE_DOWNLOADED);
    }

    /**
     * Builds a result notification of the given type from the completed titles and overall
     * percentage.
     */
    private void showNotification(DownloadNotificationType type) {
        if (notificationFactory == null) return;
        Notification failureNotification = notificationFactory.getNotification(type, downloadHelper.getDownloadedLessons(), downloadHelper.getTotalProgress());
        // NOTIFICATION_RESULT_ID is the result slot. It is cancelled by the next start command or when the network
        // returns.
        mNotificationManager.notify(DownloadNotificationFactory.NOTIFICATION_RESULT_ID, failureNotification);
    }

    /**
     * False until the first start command; the network callback checks it before cancelling the
     * result notification.
     */
    final boolean isNotificationManagerReady() {
        return mNotificationManager != null;
    }
}
