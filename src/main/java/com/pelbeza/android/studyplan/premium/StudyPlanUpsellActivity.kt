package com.pelbeza.android.studyplan.premium

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import com.pelbeza.android.base_ui.BasePurchaseActivity
import com.pelbeza.android.presentation.purchase.UserPremiumView
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.domain.navigation.LoadCourseUseCase
import com.pelbeza.android.domain_model.premium.Tier
import com.pelbeza.android.studyplan.R
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Tells that study plans come with Premium and opens the paywall; once the user is Premium the
 * screen closes with an OK result, so the study plan flow that started it can go on.
 */
class StudyPlanUpsellActivity : BasePurchaseActivity(), UserPremiumView {

    @Inject
    lateinit var loadCourseUseCase: LoadCourseUseCase

    override fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    override fun initViews() {
        setContentView(R.layout.activity_study_plan_upsell)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<Button>(R.id.button_continue).setOnClickListener {
            navigator.openPaywallScreen(this, SourcePage.study_plan)
        }
    }

    override fun onUserBecomePremium(tier: Tier) {
        super.onUserBecomePremium(tier)
        setResult(Activity.RESULT_OK)
        finish()
    }
}
