package com.pelbeza.android.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationChannelManagerTest {
    private Application app;
    private NotificationManager notificationManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannelManager.createNotificationChannels(app);
    }

    @Test
    public void studyReminderWithoutChannelIsPostedOnTheUpdatesChannel() {
        NotificationCompat.Builder reminder = new NotificationCompat.Builder(app)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle("Time to study")
                .setContentText("Your daily lesson is waiting");

        notificationManager.notify(7, NotificationChannelManager.generateNotificationWithChannel(reminder));

        Notification posted = shadowOf(notificationManager).getNotification(7);
        assertEquals("Time to study", shadowOf(posted).getContentTitle().toString());
        assertEquals(NotificationChannelManager.CHANNEL_UPDATES, posted.getChannelId());
        NotificationChannel channel = notificationManager.getNotificationChannel(posted.getChannelId());
        assertEquals("Updates", channel.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.getImportance());
    }

    @Test
    public void notificationOnAKnownChannelKeepsIt() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, NotificationChannelManager.CHANNEL_WORD_OF_DAY)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle("Word of the day");

        Notification notification = NotificationChannelManager.generateNotificationWithChannel(builder);

        assertEquals(NotificationChannelManager.CHANNEL_WORD_OF_DAY, notification.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_LOW,
                notificationManager.getNotificationChannel(NotificationChannelManager.CHANNEL_WORD_OF_DAY).getImportance());
    }
}
