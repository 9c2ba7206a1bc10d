/*
 * Shows a unit's activities as a vertical list with dividers inside the unit detail screen,
 * hooking into the lifecycle methods of UnitDetailFragment. initViews stores the unit, builds the
 * adapter from its children and the premium flag in session preferences, then fades the list in.
 * Progress events go to that adapter, and taps are mapped back to a child by position and passed
 * to the hosting UnitDetailActivity. The adapter exists only after initViews, so updateProgress
 * and clicks depend on it having run.
 */
package com.pelbeza.android.ui.newnavigation

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.ui.course.UiUnit
import unnamed.bindView
import com.pelbeza.android.base_ui.recyclerview.HorizontalDividerItemDecorator
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.di.MainModuleComponent
import com.pelbeza.android.domain.progress.LoadProgressUseCase.ProgressChangedEvent
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource

class UnitDetailRecyclerViewFragment : UnitDetailFragment(), UnitDetailActivitiesAdapter.ItemClickListener {

    private val recyclerView: RecyclerView by bindView(R.id.activities_recycler_view)
    private lateinit var adapter: UnitDetailActivitiesAdapter
    /**
     * Filled by inject; setUpRecyclerView reads it, so injection must happen before initViews or
     * the lateinit access throws.
     */
    lateinit var sessionPreferences: SessionPreferencesDataSource

    companion object {
        @JvmStatic
        fun newInstance(): UnitDetailRecyclerViewFragment {
            return UnitDetailRecyclerViewFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_unit_detail_recycler_view, container, false)
    }

    override fun initViews(unit: UiUnit, backgroundImage : View) {
        this.unit = unit
        setUpRecyclerView(unit)
        // Animates the list's alpha to fully opaque over 450 ms.
        recyclerView.animate().setDuration(450).alpha(1f).start()
    }

    override fun inject(component: MainModuleComponent) {
        component.fragmentComponent.inject(this)
    }

    private fun setUpRecyclerView(unit: UiUnit) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = HorizontalDividerItemDecorator(requireContext(), R.drawable.unit_detail_activity_divider)
        recyclerView.addItemDecoration(dividerItemDecoration)
        adapter = UnitDetailActivitiesAdapter(requireContext(), unit.children, this, sessionPreferences.loggedUserIsPremium)
        // Passes the base fragment's playActivityCompleteSound as a function reference, so list
        // items can trigger it.
        adapter.playActivityCompleteSound = ::playActivityCompleteSound
        recyclerView.adapter = adapter
    }

    /**
     * Only the event reaches the adapter; lastLearningLanguage is unused in this list view.
     */
    override fun updateProgress(result: ProgressChangedEvent, lastLearningLanguage: Language) {
        adapter.updateProgress(result)
    }

    override fun onActivityClicked(position: Int) {
        // position indexes unit.children, the same list the adapter was built from, so it must be
        // a valid adapter position.
        val activity = unit.children.get(position)
        (getActivity() as UnitDetailActivity).onActivityClicked(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
