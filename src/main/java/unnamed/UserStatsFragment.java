/*
 * Shows a user's per-language stats in a list, switching among the loading, error and list views
 * as progress results arrive. newInstance stores the user id in the arguments, and it is read
 * lazily. onCreate fetches the activity-scoped UserTabsViewModel, which onViewCreated needs.
 * onViewCreated then binds the views, sets up the list and the refresh button, and observes the
 * progress LiveData, sending each value to onResult. View fields are checked before each use, and
 * throw null raises a NullPointerException when one is unset.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

public final class UserStatsFragment extends BaseFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Holds the loadingView property reference, which is passed to the delegate whenever the
     * loading view is resolved.
     */
    public static final /* synthetic */ KProperty[] delegatedProperties;
    public final ReadOnlyProperty loadingViewDelegate;
    public RecyclerView statsList;
    public View offlineRefreshButton;
    public View errorView;
    /**
     * The user id is read from the arguments only on first access, so the arguments must be set
     * before getUserId is first called; newInstance does this.
     */
    public final Lazy userIdDelegate = LazyKt.lazy(() -> BundleArguments.getUserId(getArguments()));
    /**
     * A single adapter starts empty and is reused for every result; showStats rebinds it with each
     * new list.
     */
    public final StatsAdapter adapter = new StatsAdapter(CollectionsKt.emptyList());
    public UserTabsViewModel userViewModel;
    /**
     * Caches views by id; the map is created on the first lookup and emptied when the view is
     * destroyed.
     */
    public HashMap findViewCache;
    /**
     * Stays null until setOnUserRefresh is called, and getOnUserRefresh throws in that case, so
     * the click handler checks this field first.
     */
    public Function0<Unit> onUserRefresh;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Puts the id into a new argument bundle, where getUserId later reads it back.
         */
        public final UserStatsFragment newInstance(final String id) {
            final UserStatsFragment f = new UserStatsFragment();
            final Bundle bundle = new Bundle();
            BundleArguments.putUserId(bundle, id);
            f.setArguments(bundle);
            return f;
        }
    }
    static {
        // The reference is registered through Reflection.property1 and stored at index 0, which
        // getLoadingView reads.
        final PropertyReference1Impl loadingViewProperty = new PropertyReference1Impl(UserStatsFragment.class, "loadingView", "getLoadingView()Landroid/view/View;", 0);
        Reflection.property1(loadingViewProperty);
        delegatedProperties = new KProperty[] { loadingViewProperty };
    }

    public UserStatsFragment() {
        super(LayoutRes3.fragment_user_stats);
        // The loading view is resolved by id through this delegate, not looked up in onViewCreated
        // like the other views.
        this.loadingViewDelegate = ViewBindings.bindView(this, IdRes3.loading_view);
    }

    public static final UserStatsFragment newInstance(final String id) {
        return Companion.newInstance(id);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        final HashMap findViewCache = this.findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(final int i) {
        // The cache map is created only on the first lookup.
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View value;
        // A null entry, whether missing or stored from a failed lookup, triggers a fresh
        // findViewById; if there is no root view yet, null is returned and nothing is cached.
        if ((value = (View)this.findViewCache.get(i)) == null) {
            final View view = this.getView();
            if (view == null) {
                return null;
            }
            value = view.findViewById(i);
            this.findViewCache.put(i, (Object)value);
        }
        return value;
    }

    public final View getLoadingView() {
        return (View)this.loadingViewDelegate.getValue(this, delegatedProperties[0]);
    }

    public final String getUserId() {
        return (String)this.userIdDelegate.getValue();
    }

    /**
     * Raises a NullPointerException when no callback has been set.
     */
    public final Function0<Unit> getOnUserRefresh() {
        final Function0 onUserRefresh = this.onUserRefresh;
        if (onUserRefresh != null) {
            return onUserRefresh;
        }
        throw null;
    }

    /**
     * Hides the error view and the list and shows the loading view; errorView and statsList must
     * already be bound by onViewCreated.
     */
    public final void showLoading() {
        final View errorView = this.errorView;
        if (errorView == null) {
            throw null;
        }
        ViewExtensionsKt.hide(errorView);
        final RecyclerView statsList = this.statsList;
        if (statsList != null) {
            ViewExtensionsKt.hide(statsList);
            ViewExtensionsKt.show(this.getLoadingView());
            return;
        }
        throw null;
    }

    /**
     * Picks a display for the stats result; a result that is neither of the two singleton states
     * nor Content leaves the views unchanged.
     */
    public final void onResult(final TabState.ProgressTab progressTab) {
        final Result2 stats = progressTab.getStats();
        if (Intrinsics.areEqual(stats, Result2.Empty.INSTANCE)) {
            this.showLoading();
            return;
        }
        if (Intrinsics.areEqual(stats, Result2.Loading.INSTANCE)) {
            this.onError();
            return;
        }
        // Content carries the stats list, which is cast to LanguageStat entries for display.
        if (stats instanceof Result2.Content) {
            this.showStats((List<? extends LanguageStat>)((Result2.Content)stats).getData());
        }
    }

    /**
     * Hides the error and loading views and shows the list before binding the new data.
     */
    public final void showStats(final List<? extends LanguageStat> list) {
        final View errorView = this.errorView;
        if (errorView == null) {
            throw null;
        }
        ViewExtensionsKt.hide(errorView);
        final RecyclerView statsList = this.statsList;
        if (statsList == null) {
            throw null;
        }
        ViewExtensionsKt.show(statsList);
        ViewExtensionsKt.hide(this.getLoadingView());
        final RecyclerView statsList2 = this.statsList;
        if (statsList2 == null) {
            throw null;
        }
        // If the list has no adapter at this point, the shared one is attached before binding.
        if (statsList2.getAdapter() == null) {
            final RecyclerView statsList3 = this.statsList;
            if (statsList3 != null) {
                statsList3.setAdapter(this.adapter);
            }
            else {
                throw null;
            }
        }
        this.adapter.bind(list);
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Scoped to the host activity, so fragments of that activity share this UserTabsViewModel;
        // it must be set here before onViewCreated reads it.
        final ViewModel viewModel = ViewModelProviders.of(this.requireActivity()).get(UserTabsViewModel.class);
        this.userViewModel = (UserTabsViewModel)viewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the cache so lookups after a new view is created do not return views from the
        // destroyed one.
        this._$_clearFindViewByIdCache();
    }

    /**
     * Shows only the error view, hiding both the list and the loading view.
     */
    public final void onError() {
        final View errorView = this.errorView;
        if (errorView == null) {
            throw null;
        }
        ViewExtensionsKt.show(errorView);
        final RecyclerView statsList = this.statsList;
        if (statsList == null) {
            throw null;
        }
        ViewExtensionsKt.hide(statsList);
        ViewExtensionsKt.hide(this.getLoadingView());
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        // Views are looked up again each time a view is created, so the fields refer to the
        // current view hierarchy.
        final View viewById = view.findViewById(IdRes3.stats_list);
        this.statsList = (RecyclerView)viewById;
        final View viewById2 = view.findViewById(IdRes3.offline_view);
        this.errorView = viewById2;
        RecyclerView statsList = this.statsList;
        if (statsList == null) {
            throw null;
        }
        statsList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        statsList = this.statsList;
        if (statsList == null) {
            throw null;
        }
        statsList.setAdapter(this.adapter);
        final RecyclerView statsList2 = this.statsList;
        if (statsList2 == null) {
            throw null;
        }
        // Adds a spacing decoration sized from the medium-large dimension resource, converted to
        // pixels.
        statsList2.addItemDecoration(new SpacingItemDecoration(0, this.getResources().getDimensionPixelSize(DimenRes3.generic_spacing_medium_large)));
        final View viewById3 = view.findViewById(IdRes3.offline_refresh_button);
        this.offlineRefreshButton = viewById3;
        final View offlineRefreshButton = this.offlineRefreshButton;
        if (offlineRefreshButton == null) {
            throw null;
        }
        offlineRefreshButton.setOnClickListener(clicked -> {
            // Refresh only once a listener has been set.
            if (this.onUserRefresh != null) {
                this.getOnUserRefresh().invoke();
            }
        });
        final UserTabsViewModel userViewModel = this.userViewModel;
        if (userViewModel == null) {
            throw null;
        }
        // Requests progress for the lazily read user id; userViewModel is set by onCreate, which
        // runs before this method.
        final LiveData progressLiveData = userViewModel.progressLiveData(this.getUserId());
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        final Function1 onResultReference = progressTab -> {
            this.onResult((TabState.ProgressTab)progressTab);
            return Unit.INSTANCE;
        };
        // Observing with the view lifecycle owner ties updates to this view, so each view created
        // registers its own observer, and every value goes to onResult.
        progressLiveData.observe(viewLifecycleOwner, new FunctionObserver(onResultReference));
    }

    /**
     * Stores the callback run by the offline refresh button; until it is set, clicks do nothing.
     */
    public final void setOnUserRefresh(final Function0<Unit> onUserRefresh) {
        this.onUserRefresh = onUserRefresh;
    }
}
