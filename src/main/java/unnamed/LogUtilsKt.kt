package unnamed

import android.util.Log

fun logLongMessage(priority: Int, message: String, throwable: Throwable?) {
    // Only Log.WARN keeps its level. Everything else, errors included, logs as DEBUG.
    val realPriority = when (priority) {
        Log.WARN -> Log.WARN
        else -> Log.DEBUG
    }

    var msg = message
    if (throwable != null) {
        msg = msg + "\n" + Log.getStackTraceString(throwable)
    }

    // Split by line, then ensure each piece will fit into Android logcat
    var i = 0
    val length = msg.length
    while (i < length) {
        var newline = msg.indexOf('\n', i)
        newline = if (newline != -1) newline else length
        do {
            // Chunks of 4000 chars fit logcat's entry limit, e.g. a 9000-char line logs as 4000,
            // 4000, 1000.
            val end = Math.min(newline, i + 4000)
            val part = msg.substring(i, end)
            Log.println(realPriority, "OkHttp", part)
            i = end
        } while (i < newline)
        i++
    }
}
