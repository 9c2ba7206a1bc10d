/*
 * Shows one onboarding screen: a title, a message, an icon and a continue button, all taken from
 * the onboarding type stored in the fragment's arguments. newInstance puts the type into the
 * bundle. onViewCreated wires the button first and then fills the views. A click is handed to the
 * host activity, so this fragment must be hosted by OnBoardingExerciseActivity.
 */
package com.pelbeza.android.ui.course.exercise

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.ui.course.UIOnboardingType
import com.pelbeza.android.androidcommon.util.BundleHelper
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.base_ui.BaseFragment
import unnamed.bindView
import com.pelbeza.android.ui.course.OnBoardingExerciseActivity

class OnBoardingExerciseFragment : BaseFragment() {


    private val onBoardingTitle by bindView<TextView>(R.id.title)
    private val onBoardingMessage by bindView<TextView>(R.id.message)
    private val onBoardingIcon by bindView<ImageView>(R.id.icon)
    private val onboardingButton by bindView<Button>(R.id.button)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_onboarding_exercise, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setButtonListener()
        populateUI()
    }

    private fun setButtonListener() {
        onboardingButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The isAdded check skips clicks that arrive after the fragment is detached, when
                // there is no activity to cast.
                if (isAdded) {
                    val activity = activity as OnBoardingExerciseActivity
                    activity.onContinueButtonClicked()

                }
            }
        })
    }

    private fun populateUI() {
        val onboardingType = BundleHelper.getOnboardingType(arguments)

        onBoardingTitle.setText(onboardingType.titleId)
        onBoardingMessage.setText(onboardingType.messageId)
        onBoardingIcon.setImageResource(onboardingType.resourceId)

        // The button text is replaced only when the type's button string is non-empty. Otherwise
        // the text from the layout stays.
        if (!TextUtils.isEmpty(getString(onboardingType.buttonTitleId))) {
            onboardingButton.setText(onboardingType.buttonTitleId)
        }

        // An empty message string hides the message view instead of leaving it blank.
        if (TextUtils.isEmpty(getString(onboardingType.messageId))) {
            onBoardingMessage.gone()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {

        /**
         * The type travels in the arguments bundle, which the framework keeps when it recreates
         * the fragment, so populateUI can read it again later.
         */
        fun newInstance(onboardingType: UIOnboardingType): OnBoardingExerciseFragment {

            val bundle = Bundle()
            val fragment = OnBoardingExerciseFragment()
            BundleHelper.putOnboardingType(bundle, onboardingType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
