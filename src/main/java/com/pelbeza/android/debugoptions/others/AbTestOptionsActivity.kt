/*
 * Builds a debug screen that lists A/B experiments and feature flags in one RecyclerView and lets
 * the user force a variant or flag value for each. The injected experiment and flag objects are
 * gathered into two lazy lists and handed to AbTestAdapter along with two callbacks. The adapter
 * shows experiments first and flags after them, and each row's radio buttons call back into the
 * activity. The activity then writes the choice through the injected experiment objects, cast to
 * their Apptimize implementations. Flag rows also run the flag's own action after the choice is
 * recorded.
 */
package com.pelbeza.android.debugoptions.others

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apptimize.Apptimize
import com.pelbeza.android.base_ui.BaseActionBarActivity
import com.pelbeza.android.repository.ab_test.CodeBlockVariant
import com.pelbeza.android.repository.ab_test.CodeBlockVariant.ORIGINAL
import com.pelbeza.android.repository.ab_test.CodeBlockVariant.VARIANT1
import com.pelbeza.android.repository.ab_test.CodeBlockVariant.VARIANT2
import com.pelbeza.android.repository.ab_test.NextUpSocialABCExperiment
import javax.inject.Inject
import unnamed.ActivityUtils
import unnamed.ApptimizeExperimentImpl
import unnamed.AbTestExperiment
import unnamed.BaseExperiment
import unnamed.ChineseAppFakeFeatureFlag
import unnamed.CodeBlockVariantResolver
import unnamed.ContextualPaywallExperiment
import unnamed.CreditCard2FAFeatureFlag
import unnamed.DailyGoalRatingPromptExperiment
import unnamed.Experiment
import unnamed.FacebookButtonFeatureFlag
import unnamed.FeatureFlagChecker
import unnamed.FeatureFlagExperimentImpl
import unnamed.ForceApiFeatureFlag
import unnamed.GivebackCorrectionDynamicVariable
import unnamed.LandingScreenExperiment
import unnamed.LiveBannerAbTestExperiment
import unnamed.NetworkProfilerFeatureFlag
import unnamed.NewCommunityOnboardingExperiment
import unnamed.OnlyGooglePaymentsExperiment
import unnamed.OpenActivityFromDashboardExperiment
import unnamed.PriceTestingExperiment
import unnamed.SocialCardContextExperiment
import unnamed.TranslationInCommentsExperiment
import unnamed.TwoWeekFreeTrialExperiment
import unnamed.bindView
import unnamed.layoutInflater
import unnamed.gone
import unnamed.visible

class AbTestOptionsActivity : BaseActionBarActivity() {

    /**
     * The lazy cast in apptimizeExperimentImpl needs this to be an ApptimizeExperimentImpl at
     * runtime; any other type throws ClassCastException the first time an experiment option is
     * clicked.
     */
    @Inject
    lateinit var apptimizeAbTestExperiment: AbTestExperiment

    @Inject
    lateinit var onlyGooglePaymentsExperiment: OnlyGooglePaymentsExperiment

    @Inject
    lateinit var contextualLessonPaywallExperiment: ContextualPaywallExperiment

    @Inject
    lateinit var givebackCorrectionDynamicVariable: GivebackCorrectionDynamicVariable

    @Inject
    lateinit var priceTestingAbTest: PriceTestingExperiment

    @Inject
    lateinit var liveLessonBannerExperiment: LiveBannerAbTestExperiment

    @Inject
    lateinit var twoWeekFreeTrialExperiment: TwoWeekFreeTrialExperiment

    @Inject
    lateinit var newCommunityOnboardingExperiment: NewCommunityOnboardingExperiment

    @Inject
    lateinit var landingScreenExperiment: LandingScreenExperiment

    @Inject
    lateinit var nextUpSocialABCExperiment: NextUpSocialABCExperiment

    @Inject
    lateinit var openActivityFromDashboardExperiment: OpenActivityFromDashboardExperiment

    @Inject
    lateinit var ratingPromptExperiment: DailyGoalRatingPromptExperiment

    @Inject
    lateinit var translationInCommentsAbTest: TranslationInCommentsExperiment

    @Inject
    lateinit var socialCardContextExperimentTest: SocialCardContextExperiment

    /**
     * Written through apptimizeFeatureFlagImpl, so the runtime object must be a
     * FeatureFlagExperimentImpl or the first flag click throws ClassCastException.
     */
    @Inject
    lateinit var apptimizeFeatureFlagExperiment: Experiment

    @Inject
    lateinit var forceApiPelbezaFeatureFlag: ForceApiFeatureFlag

    @Inject
    lateinit var fbButtonFeatureFlag: FacebookButtonFeatureFlag

    @Inject
    lateinit var chineseAppFakeFeatureFlag: ChineseAppFakeFeatureFlag

    @Inject
    lateinit var networkProfilerFeatureFlag: NetworkProfilerFeatureFlag

    @Inject
    lateinit var creditCard2FactorAuthFeatureFlag: CreditCard2FAFeatureFlag

    /**
     * Looked up by R.id.abtest_list, so the layout set in initViews must contain that id by the
     * time onCreate first reads this property.
     */
    private val abTestList: RecyclerView by bindView(R.id.abtest_list)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        abTestList.layoutManager = LinearLayoutManager(this)
        // Touching experimentItems and featureFlagItems here runs their lazy initialisers, which
        // read every lateinit experiment and flag field, so injection must already have happened
        // or an UninitializedPropertyAccessException is thrown.
        abTestList.adapter = AbTestAdapter(experimentItems, featureFlagItems, {
            experiment, variant -> onExperimentChanged(experiment, variant)
        }, { featureFlag, isOn -> onFeatureFlagChanged(featureFlag, isOn) })
    }

    override fun getTitleText() = "AbTest"

    override fun injectDependencies() {
        ActivityUtils.injectDependencies(this)
    }

    override fun initViews() {
        setContentView(R.layout.activity_abtest_debug_chooser)
    }

    /**
     * The adapter invokes this when an experiment's radio button is clicked; the first call also
     * performs the lazy cast of apptimizeAbTestExperiment.
     */
    private fun onExperimentChanged(experimentId: String, variant: CodeBlockVariant) {
        apptimizeExperimentImpl.setVariationResult(experimentId, variant)
    }

    /**
     * The adapter invokes this before the flag runs its own executeAction, so the override is
     * recorded first.
     */
    private fun onFeatureFlagChanged(featureFlagId: String, isOn: Boolean) {
        apptimizeFeatureFlagImpl.setVariationResult(featureFlagId, isOn)
    }

    /**
     * List order is row order: these 13 experiments take adapter positions 0 to 12.
     */
    private val experimentItems: List<BaseExperiment> by lazy {
        listOf(onlyGooglePaymentsExperiment,
                priceTestingAbTest,
                twoWeekFreeTrialExperiment,
                liveLessonBannerExperiment,
                newCommunityOnboardingExperiment,
                nextUpSocialABCExperiment,
                givebackCorrectionDynamicVariable,
                landingScreenExperiment,
                contextualLessonPaywallExperiment,
                openActivityFromDashboardExperiment,
                ratingPromptExperiment,
                translationInCommentsAbTest,
                socialCardContextExperimentTest)
    }


    /**
     * The 5 flags follow the experiments, so they take positions 13 to 17, in this order.
     */
    private val featureFlagItems: List<FeatureFlagChecker> by lazy {
        listOf(fbButtonFeatureFlag,
                networkProfilerFeatureFlag,
                creditCard2FactorAuthFeatureFlag,
                chineseAppFakeFeatureFlag,
                forceApiPelbezaFeatureFlag)
    }

    /**
     * The cast is evaluated once, on first access, and the result is reused for every later
     * change.
     */
    private val apptimizeExperimentImpl: ApptimizeExperimentImpl by lazy {
        apptimizeAbTestExperiment as ApptimizeExperimentImpl
    }

    private val apptimizeFeatureFlagImpl: FeatureFlagExperimentImpl by lazy {
        apptimizeFeatureFlagExperiment as FeatureFlagExperimentImpl
    }


    class AbTestAdapter(val experiments: List<BaseExperiment>,
                        private val featureFlags: List<FeatureFlagChecker>,
                        private val abTestCallback: (abTestId: String, CodeBlockVariant) -> Unit,
                        private val featureFlagCallback: (featureFlagId: String, isOn: Boolean) -> Unit) :
            RecyclerView.Adapter<ExperimentViewHolder>() {

        /**
         * With 13 experiments and 5 flags this gives 18 rows.
         */
        override fun getItemCount() = experiments.size + featureFlags.size

        override fun onBindViewHolder(holder: ExperimentViewHolder, position: Int) {
            // Experiments fill the first rows, feature flags follow them
            if(position < experiments.size) {
                holder.bindAbTest(experiments[position], abTestCallback)
            } else {
                // Example: position 15 minus 13 experiments gives index 2, which is
                // creditCard2FactorAuthFeatureFlag.
                val featureFlagPosition = position - experiments.size
                holder.bindFeatureFlag(featureFlags[featureFlagPosition], featureFlagCallback)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExperimentViewHolder {
            // attachToRoot is false because the RecyclerView adds the row view itself.
            val itemView = parent.layoutInflater.inflate(R.layout.item_abtest_debug, parent, false)

            return ExperimentViewHolder(itemView)
        }
    }

    /**
     * A single view type serves both kinds of row, so a holder bound to a flag may later be
     * rebound to an experiment, and the reverse. Each bind method therefore sets every button's
     * text, checked state, listener and visibility.
     */
    class ExperimentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleView: TextView = itemView.findViewById(R.id.experiment_title)
        private val originalButton: RadioButton = itemView.findViewById(R.id.original)
        private val variant1Button: RadioButton = itemView.findViewById(R.id.variant1)
        private val variant2Button: RadioButton = itemView.findViewById(R.id.variant2)

        fun bindAbTest(experiment: BaseExperiment,
                       optionCallback: (experimentId: String, CodeBlockVariant) -> Unit) {
            // The row title is the runtime class's simple name, not experimentName; experimentName
            // is what the callback sends.
            titleView.text = experiment.javaClass.simpleName

            // Each option shows two things: whether it is the currently active variant (checked),
            // and whether CodeBlockVariantResolver returns it (labelled "default").
            bindOriginalOption(experiment)
            bindVariant1Option(experiment)
            bindVariant2Option(experiment)

            // Setting new listeners replaces any left from an earlier binding of this recycled
            // holder, including flag listeners.
            originalButton.setOnClickListener { optionCallback.invoke(experiment.experimentName, ORIGINAL) }
            variant1Button.setOnClickListener { optionCallback.invoke(experiment.experimentName, VARIANT1) }
            variant2Button.setOnClickListener { optionCallback.invoke(experiment.experimentName, VARIANT2) }
        }

        private fun bindOriginalOption(experiment: BaseExperiment) {
            // Example: if the active variant is VARIANT1 and the resolver returns ORIGINAL, this
            // button is unchecked but labelled "Original (default)".
            originalButton.isChecked = experiment.codeBlockVariant == ORIGINAL
            val defaultValue = CodeBlockVariantResolver.result(experiment.experimentName) == ORIGINAL
            originalButton.setText(when (defaultValue) {
                false -> "Original"
                true -> "Original (default)"
            })
        }

        // Feature flags only use the first two buttons as off/on
        fun bindFeatureFlag(featureFlag: FeatureFlagChecker,
                            optionCallback: (featureFlagId: String, isOn: Boolean) -> Unit) {
            // Only off and on are needed, so the third button is hidden; bindVariant2Option makes
            // it visible again if the holder is reused for an experiment.
            variant2Button.gone()
            titleView.text = featureFlag.featureFlagName

            // The original button stands for off (false) and variant1 for on (true). Setting
            // isChecked programmatically afterwards does not fire these click listeners.
            originalButton.setOnClickListener { notifyFeatureFlagChanged(optionCallback, featureFlag, false) }
            variant1Button.setOnClickListener { notifyFeatureFlagChanged(optionCallback, featureFlag, true) }

            bindFeatureFlagOffOption(featureFlag)
            bindFeatureFlagOnOption(featureFlag)
        }

        private fun bindFeatureFlagOffOption(featureFlag: FeatureFlagChecker) {
            // The checked state comes from the checker. The default label comes straight from
            // Apptimize.isFeatureFlagOn for the flag's name, so the two can differ once a value
            // has been forced.
            originalButton.isChecked = featureFlag.isFeatureFlagOff
            val defaultValue = !Apptimize.isFeatureFlagOn(featureFlag.featureFlagName)
            originalButton.setText(when(defaultValue) {
                false -> "Off"
                true -> "Off (default)"
            })
        }

        private fun bindVariant1Option(experiment: BaseExperiment) {
            // Same pattern as bindOriginalOption, comparing against VARIANT1.
            variant1Button.isChecked = experiment.codeBlockVariant == VARIANT1
            val defaultValue = CodeBlockVariantResolver.result(experiment.experimentName) == VARIANT1
            variant1Button.setText(when (defaultValue) {
                false -> "Variant 1"
                true -> "Variant 1 (default)"
            })
        }

        private fun bindFeatureFlagOnOption(featureFlag: FeatureFlagChecker) {
            // On and off are each read separately from the checker, so whether exactly one button
            // ends up checked depends on the checker keeping isFeatureFlagOn and isFeatureFlagOff
            // opposite.
            variant1Button.isChecked = featureFlag.isFeatureFlagOn
            val defaultValue = Apptimize.isFeatureFlagOn(featureFlag.featureFlagName)
            variant1Button.setText(when(defaultValue) {
                false -> "On"
                true -> "On (default)"
            })
        }

        /**
         * First reports the chosen value through the adapter's callback, then passes the same
         * value to the flag's executeAction.
         */
        private fun notifyFeatureFlagChanged(optionCallback: (featureFlagId: String, isOn: Boolean) -> Unit,
                                             featureFlag: FeatureFlagChecker,
                                             hasActivatedFeatureFlag: Boolean) {
            optionCallback.invoke(featureFlag.featureFlagName, hasActivatedFeatureFlag)
            featureFlag.executeAction(hasActivatedFeatureFlag)
        }

        private fun bindVariant2Option(experiment: BaseExperiment) {
            // Same pattern as the other variant options, comparing against VARIANT2.
            variant2Button.isChecked = experiment.codeBlockVariant == VARIANT2
            val defaultValue = CodeBlockVariantResolver.result(experiment.experimentName) == VARIANT2
            variant2Button.setText(when (defaultValue) {
                false -> "Variant 2"
                true -> "Variant 2 (default)"
            })
            // Undoes the gone() from bindFeatureFlag when a recycled flag holder is rebound to an
            // experiment.
            variant2Button.visible()
        }
    }
}
