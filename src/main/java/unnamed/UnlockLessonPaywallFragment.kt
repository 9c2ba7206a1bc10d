/*
 * Shows the locked-lesson paywall and hands its two button taps to the hosting activity through
 * PaywallListener. onAttach sets the listener before any view exists, so it is ready when
 * onViewCreated wires the clicks.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button

import com.pelbeza.android.ui_model.unlock_lesson.ScreenType
import com.pelbeza.android.unlock_lessons.presentation.UnlockDailyLessonActivity

class UnlockLessonPaywallFragment: BaseFragment(R.layout.fragment_locked_lesson_paywal) {

    /**
     * Reading this before onAttach throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: PaywallListener
    private val upgradeButton: Button by bindView(R.id.upgradeButton)
    private val cancelBtn: View by bindView(R.id.cancelBtn)

    override fun onAttach(context: Context){
        super.onAttach(context)
        // Throws ClassCastException when the fragment is hosted by any other activity.
        listener = activity as UnlockDailyLessonActivity
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        upgradeButton.setOnClickListener { listener.onMainBtnClick(ScreenType.LOCKED_LESSON_PAYWALL) }
        cancelBtn.setOnClickListener { listener.onCancelBtnClick() }
    }
}
