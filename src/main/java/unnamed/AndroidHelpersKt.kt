/*
 * Extension helpers for activities, fragments and contexts cover fragment transactions, toolbar
 * setup, status bar styling, delayed callbacks, localized resources and screen size. Both
 * addFragment and replaceFragment go through openFragment, which builds and commits one
 * transaction. Each toolbar overload that takes an id looks up the view and then delegates to the
 * overload that takes a Toolbar. The list helpers stagger each callback by its index times the
 * delay, then post it through the private postDelayed or through Fragment.doDelayed.
 * changeStatusBarColor sets the color and then passes icon contrast to setDarkItemsStatusBar,
 * which also reads isDarkMode.
 */
@file:JvmName("AndroidHelpersKt")
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.Locale

/**
 * Puts the fragment on top of the container's current content and records the transaction on the
 * back stack, so pressing Back removes it again.
 */
fun AppCompatActivity.addFragment(
    fragment: Fragment,
    containerId: Int,
    tag: String = fragment::class.java.simpleName,
    enter: Int? = null,
    exit: Int? = null,
    popEnter: Int? = null,
    popExit: Int? = null,
    resetStack: Boolean = true
) {
    openFragment(
        fragment, containerId, true, tag, enter, exit, popEnter, popExit, resetStack
    )
}

/**
 * Never adds to the back stack. With resetStack true, popBackStack() is first called as many times
 * as backStackEntryCount gives.
 */
fun AppCompatActivity.replaceFragment(
    fragment: Fragment,
    containerId: Int,
    tag: String = fragment::class.java.simpleName,
    enter: Int? = null,
    exit: Int? = null,
    popEnter: Int? = null,
    popExit: Int? = null,
    resetStack: Boolean = true
) {
    openFragment(
        fragment, containerId, false, tag, enter, exit, popEnter, popExit, resetStack
    )
}

/**
 * Custom animations are set only when enter and exit are both non-null. If only one of them is
 * given, no animation is set at all. With enter=a, exit=b and no pop values, the call becomes
 * setCustomAnimations(a, b, a, b).
 */
fun AppCompatActivity.openFragment(
    fragment: Fragment,
    containerId: Int,
    backStack: Boolean,
    tag: String,
    enter: Int?,
    exit: Int?,
    popEnter: Int?,
    popExit: Int?,
    resetStack: Boolean
) {
    val t = supportFragmentManager.beginTransaction()
    if (enter != null && exit != null) {
        // Pop animations fall back to the enter/exit ones when not given
        t.setCustomAnimations(enter, exit, popEnter ?: enter, popExit ?: exit)
    }
    if (backStack) {
        t.add(containerId, fragment, tag)
        t.addToBackStack(null)
    } else {
        if (resetStack) {
            // The count is read once before the loop. Each popBackStack call is queued, not run at
            // once, so three entries queue three pops ahead of the replace.
            supportFragmentManager.backStackEntryCount.let {
                for (i in 0 until it) supportFragmentManager.popBackStack()
            }
        }
        t.replace(containerId, fragment, tag)
    }
    // t.commit() runs only when isStateSaved is false. Otherwise the transaction is not finished here.
    if (!supportFragmentManager.isStateSaved) t.commit()
}

fun Context.openUrlLinks(shouldRewriteUrl: Boolean, url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(rewriteUrl(shouldRewriteUrl, url))))
}

fun rewriteUrl(shouldRewriteUrl: Boolean, url: String): String =
    if (shouldRewriteUrl && url.contains(
            "https://www.main-site.example"
        )
    ) url.replace("https://www.main-site.example", "https://www.regional-site.example") else url

fun Fragment.setupToolbar(toolbar: Toolbar, title: String?) {
    // requireActivity throws if the fragment is not attached. The cast throws if the host activity
    // is not an AppCompatActivity.
    val activity = this.requireActivity() as AppCompatActivity
    activity.setSupportActionBar(toolbar)
    activity.supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowHomeEnabled(true)
        setTitle(title)
    }
}

fun Fragment.setupToolbar(toolbarId: Int, title: String? = null) {
    // requireView throws when the fragment has no view yet or its view has been destroyed, so call
    // this from onViewCreated or later.
    val toolbar = this.requireView().findViewById<Toolbar>(toolbarId)
    setupToolbar(toolbar, title)
}

fun AppCompatActivity.setupToolbar(toolbar: Toolbar, title: String?) {
    setSupportActionBar(toolbar)
    supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowHomeEnabled(true)
        setTitle(title)
    }
}

fun AppCompatActivity.setupToolbar(toolbarId: Int, title: String? = null) {
    val toolbar = findViewById<Toolbar>(toolbarId)
    setupToolbar(toolbar, title)
}

/**
 * The default for dark items is computed at call time from the current night mode, so light mode
 * gets dark icons.
 */
fun FragmentActivity.changeStatusBarColor(
    @ColorRes activityStatusBarColor: Int,
    shouldUseDarkItems: Boolean = !isDarkMode
) {
    window.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = ContextCompat.getColor(this@changeStatusBarColor, activityStatusBarColor)
    }
    setDarkItemsStatusBar(shouldUseDarkItems)
}

fun FragmentActivity.setDarkItemsStatusBar(shouldUseDarkMode: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val decorView = window.decorView

        // Assigning the value replaces every other systemUiVisibility flag. Dark icons are used
        // only when they are requested and night mode is off. Below API 23 nothing changes.
        decorView.systemUiVisibility = if (shouldUseDarkMode && !isDarkMode) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // Darkens icons for light background
        } else {
            0
        }
    }
}

fun Context.createCalendarIntent(languageUserFacing: String, levelText: String, startTime: Long, endTime: Long): Intent {
        // The reminder title is formatted from a string resource with levelText as the first
        // argument and the language as the second.
        return Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
                .putExtra(CalendarContract.Events.TITLE,
                        this.resources.getString(R.string.retake_test_reminder, levelText, languageUserFacing))
}

fun doDelayed(delay: Long = 500L, func: () -> Unit) {
    postDelayed(func, delay)
}
fun Fragment.doDelayed(delay: Long = 500L, func: () -> Any?) {
    // Skips the call when the fragment is no longer attached
    val ifAdded: () -> Unit = {
        if (this.isAdded) func()
    }
    postDelayed(ifAdded, delay)
}

/**
 * With delay 200 and three callbacks they run at 0, 200 and 400 ms. The Plus1 variants shift this
 * to 200, 400 and 600 ms.
 */
fun List<() -> Unit>.doDelayedList(delay: Long) {
    forEachIndexed { i, f ->
        postDelayed(f, i * delay)
    }
}

fun List<() -> Unit>.doDelayedList(fragment: Fragment, delay: Long) {
    forEachIndexed { i, f ->
        fragment.doDelayed(delay = i * delay, func = f)
    }
}

fun List<() -> Unit>.doDelayedListPlus1(delay: Long) {
    forEachIndexed { i, f ->
        postDelayed(f, (i + 1) * delay)
    }
}

fun List<() -> Any?>.doDelayedListPlus1(fragment: Fragment, delay: Long) {
    forEachIndexed { i, f ->
        fragment.doDelayed((i + 1) * delay, f)
    }
}

private fun postDelayed(func: () -> Any?, delay: Long) {
    // A Handler built with no arguments binds to the calling thread's Looper. It throws on a
    // thread that has no Looper, so callers should post from the main thread.
    Handler().postDelayed({
        func()
    }, delay)
}

/**
 * Code points above 0xFFFF become a surrogate pair, so 0x1F600 yields a string of length 2.
 */
inline fun codePointToString(unicode: Int): String {
    return String(Character.toChars(unicode))
}

val Context.inflater: LayoutInflater
    get() = LayoutInflater.from(this)

fun Context.getLocalizedResources(locale: Locale?): Resources? {
    var conf = resources.configuration
    // The configuration is copied so that setLocale does not change this context's own resources.
    conf = Configuration(conf)
    conf.setLocale(locale)
    val localizedContext: Context = this.createConfigurationContext(conf)
    return localizedContext.resources
}

val Context.isDarkMode: Boolean
    get() = when (this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> true
        Configuration.UI_MODE_NIGHT_NO -> false
        else -> false
    }

/**
 * Get the size of the default display. Returns (width, height)
 */
fun Context.getScreenDimensions(): Point {
    val p = Point()
    val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = windowManager.defaultDisplay
    // After getSize, x holds the width and y holds the height for the current rotation.
    display.getSize(p)
    return p
}
