/*
 * Mirrors the system's network state into DownloadedLessonsService through its shared networkLost
 * and currentLessonId fields. Losing the last known network flags the service and shows the
 * waiting notification. A network appearing after such a loss, with a lesson set, clears the
 * result notification and restarts that lesson.
 */
package com.pelbeza.android.business.sync;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

class DownloadedLessonsNetworkCallback extends ConnectivityManager.NetworkCallback {

    final DownloadedLessonsService service;
    private final Set<Network> availableNetworks = new HashSet<>();

    DownloadedLessonsNetworkCallback(DownloadedLessonsService service) {
        this.service = service;
    }

    @Override
    public void onAvailable(Network network) {
        availableNetworks.add(network);
        // A network added while another is still up finds networkLost false, so nothing restarts.
        final boolean networkJustMade = service.networkLost && service.currentLessonId != null;

        if (networkJustMade) {
            service.networkLost = false;
            if (service.isNotificationManagerReady()) {
                service.mNotificationManager.cancel(DownloadNotificationFactory.NOTIFICATION_RESULT_ID);
            }

            // startDownload is posted to the main looper rather than run on the callback's thread.
            new Handler(Looper.getMainLooper()).post(this::resumeDownload);
        }
    }

    private void resumeDownload() {
        service.startDownload(service.currentLessonId);
    }

    @Override
    public void onLost(Network network) {
        // Losing one network while another is still up is no loss.
        availableNetworks.remove(network);
        if (!availableNetworks.isEmpty()) return;
        service.networkLost = true;
        service.showWaitingForNetwork();
    }
}
