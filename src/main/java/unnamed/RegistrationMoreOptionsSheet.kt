/*
 * Bottom sheet that offers other sign-up routes: switching between phone and email registration,
 * or logging in with Facebook or Google. onViewCreated binds the views, wires the clicks and then
 * sets the toggle label, in that order, because the later steps use lateinit fields that initViews
 * sets. Each click forwards to the parent fragment through MoreOptionsRegistrationCallback and
 * then dismisses the sheet. The fragment arguments supply the current registration state and
 * decide which social buttons are shown.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.pelbeza.android.ui_model.onboarding.UiRegistrationState

internal class RegistrationMoreOptionsSheet : AnimatedBottomSheetFragment() {

    private lateinit var container: LinearLayout

    private lateinit var emailPhoneNumberButton: TextView

    private lateinit var facebookButton: View

    private lateinit var googleButton: View

    override fun getTheme(): Int = StyleResources.BottomSheetDialogRoundedTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast requires the layout's root view to be a LinearLayout; the field keeps that
        // root.
        val view = inflater.inflate(LayoutResources.registration_more_option_bottom_sheet_layout, container, false) as LinearLayout
        this.container = view
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        initListeners()
        updateEmailPhoneButtonText()
    }

    fun initListeners() {
        emailPhoneNumberButton.setOnClickListener {
            // Picks the opposite of the current state: PHONE becomes EMAIL, and any other state
            // becomes PHONE.
            var authType: UiRegistrationState? = null
            if (registrationState == UiRegistrationState.PHONE) {
                authType = UiRegistrationState.EMAIL
            } else {
                authType = UiRegistrationState.PHONE
            }
            parentCallback?.toggleRegistrationState(authType)
            dismiss()
        }
        facebookButton.setOnClickListener {
            val callback = parentCallback
            callback?.loginWithFacebook()
            dismiss()
        }
        googleButton.setOnClickListener {
            parentCallback?.loginWithGoogle()
            dismiss()
        }
    }

    fun initViews(view: View) {
        emailPhoneNumberButton = view.findViewById<TextView>(IdResources.registration_more_options_bs_phonenumber)
        googleButton = view.findViewById(IdResources.sign_in_google_plus_button)
        facebookButton = view.findViewById(IdResources.login_facebook_btn)

        // Each flag defaults to false when its key is absent or there are no arguments.
        val isChineseApp = arguments?.getBoolean("IS_CHINESE_APP_KEY", false) ?: false
        val isHuaweiApp = arguments?.getBoolean("IS_HUAWEI_APP_KEY", false) ?: false
        val shouldHideFacebook = arguments?.getBoolean("SHOULD_HIDE_FACEBOOK_KEY", false) ?: false

        // The Chinese flag hides both social buttons and their separator container. The Huawei
        // flag is checked only when the Chinese flag is off and hides just Google. The Facebook
        // flag applies on its own in either case.
        if (isChineseApp) {
            makeGone(googleButton)
            makeGone(facebookButton)
            makeGone(view.findViewById<View>(IdResources.registration_more_options_social_or_container))
        } else if (isHuaweiApp) {
            makeGone(googleButton)
        }
        if (shouldHideFacebook) {
            makeGone(facebookButton)
        }
    }

    private fun updateEmailPhoneButtonText() {
        // The label names the method the user would switch to, matching the toggle in the click
        // handler.
        val text = if (registrationState == UiRegistrationState.PHONE) {
            getString(StringResources.your_email_address)
        } else {
            getString(StringResources.your_mobile_number)
        }
        emailPhoneNumberButton.text = text
    }

    /**
     * Null when there is no parent fragment or it does not implement the callback; clicks then
     * only dismiss the sheet.
     */
    private val parentCallback: MoreOptionsRegistrationCallback? by lazy {
        parentFragment as? MoreOptionsRegistrationCallback
    }

    private val registrationState: UiRegistrationState by lazy {
        // Requires REGISTRATION_STATE_KEY in the arguments; a missing value makes the non-null
        // cast throw on first access.
        arguments?.getSerializable("REGISTRATION_STATE_KEY") as UiRegistrationState
    }
}
