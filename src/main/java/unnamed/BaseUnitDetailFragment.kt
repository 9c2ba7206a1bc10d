/*
 * Base fragment for the unit detail pages. It holds the shown unit and the analytics, image and
 * audio helpers. The unit survives recreation: it is written to the saved Bundle under a private
 * key and read back in onViewStateRestored, which then asks the subclass to build its views.
 * Subclasses supply view setup and progress display. Several methods cast the host activity to
 * UnitDetailActivity, so the fragment must be hosted by that activity.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.pelbeza.android.audio.KAudioPlayer
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.unit_details.ui.UnitDetailActivity

abstract class BaseUnitDetailFragment : BaseFragment {
    /**
     * Assigned by subclasses or by state restore. Reading it before assignment throws, so every
     * read in this class is guarded by hasUnit or comes right after the assignment.
     */
    lateinit var unit: UiUnit
    lateinit var analyticsSender: AbstractAnalyticsTracker
    lateinit var imageLoader: ImageLoader2
    lateinit var audioPlayer: KAudioPlayer

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    /**
     * Precondition: the bundle must hold the key, so check with hasUnitInBundle first. A null
     * bundle or a missing entry makes the non-null cast fail.
     */
    fun readUnitFromBundle(bundle: Bundle?): UiUnit {
        val unit = bundle?.getSerializable(KEY_UNIT_CACHE) as UiUnit
        return unit
    }

    /**
     * Returns false for a null bundle as well as for a bundle without the key.
     */
    fun hasUnitInBundle(bundle: Bundle?): Boolean {
        return bundle?.containsKey(KEY_UNIT_CACHE) ?: false
    }

    @JvmName("hasUnit")
    fun hasUnit(): Boolean = ::unit.isInitialized

    abstract fun updateProgress(progressResult: CourseProgressUseCase.ProgressResult,
                                interfaceLanguage: Language)

    abstract fun initViews(uiUnit: UiUnit, backgroundImage: View)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes only when a unit is set, so a fragment recreated before any unit was assigned
        // restores nothing.
        if (hasUnit()) {
            outState.putSerializable(KEY_UNIT_CACHE, unit)
        }
    }

    override fun onStart() {
        super.onStart()
        // Progress is reloaded only once a unit exists.
        if (hasUnit()) {
            (activity as UnitDetailActivity).reloadProgress()
        }
    }

    override fun onViewStateRestored(bundle: Bundle?) {
        super.onViewStateRestored(bundle)
        if (hasUnitInBundle(bundle)) {
            unit = readUnitFromBundle(bundle)
            // Views are built here only when the activity's background image is ready. Otherwise
            // the unit is restored but no views are set up.
            if ((activity as UnitDetailActivity).isBackgroundImageInitalized()) {
                initViews(unit, (activity as UnitDetailActivity).getBackgroundImage())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun playActivityCompleteSound() {
        audioPlayer.loadAndPlay(AudioResource.create(AudioRes.activity_progress), null)
    }

    fun onPaywallOpened() {
        (activity as UnitDetailActivity).onPaywallOpened()
    }

    fun sendSwipeEvent() {
        // The event needs the unit id, so it is skipped when no unit is set.
        if (hasUnit()) {
            analyticsSender.sendUnitDetailActivitySwiped(
                componentId = getComponentId(arguments),
                unitId = unit.id
            )
        }
    }

    companion object {
        const val TAG = "UNIT_DETAIL_TAG"
        private const val KEY_UNIT_CACHE = "key_unit_cache"
    }

}
