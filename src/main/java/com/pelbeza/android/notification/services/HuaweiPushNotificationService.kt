/*
 * Connects Huawei Mobile Services push to Appboy. New tokens are registered with Appboy, and the
 * data map of each incoming message is handed to Appboy's Huawei handler.
 */
package com.pelbeza.android.notification.services

import android.os.Bundle

import com.appboy.Appboy
import com.appboy.push.AppboyHuaweiPushHandler
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

import unnamed.logWithTimber

class HuaweiPushNotificationService : HmsMessageService() {

    private fun registerPushToken(token: String?) {
        // Every token is logged, but a null or empty one is not registered. Both onNewToken
        // overloads use this path, and the Bundle is ignored.
        logWithTimber("receive token: $token")
        if (!token.isNullOrEmpty()) {
            Appboy.getInstance(applicationContext).registerAppboyPushMessages(token)
        }
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)
        // A null message forwards a null data map.
        AppboyHuaweiPushHandler.handleHmsRemoteMessageData(applicationContext, message?.dataOfMap)
    }

    override fun onNewToken(token: String?) {
        registerPushToken(token)
    }

    override fun onNewToken(token: String?, bundle: Bundle?) {
        registerPushToken(token)
    }
}
