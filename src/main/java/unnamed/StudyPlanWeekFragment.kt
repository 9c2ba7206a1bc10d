/*
 * Fragment that shows one study plan week in a StudyPlanWeekCardView. newInstance stores the
 * layout and the week in the fragment arguments, and onCreateView reads them back to inflate and
 * populate the card.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelbeza.android.studyplan.details.weekly_target_card.StudyPlanWeekCardView

class StudyPlanWeekFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The key strings must match the ones used in newInstance, and requireArguments throws if
        // the fragment was created without arguments.
        val weekLayout = requireArguments().getInt("WEEK_FRAGMENT_LAYOUT_KEY")
        val fragment = inflater.inflate(weekLayout, container, false)

        val weekCardView = fragment.findViewById<StudyPlanWeekCardView>(IdRes.week_card_view)
        // The serialized value must be a UiStudyPlanWeek, or the cast throws.
        val week = requireArguments().getSerializable("WEEK_FRAGMENT_WEEK_VALUE_KEY") as UiStudyPlanWeek
        weekCardView.populate(week)

        return fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(weekLayout: Int, week: UiStudyPlanWeek): StudyPlanWeekFragment {
            val weekFragment = StudyPlanWeekFragment()
            val args = Bundle()
            args.putInt("WEEK_FRAGMENT_LAYOUT_KEY", weekLayout)
            args.putSerializable("WEEK_FRAGMENT_WEEK_VALUE_KEY", week)
            weekFragment.arguments = args

            return weekFragment
        }
    }
}
