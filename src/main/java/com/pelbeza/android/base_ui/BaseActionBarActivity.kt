/*
 * Base activity shared by the app's screens: it sets up injection, the interface locale, the
 * toolbar, and fragment navigation, and it runs session checks on every resume. onCreate runs a
 * fixed order: injection, presenter fallback, locale update, subclass views, toolbar, then action
 * bar. onResume and onPause register and unregister the notification receiver as a pair, and
 * onStop cancels any ad-id lookup still running. firstTimeDisplayedTimestamp links
 * recordFirstDisplayTimestamp to dispatchTouchEvent, so touches that arrive before the first
 * layout are dropped. attachBaseContext runs before onCreate, so it reads the stored interface
 * language straight from preferences instead of from injected fields.
 */
package com.pelbeza.android.base_ui

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.os.SystemClock
import android.preference.PreferenceManager
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.Toast
import androidx.annotation.AnimRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.notification.NotificationReceiver
import java.util.Locale
import javax.inject.Inject
import com.pelbeza.android.analytics.AnalyticsSender
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource
import unnamed.BackPressHandler
import unnamed.BaseActionBarPresenter
import com.pelbeza.android.R
import com.pelbeza.android.repository.time.Clock
import io.reactivex.disposables.Disposable
import unnamed.GpsAdidRetriever
import com.pelbeza.android.androidcommon.ui.course.UiLanguage
import com.pelbeza.android.androidcommon.navigation.LifeCycleLogObserver
import com.pelbeza.android.data.locale.LocaleController
import com.pelbeza.android.data.locale.LocaleContextWrapper
import com.pelbeza.android.androidcommon.ui.Navigator
import com.pelbeza.android.androidcommon.navigation.NavigationProvider
import com.pelbeza.android.presentation.session.SessionCloseView
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource
import com.pelbeza.android.repository.profile.UserRepository
import com.pelbeza.android.androidcommon.Platform
import com.pelbeza.android.domain.PelbezaCompositeSubscription
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver
import com.pelbeza.android.domain.session.CloseSessionUseCase
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder

/**
 * Subclasses supply injectDependencies and initViews, which onCreate calls in that order, with
 * initViews running after every injected field is ready.
 */
abstract class BaseActionBarActivity : AppCompatActivity(), SessionCloseView {

    /**
     * Holds the SystemClock.uptimeMillis of the first global layout, the same time base as
     * MotionEvent.eventTime; while it is 0, no event time is below it, so no touch is swallowed.
     */
    private var firstTimeDisplayedTimestamp: Long = 0

    private var notificationReceiver: NotificationReceiver? = null
    /**
     * Kept so onStop can cancel a lookup that is still running.
     */
    private var gpsAdidDisposable: Disposable? = null

    var toolbar : Toolbar? = null
    val navigator: Navigator = NavigationProvider.navigate()

    abstract fun injectDependencies()
    abstract fun initViews()

    /**
     * contentViewId always returns this value, so onBackPressed checks the same container that
     * openFragment replaces.
     */
    open val fragmentContainerId: Int
        @IdRes get() = R.id.fragment_content_container

    val contentViewId: Int
        @IdRes
        get() = fragmentContainerId

    @Inject
    lateinit var appSeeScreenRecorder: AppSeeScreenRecorder

    @Inject
    lateinit var closeSessionUseCase: CloseSessionUseCase

    @Inject
    lateinit var day2StreakDiscountResolver: Day2StreakDiscountResolver

    @Inject
    lateinit var baseActionBarPresenter : BaseActionBarPresenter

    @Inject
    lateinit var analyticsSender : AnalyticsSender

    @Inject
    lateinit var sessionPreferencesDataSource : SessionPreferencesDataSource

    @Inject
    lateinit var lifeCycleLogObserver: LifeCycleLogObserver

    @Inject
    lateinit var clock: Clock

    @Inject
    var applicationDataSource: ApplicationDataSource? = null

    @Inject
    lateinit var localeController: LocaleController

    @Inject
    lateinit var userRepository: UserRepository

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is added, so this comes before
        // super.onCreate and initViews.
        supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS)
        super.onCreate(savedInstanceState)
        injectDependencies()
        onDependenciesReady()
        // Runs only after injection because localeController is an injected field.
        localeController.update(this)
        initViews()
        // setupToolbar must come first, because setSupportActionBar is what gives setUpActionBar a
        // supportActionBar to configure.
        setupToolbar()
        setUpActionBar()
    }

    fun onDependenciesReady() {
        // The app's injectors hand on the session use cases, from which the presenter is made
        if (!::baseActionBarPresenter.isInitialized) baseActionBarPresenter = BaseActionBarPresenter(PelbezaCompositeSubscription(), closeSessionUseCase, day2StreakDiscountResolver)
    }

    open fun setupToolbar() {
        // The lookup is nullable, so layouts without a toolbar leave this null and keep whatever
        // action bar the theme provides.
        val toolbar = findViewById<Toolbar?>(R.id.toolbar)
        this.toolbar = toolbar
        if (toolbar != null) {
            setSupportActionBar(toolbar)
        }
    }

    open fun setUpActionBar() {
        supportActionBar?.let { actionBar: ActionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayShowTitleEnabled(true)
            // By default this is the activity title; subclasses can override titleText.
            actionBar.title = titleText
        }
    }

    public override fun onDestroy() {
        notificationReceiver = null
        baseActionBarPresenter.onDestroy()
        super.onDestroy()
    }

    fun recordFirstDisplayTimestamp() {
        // Only the first display is recorded; once the timestamp is nonzero, later resumes return
        // here.
        if (firstTimeDisplayedTimestamp != 0L) return
        window.decorView.findViewById<View>(android.R.id.content)?.also {
            it.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    firstTimeDisplayedTimestamp = SystemClock.uptimeMillis()
                    // The listener removes itself, so later layouts do not move the timestamp.
                    @Suppress("DEPRECATION")
                    it.viewTreeObserver.removeGlobalOnLayoutListener(this)
                }
            })
        }
    }

    public override fun onResume() {
        super.onResume()
        // Ad id, first display, receiver registration, then the impersonation check, which may
        // close the session.
        loadDeviceGpsAdid()
        recordFirstDisplayTimestamp()
        registerNotificationReceiver()
        checkImpersonationTimeout()
    }

    fun loadDeviceGpsAdid() {
        val existingGpsAdid = sessionPreferencesDataSource.deviceGpsAdid
        // A lookup runs only while no ad id is stored; because the retriever's callback saves the
        // result, later resumes skip it.
        if (existingGpsAdid.isBlank()) {
            // A missing data source counts as HMS not available.
            val isHmsAvailable = applicationDataSource?.isHmsAvailable ?: false

            this.gpsAdidDisposable = GpsAdidRetriever.retrieveGpsAdid(
                applicationContext,
                isHmsAvailable,
                sessionPreferencesDataSource::saveDeviceGpsAdid
            )
        }
    }

    // Closes an impersonated session once it is older than 30 minutes
    fun checkImpersonationTimeout() {
        if (isImpersonationModeOn) {
            val currentDateInMillis = clock.currentTimeMillis()
            val impersonationDateInMillis = sessionPreferencesDataSource.getImpersonationModeOnTimeStamp()

            // The limit is 30*60*1000 = 1,800,000 ms; for example, a start at 1,000,000 and a
            // current time of 2,900,000 give 1,900,000, so the session closes. The check is
            // strictly greater, so exactly 30 minutes does not close it.
            if (currentDateInMillis - impersonationDateInMillis > 30 * 60 * 1000) {
                AlertToast.makeText(
                    this,
                    "Impersonating session timed-out",
                    Toast.LENGTH_SHORT
                ).show()
                // The timestamp is reset before closing so that the check does not fire again for
                // the same session.
                sessionPreferencesDataSource.resetImpersonationModeOnTimeStamp()
                baseActionBarPresenter.closeSession(this)
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow goes through onBackPressed, so the current fragment's
                // BackPressHandler gets the first chance to handle it.
                onBackPressed()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    public override fun onPause() {
        super.onPause()
        unregisterNotificationReceiver()
    }

    fun showNetworkError() {
        // The message depends on connectivity: a comms error while a network is available, and a
        // network-needed error otherwise.
        if (Platform.isNetworkAvailable(this)) {
            AlertToast.makeText(this, R.string.error_comms, Toast.LENGTH_SHORT).show()
        } else {
            AlertToast.makeText(this, R.string.error_network_needed, Toast.LENGTH_SHORT).show()
        }
    }

    open val titleText: String
        get() = title.toString()

    fun setActionBarTitle(@StringRes title: Int) {
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow)
        supportActionBar?.setTitle(title)
    }

    /**
     * Impersonation counts as on only while the stored start timestamp is positive.
     */
    val isImpersonationModeOn: Boolean
        get() = sessionPreferencesDataSource.getImpersonationModeOnTimeStamp() > 0L

    override fun redirectToOnBoardingScreen() {
        navigator.openOnBoardingScreen(this)
    }

    override fun wipeDatabase() {
    }

    override fun sendUserLoggedOutEvent() {
    }

    public override fun onStart() {
        super.onStart()
        baseActionBarPresenter.onSessionStarted()
    }

    public override fun onStop() {
        // Stopping cancels an unfinished lookup; since nothing was saved, the next onResume starts
        // a new one.
        gpsAdidDisposable?.takeIf { disposable -> !disposable.isDisposed }?.dispose()
        super.onStop()
    }

    @JvmOverloads
    fun openFragment(
        fragment: Fragment,
        addToBackStack: Boolean,
        tag: String = "",
        @AnimRes customEntryAnimation: Int? = null,
        @AnimRes customExitAnimation: Int? = null,
        @AnimRes customPopEntryAnimation: Int? = null,
        @AnimRes customExitPopAnimation: Int? = null
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }

        // Custom animations apply only when both entry and exit are given; missing pop animations
        // reuse them, so (a, b, null, null) becomes (a, b, a, b).
        if (customEntryAnimation != null && customExitAnimation != null) {
            transaction.setCustomAnimations(
                customEntryAnimation,
                customExitAnimation,
                customPopEntryAnimation ?: customEntryAnimation,
                customExitPopAnimation ?: customExitAnimation
            )
        }

        // The default tag is "", which findFragmentByTag callers must match.
        transaction.replace(fragmentContainerId, fragment, tag)

        // Committing after the state is saved would throw IllegalStateException, so in that case
        // the transaction is dropped and the fragment is not shown.
        if (!supportFragmentManager.isStateSaved) {
            transaction.commit()
        }
    }

    // Touches that happened before the content was first laid out are swallowed
    override fun dispatchTouchEvent(event: MotionEvent): Boolean =
        if (event.eventTime < firstTimeDisplayedTimestamp) true else super.dispatchTouchEvent(event)

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(contentViewId)
        // The default back behaviour runs unless the container's fragment is a BackPressHandler
        // and returns true.
        if (fragment !is BackPressHandler || !fragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    public override fun attachBaseContext(base: Context) {
        // The locale is applied to the base context so that resources resolve in the language the
        // user chose; without a usable choice, base is passed on unchanged.
        val chosenInterfaceLocale = getChosenInterfaceLocale(base)

        val context = if (chosenInterfaceLocale != null) {
            LocaleContextWrapper.wrap(base, chosenInterfaceLocale)
        } else {
            base
        }

        super.attachBaseContext(context)
    }

    fun getChosenInterfaceLocale(context: Context): Locale? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val chosenInterfaceLanguage = prefs.getString("key_chosen_interface_language", "")

        try {
            val language = Language.Companion().fromString(chosenInterfaceLanguage)
            // This is null when UiLanguage has no entry for the language, which leaves the base
            // context unwrapped.
            return UiLanguage.Companion.withLanguage(language)?.collatorLocale
        } catch (ignored: IllegalArgumentException) {
            return null
        }
    }

    fun unregisterNotificationReceiver() {
        try {
            unregisterReceiver(notificationReceiver)
        } catch (ex: Throwable) {
            // receiver may not be registered
        }
    }

    fun registerNotificationReceiver() {
        val filter = IntentFilter("com.google.android.c2dm.intent.RECEIVE")
        // A new receiver is created on every resume; the one from the previous resume was
        // unregistered in onPause.
        notificationReceiver = NotificationReceiver(this)
        registerReceiver(notificationReceiver, filter)
    }

    companion object {
        init {
            // The class initializer enables vector drawables from resources once, before any
            // subclass instance is created.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
