/*
 * Debug screen that shows the rating prompt's stored counters and its dynamic variable values, and
 * writes any edit straight back. onCreate fills every view from the data source and the provider
 * first, then attaches the listeners. The units-completed field and the checkbox write to the data
 * source. The four threshold fields write to the A/B test experiment as dynamic variable results.
 */
package com.pelbeza.android.debugoptions.others

import android.os.Bundle
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.pelbeza.android.base_ui.BaseActionBarActivity
import java.util.Locale
import javax.inject.Inject
import com.pelbeza.android.R
import com.pelbeza.android.base_ui.util.PelbezaDateUtils
import com.pelbeza.android.data.abtest.ApptimizeExperimentImpl
import com.pelbeza.android.repository.ab_test.AbTestExperiment
import com.pelbeza.android.repository.ab_test.RatingPromptDynamicVariablesProvider
import com.pelbeza.android.repository.profile.data_source.RatingPromptDataSource
import dagger.android.AndroidInjection
import unnamed.EmptyTextWatcher
import unnamed.bindView

class RatingPromptOptionsActivity : BaseActionBarActivity() {

    @Inject
    lateinit var ratingPromptDataSource: RatingPromptDataSource

    @Inject
    lateinit var ratingPromptDynamicVarsProvider: RatingPromptDynamicVariablesProvider

    @Inject
    lateinit var apptimizeAbTestExperiment: AbTestExperiment

    private val lastTimeSeen by bindView<TextView>(R.id.last_time_value)
    private val numberOfTimesSeen by bindView<TextView>(R.id.number_of_times_seen_value)
    private val numberOfUnitsCompleted by bindView<EditText>(R.id.number_unit_completed_value)
    private val neverShowAgain by bindView<CheckBox>(R.id.never_show_again_value)
    private val daysBeforeFirstShown by bindView<EditText>(R.id.days_before_first_shown_value)
    private val maxTimesShown by bindView<EditText>(R.id.max_times_shown_value)
    private val daysToBeNextShown by bindView<EditText>(R.id.days_to_next_shown_value)
    private val minUnitsCompleted by bindView<EditText>(R.id.min_unit_completed_value)

    /**
     * Lazy, so the cast runs only after injection, at the first threshold edit. The injected
     * experiment must be an ApptimizeExperimentImpl because setDynamicVarResult is called on that
     * type.
     */
    private val apptimizeExperiment: ApptimizeExperimentImpl by lazy {
        apptimizeAbTestExperiment as ApptimizeExperimentImpl
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before registerListeners. Otherwise the setText and isChecked calls in
        // bindDataToViews would fire the listeners and store every shown value again.
        bindDataToViews()
        registerListeners()
    }

    override val titleText: String
        get() = getString(R.string.rating_prompt_options)

    override fun injectDependencies() = AndroidInjection.inject(this)

    override fun initViews() = setContentView(R.layout.activity_rating_prompt_options)

    private fun bindDataToViews() {
        val timeLastSeen = ratingPromptDataSource.timeFromBeginningOrLastSeen
        // Formatted with the UK locale whatever the device locale is.
        lastTimeSeen.text = PelbezaDateUtils.getFormattedDateAndTime(timeLastSeen, Locale.UK)
        // A read-only TextView, so the times-seen count can be viewed here but not changed.
        numberOfTimesSeen.text = ratingPromptDataSource.numberOfTimesSeen.toString()
        numberOfUnitsCompleted.setText(ratingPromptDataSource.unitCompleted.toString())
        neverShowAgain.isChecked = ratingPromptDataSource.hasClickedNeverShowAgain()
        // These four fields show the provider's current values; the watchers from
        // createDynamicVarWatcher store later edits through the experiment.
        daysBeforeFirstShown.setText(ratingPromptDynamicVarsProvider.daysBeforeFirstTime.toString())
        maxTimesShown.setText(ratingPromptDynamicVarsProvider.maxTimesShown.toString())
        daysToBeNextShown.setText(ratingPromptDynamicVarsProvider.daysToNextTime.toString())
        minUnitsCompleted.setText(ratingPromptDynamicVarsProvider.minUnitsCompleted.toString())
    }

    private fun registerListeners() {
        // Each field stores its value under the dynamic variable it was filled from. For example,
        // minUnitsCompleted shows minUnitsCompleted and writes to "unit_completed_number".
        minUnitsCompleted.addTextChangedListener(createDynamicVarWatcher("unit_completed_number"))
        daysToBeNextShown.addTextChangedListener(createDynamicVarWatcher("days_to_next_time"))
        maxTimesShown.addTextChangedListener(createDynamicVarWatcher("max_times_shown"))
        daysBeforeFirstShown.addTextChangedListener(createDynamicVarWatcher("days_before_first_time"))

        numberOfUnitsCompleted.addTextChangedListener(object : EmptyTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Blank text is skipped, so clearing the field keeps the last stored count. The
                // listener fires on each keystroke, so typing 12 stores 1 and then 12.
                if (!s.isBlank()) {
                    val increase = Integer.valueOf(s.toString())
                    ratingPromptDataSource.setUnitCompleted(increase)
                }
            }
        })

        // Checking calls setHasClickedNeverShowAgain and unchecking calls
        // resetHasClickedNeverShowAgain. The listener is attached after isChecked was set, so
        // opening the screen calls neither.
        neverShowAgain.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                ratingPromptDataSource.setHasClickedNeverShowAgain()
            } else {
                ratingPromptDataSource.resetHasClickedNeverShowAgain()
            }
        }
    }

    // Stores the typed number as the result of the given dynamic variable
    private fun createDynamicVarWatcher(dynamicVarName: String) = object : EmptyTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Same blank rule as the units field: deleting the text to empty leaves the variable
            // at its last stored result.
            if (!s.isBlank()) {
                val result = Integer.valueOf(s.toString())
                // The name is passed through unchanged; which field maps to which variable is
                // decided only in registerListeners.
                apptimizeExperiment.setDynamicVarResult(dynamicVarName, result)
            }
        }
    }
}
