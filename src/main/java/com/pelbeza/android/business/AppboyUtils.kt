@file:JvmName("AppboyUtils")

package com.pelbeza.android.business

import android.content.Context
import com.google.firebase.iid.FirebaseInstanceId
import java.io.IOException
import unnamed.bqv
import unnamed.iqk

fun forceRegistration(id: String, fcmSenderId: String, ctx: Context) {
    val appboy = bqv.ah(ctx)
    val instance = FirebaseInstanceId.getInstance()
    // An IOException from the token fetch is swallowed; ay(id) has already run, but az is skipped.
    iqk.a(block = {
        try {
            appboy.ay(id)
            val firebaseToken = instance.getToken(fcmSenderId, "FCM")
            appboy.az(firebaseToken)
        } catch (ex: IOException) {

        }
    })
}
