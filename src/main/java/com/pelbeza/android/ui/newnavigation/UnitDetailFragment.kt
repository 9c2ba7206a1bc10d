/*
 * Base fragment for a unit's detail page. It injects its analytics, audio and image dependencies
 * on attach, keeps the current UiUnit across state saving, and forwards progress reloads and
 * paywall events to the host UnitDetailActivity. The unit is written to the saved-state bundle and
 * read back in onViewStateRestored. That method then calls the subclass's initViews, but only once
 * the host's background image exists. Three methods cast the host to UnitDetailActivity, so the
 * fragment must be attached to one.
 */
package com.pelbeza.android.ui.newnavigation

import android.content.Context
import android.os.Bundle
import android.view.View
import com.pelbeza.android.R
import com.pelbeza.android.analytics.AnalyticsSender
import com.pelbeza.android.androidcommon.ui.course.UiUnit
import com.pelbeza.android.androidcommon.util.BundleHelper
import com.pelbeza.android.audio.AudioResource
import com.pelbeza.android.audio.KAudioPlayer
import com.pelbeza.android.base_ui.BaseFragment
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.di.MainModuleComponent
import com.pelbeza.android.di.getMainModuleComponent
import com.pelbeza.android.domain.progress.LoadProgressUseCase
import com.pelbeza.android.imageloader.ImageLoader
import javax.inject.Inject

abstract class UnitDetailFragment constructor() : BaseFragment() {
    lateinit var unit: UiUnit

    lateinit var analyticsSender: AnalyticsSender
        @Inject set
    lateinit var audioPlayer: KAudioPlayer
        @Inject set
    lateinit var imageLoader: ImageLoader
        @Inject set

    /**
     * Guards every read of the lateinit unit, because reading it while unset would throw.
     */
    fun isUnitInitialised() = ::unit.isInitialized

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject(context.getMainModuleComponent())
    }

    abstract fun inject(appComponent: MainModuleComponent)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (isUnitInitialised()) outState.putSerializable(KEY_UNIT, unit)
    }

    /**
     * Reloads progress only when a unit is already known, such as one restored in
     * onViewStateRestored, which runs before onStart.
     */
    override fun onStart() {
        super.onStart()
        if (isUnitInitialised()) (activity as UnitDetailActivity).reloadProgress()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (hasUnitInBundle(savedInstanceState)) {
            unit = getUnitFromBundle(savedInstanceState)
            val parentActivity = activity as UnitDetailActivity
            if (parentActivity.isBackgroundImageInitalized()) {
                initViews(unit, parentActivity.backgroundImage)
            }
        }

    }

    abstract fun initViews(unit: UiUnit, backgroundImage: View)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract fun updateProgress(result: LoadProgressUseCase.ProgressChangedEvent,
                                interfaceLanguage: Language)


    /**
     * Does nothing until a unit is set. The component id comes from the fragment arguments.
     */
    fun sendSwipeEvent() {
        if (isUnitInitialised()) {
            val componentId = BundleHelper.getComponentId(arguments)
            analyticsSender.sendUnitDetailActivitySwiped(componentId, unit.id)
        }
    }

    fun playActivityCompleteSound() {
        audioPlayer.loadAndPlay(AudioResource.create(R.raw.sfx_activity_complete), null)
    }

    /**
     * A null bundle makes the cast fail, so callers check hasUnitInBundle first.
     */
    private fun getUnitFromBundle(bundle: Bundle?) = bundle?.getSerializable(KEY_UNIT) as UiUnit

    private fun hasUnitInBundle(bundle: Bundle?): Boolean {
        return bundle?.containsKey(KEY_UNIT) ?: false
    }

    fun onPaywallOpened() {
        (activity as UnitDetailActivity).onPaywallOpened()
    }

    companion object {
        const val TAG = "UNIT_DETAIL_TAG"
        private const val KEY_UNIT = "key_unit_cache"
        /**
         * Milliseconds between successive completion animations in
         * UnitDetailActivitiesAdapter.updateProgress.
         */
        const val DURATION_ANIMATION_ACTIVITY_PROGRESS = 1000L
    }


}
