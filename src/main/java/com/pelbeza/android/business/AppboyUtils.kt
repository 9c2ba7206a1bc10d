@file:JvmName("AppboyUtils")

package com.pelbeza.android.business

import android.content.Context
import com.google.firebase.iid.FirebaseInstanceId
import android.util.Log
import java.io.IOException
import com.appboy.Appboy
import kotlin.concurrent.thread

fun forceRegistration(id: String, fcmSenderId: String, ctx: Context) {
    val appboy = Appboy.getInstance(ctx)
    val instance = FirebaseInstanceId.getInstance()
    // An IOException from the token fetch is logged; changeUser(id) has already run, but the push registration is skipped.
    thread(block = {
        try {
            appboy.changeUser(id)
            val firebaseToken = instance.getToken(fcmSenderId, "FCM")
            appboy.registerAppboyPushMessages(firebaseToken)
        } catch (ex: IOException) {
            Log.w("AppboyUtils", "Push registration skipped: token fetch failed", ex)
        }
    })
}
