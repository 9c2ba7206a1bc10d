package unnamed

import android.util.SparseArray
import android.view.ViewGroup
import androidx.core.util.forEach
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.pelbeza.android.en.R

/**
 * Pages live in a sparse array keyed by position: vocab always at 0, grammar at 1 only when
 * reviewable grammar topics exist, so the count is 1 or 2.
 */
class ReviewPagerAdapter(val activity: FragmentActivity, supportFragmentManager: FragmentManager, hasReviewableGrammarTopics: Boolean, val deepLink: DeepLinkAction?, val entityId: String?, val navigator: Navigator) : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val VOCAB_FRAGMENT_POSITION = 0
    private val GRAMMAR_FRAGMENT_POSITION = 1
    private val fragments: SparseArray<Fragment> = SparseArray()

    init {
        fragments.put(VOCAB_FRAGMENT_POSITION, createVocabFragment())
        if (hasReviewableGrammarTopics) fragments.put(GRAMMAR_FRAGMENT_POSITION, createGrammarFragment())
    }

    fun createGrammarFragment(): Fragment {
        return navigator.newInstanceGrammarReviewFragment(deepLink)
    }

    fun createVocabFragment(): Fragment {
        return when {
            // A deep link takes precedence over entityId; with neither, a plain vocab fragment is
            // created.
            deepLink != null -> navigator.newInstanceVocabReviewFragment(deepLink)
            entityId != null -> navigator.newInstanceVocabReviewFragmentWithQuizEntity(entityId)
            else -> navigator.newInstanceVocabReviewFragment()
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        fragments.remove(position)
        super.destroyItem(container, position, item)
    }

    override fun getCount(): Int {
        return fragments.size()
    }

    override fun getItem(position: Int): BaseFragment {
        // Every stored fragment must be a BaseFragment, or this cast throws.
        return fragments[position] as BaseFragment
    }

    override fun getItemPosition(`object`: Any): Int {
        // By default fragments positions are tracked and notifyDataSetChanged does nothing.
        // 'object' extends fragment so they are the same object and position is not changed.
        // To force refreshing of content on swiping we fool fragments that position is changed
        // by returning POSITION_NONE from this method.
        // Thanks to that notifyDataSetChanged() triggers fragments to recreate itself for each swipe.
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            // Any position other than 0 gets the grammar title.
            VOCAB_FRAGMENT_POSITION -> activity.resources.getString(R.string.vocab)
            else -> activity.resources.getString(R.string.grammar_activity_title)
        }
    }

    fun reloadVocab() {
        // Reloads every stored page implementing ReloadableFragment and skips the others.
        fragments.forEach { _, it ->
            (it as? ReloadableFragment)?.reloadScreen()
        }
    }
}
