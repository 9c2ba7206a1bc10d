@file:JvmName("AsyncDispatcher")

package com.pelbeza.android.common.coroutines

import kotlin.concurrent.thread

fun run(action: () -> Unit) {
    // Nothing is caught here, so whatever action throws is left to the thread.
    thread(block = { action() })
}
