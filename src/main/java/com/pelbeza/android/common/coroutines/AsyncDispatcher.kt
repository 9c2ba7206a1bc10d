@file:JvmName("AsyncDispatcher")

package com.pelbeza.android.common.coroutines

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun run(action: () -> Unit) {
    // Nothing is caught here, so whatever action throws is left to the coroutine's exception handler.
    GlobalScope.launch(block = { action() })
}
