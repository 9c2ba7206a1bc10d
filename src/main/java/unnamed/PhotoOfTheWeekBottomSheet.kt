/*
 * Bottom sheet that shows a photo-of-the-week list in a staggered grid and passes item clicks up
 * to its parent fragment. Dependencies are injected in onAttach. onCreateView inflates the layout
 * and captures the parent as the listener. onViewCreated then finds the recycler, sends a viewed
 * event and builds the adapter from the list read from the fragment arguments.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class PhotoOfTheWeekBottomSheet : AnimatedBottomSheetFragment() {

    /**
     * Set by PhotoOfTheWeekInjector during onAttach and first used in onViewCreated.
     */
    lateinit var analyticsSender: AnalyticsSender
    private lateinit var container: LinearLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: PhotoOfTheWeekAdapter
    lateinit var imageLoader: ImageLoader
    private var listener: PhotoOfTheWeekBottomSheetListener? = null

    override fun getTheme() = R.style.BottomSheetDialogRoundedTheme

    /**
     * Must run before setupRecyclerView, which reads recyclerView.
     */
    fun initViews(view: View) {
        recyclerView = view.findViewById<View>(R.id.photo_of_week_recycler)
                as RecyclerView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so that analyticsSender and imageLoader are set before
        // onViewCreated reads them.
        PhotoOfTheWeekInjector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.photo_of_week_bottom_sheet, container, false)
        this.container = view as LinearLayout
        // The cast throws if there is no parent fragment or the parent does not implement the
        // listener, so the sheet must be shown from such a fragment.
        listener = parentFragment as PhotoOfTheWeekBottomSheetListener
        return this.container
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // When the sheet is resumed while already visible, it closes instead of staying open.
        if (isVisible) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        analyticsSender.sendWeeklyChallengePickerViewed(ChallengeType.WeeklyChallenge.toEventName())
        // The list comes from the fragment arguments, so whoever creates the sheet must store it
        // there.
        val photoOfWeek = BundleHelper.getPhotoOfWeek(arguments)
        setupRecyclerView(imageLoader, photoOfWeek)
    }

    private fun setupRecyclerView(
        imageLoader: ImageLoader,
        photoOfWeek: java.util.ArrayList<Component>
    ) {
        // A click goes to the listener only if one was captured in onCreateView.
        adapter = PhotoOfTheWeekAdapter(requireActivity(), imageLoader, photoOfWeek) {
            listener?.onPhotoOfTheWeekClicked(it)
        }
        // The column count is a resource value, so it can vary by device configuration.
        val columnCount = resources.getInteger(R.integer.help_others_recycler_view_columns)
        val layoutManager = StaggeredGridLayoutManager(columnCount, RecyclerView.VERTICAL)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }
}
