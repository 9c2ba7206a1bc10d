/*
 * Runs the splash screen. On the first pre-draw it shows the placeholder logo and starts a Lottie
 * animation, with the asset and stop value chosen by premium status. The animation repeats without
 * end until the attached host reports that loading is complete. On the next check, playWhenLoaded
 * calls z from the stop value to 1F and sets the repeat count to zero, and for premium users it
 * also fades out the background. The host context must implement SplashListener: it gets
 * animationComplete when the animation ends, and a cancel swaps the animation for the placeholder
 * logo.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import javax.inject.Inject

class SplashFragment : BaseFragment(LayoutRes.fragment_splash_premium) {

    val splashPlaceholderLogo by bindView<ImageView>(IdRes.splash_placeholder_logo)
    val splashAnimation: LottieAnimationView by bindView(IdRes.splash_animation)
    val backgroundGradiant: ImageView by bindView(IdRes.background_gradiant)

    /**
     * Null before onAttach and after onDestroy; playWhenLoaded and the end callback then do
     * nothing.
     */
    private var listener: SplashListener? = null

    @Inject
    lateinit var premiumChecker: PremiumChecker

    @Inject
    lateinit var sessionPreferencesDataSource: SessionPreferencesDataSource

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come first, because the pre-draw callback reads premiumChecker.
        Injector.inject(this)
        // Throws ClassCastException if the host does not implement SplashListener.
        this.listener = context as SplashListener
    }

    override fun onDestroy() {
        // Clearing the listener stops playWhenLoaded and the end callback from reaching a
        // destroyed host.
        listener = null
        if (isAdded) {
            splashAnimation.i()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The pre-draw callback runs once the view is laid out, so formatForToolbar can work from
        // the view. It removes itself first so the start-up runs once, and returning true lets the
        // frame draw.
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                view.viewTreeObserver.removeOnPreDrawListener(this)

                splashPlaceholderLogo.formatForToolbar(view)
                splashPlaceholderLogo.makeVisible()

                startSplashAnimation(premiumChecker.isUserPremium)
                return true
            }
        })
        super.onViewCreated(view, savedInstanceState)
    }

    // Once loading has finished, plays the rest of the animation once instead of looping
    fun playWhenLoaded(
        view: LottieAnimationView,
        progress: Float,
        isPremium: Boolean,
    ) {
        // A local copy lets the mutable property be smart-cast to non-null.
        val listener = listener
        // While loading is still in progress nothing changes, and the infinite repeat keeps
        // looping.
        if (listener != null && listener.isLoadingComplete) {
            view.z(progress, 1F)
            if (isPremium) {
                fadeOutBackground()
            }
            // With no repeats left, this run is the last one, so onEnd and animationComplete
            // follow it.
            view.setRepeatCount(0)
        }
    }

    fun fadeOutBackground() {
        backgroundGradiant.fadeOut(700)
    }

    fun startSplashAnimation(isUserPremium: Boolean) {
        splashAnimation.makeVisible()

        // For example, a premium user gets 0.42F and the premium asset; a free user gets 0.55F and
        // the free asset.
        val stopFrame = if (isUserPremium) PREMIUM_SPLASH_STOP_FRAME else FREE_SPLASH_STOP_FRAME
        val animationUrl = if (isUserPremium) {
            SPLASH_LOTTIE_ANIMATION_URL_PREMIUM
        } else SPLASH_LOTTIE_ANIMATION_URL_FREE

        splashAnimation.run {
            // Looping goes on until playWhenLoaded sets the repeat count to zero.
            setRepeatCount(LottieDrawable.INFINITE)
            setAnimation(animationUrl)
            z(0F, stopFrame)

            // Checked now as well as on each repeat, in case loading finished before the animation
            // began.
            playWhenLoaded(this, stopFrame, isUserPremium)

            val showPlaceholder = {
                splashAnimation.makeGone()
                splashPlaceholderLogo.makeVisible()
            }
            // The host is notified when the animation ends.
            val animationComplete: () -> Unit = {
                listener?.animationComplete()
            }

            doOnAnimation(
                onRepeat = { playWhenLoaded(this, stopFrame, isUserPremium) },
                onCancel = showPlaceholder,
                onEnd = animationComplete,
            )

            s()
        }
    }

    companion object {
        /**
         * Each stop value is passed to z as its second argument and to playWhenLoaded as its
         * progress.
         */
        private const val FREE_SPLASH_STOP_FRAME = 0.55F
        private const val PREMIUM_SPLASH_STOP_FRAME = 0.42F
        /**
         * These are asset paths loaded by setAnimation.
         */
        private const val SPLASH_LOTTIE_ANIMATION_URL_PREMIUM = "lottie/lottie_splash_premium.json"
        private const val SPLASH_LOTTIE_ANIMATION_URL_FREE = "lottie/lottie_splash_free.json"
    }
}
