@file:JvmName("AsyncDispatcher")

package com.pelbeza.android.common.coroutines

import unnamed.iqk

fun run(action: () -> Unit) {
    // Nothing is caught here, so whatever action throws is left to iqk.a.
    iqk.a(block = { action() })
}
