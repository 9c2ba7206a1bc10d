/*
 * Shows a list of a user's progress stats and switches among loading, error and list views as the
 * shared profile ViewModel reports state. onCreate fetches the ViewModel scoped to the host
 * activity. onCreateView inflates the layout and wires the list, the card spacing and the refresh
 * button. onViewCreated starts observing progress data for the user id held in the arguments. Each
 * ProgressTab is routed by its Lce state to showLoading, onError or showStats, each of which sets
 * the visibility of all three views.
 */
package com.pelbeza.android.ui.userprofile;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.util.ViewUtilsKt;
import com.pelbeza.android.base_ui.BaseFragment;
import unnamed.ViewBindings;
import com.pelbeza.android.common.Lce;
import com.pelbeza.android.common.profile.model.Stat;
import com.pelbeza.android.common.profile.model.UserProfileTabPage;
import com.pelbeza.android.ui.CardSpacingItemDecorator;
import com.pelbeza.android.ui.userprofile.userstats.UserStatsAdapter;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

public final class UserStatsFragment extends BaseFragment {
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserStatsFragment.class), "loadingView", "getLoadingView()Landroid/view/View;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserStatsFragment.class), "userId", "getUserId()Ljava/lang/String;"))};
    /**
     * Holds newInstance, the way to create this fragment with the user id argument it needs.
     */
    public static final UserStatsFragment$Companion Companion = new UserStatsFragment$Companion(null);
    private HashMap _$_findViewCache;
    private View errorView;
    private View offlineRefreshButton;
    /**
     * The host sets this. getOnUserRefresh throws if it is still null, while the click listener
     * skips the call.
     */
    public Function0<Unit> onUserRefresh;
    private final ReadOnlyProperty loadingView$delegate = ViewBindings.bindView(this, R.id.loading_view);
    private RecyclerView statsList;
    /**
     * Created once per fragment with an empty list, so it outlives view recreation and is
     * reattached to each new RecyclerView.
     */
    private final UserStatsAdapter statsAdapter = new UserStatsAdapter(CollectionsKt.emptyList());
    private UserProfileViewModel userViewModel;
    /**
     * Evaluated on the first getUserId call and cached after that, so later changes to the
     * arguments are not seen.
     */
    private final Lazy userIdDelegate = LazyKt.lazy(new UserStatsFragment$userId$2(this));

    private final View getLoadingView() {
        return (View) this.loadingView$delegate.getValue(this, delegatedProperties[0]);
    }

    private final String getUserId() {
        Lazy lazy = this.userIdDelegate;
        KProperty kProperty = delegatedProperties[1];
        return (String) lazy.getValue();
    }

    public final Function0<Unit> getOnUserRefresh() {
        Function0<Unit> callback = this.onUserRefresh;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onUserRefresh");
        }
        return callback;
    }

    public final void setOnUserRefresh(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onUserRefresh = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        // Calling onCreate while the fragment is detached from an activity throws here.
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        // This is scoped to the activity, so the fragment shares one UserProfileViewModel with
        // anything else in that activity that asks for the same class.
        ViewModel viewModel = ViewModelProviders.of(activity).get(UserProfileViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(ac…ileViewModel::class.java)");
        this.userViewModel = (UserProfileViewModel) viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_user_stats, container, false);
        View findViewById = view.findViewById(R.id.stats_list);
        Intrinsics.checkNotNullExpressionValue(findViewById, "this.findViewById(R.id.stats_list)");
        this.statsList = (RecyclerView) findViewById;
        // The view found here becomes errorView, the panel that onError shows.
        findViewById = view.findViewById(R.id.discover_offline);
        Intrinsics.checkNotNullExpressionValue(findViewById, "this.findViewById(R.id.offline_view)");
        this.errorView = findViewById;
        RecyclerView recyclerView = this.statsList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statsList");
        }
        // Layout manager, adapter and decoration go onto a new RecyclerView on every onCreateView,
        // so decorations do not pile up across view recreations.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView = this.statsList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statsList");
        }
        recyclerView.setAdapter(this.statsAdapter);
        recyclerView = this.statsList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statsList");
        }
        recyclerView.addItemDecoration(new CardSpacingItemDecorator(0, view.getResources().getDimensionPixelSize(R.dimen.user_stats_card_spacing)));
        // The listener holds the fragment, which it needs in order to reach onUserRefresh at click
        // time.
        View refreshButton = view.findViewById(R.id.discover_offline_button);
        Intrinsics.checkNotNullExpressionValue(refreshButton, "this.findViewById(R.id.offline_refresh_button)");
        this.offlineRefreshButton = refreshButton;
        View offlineRefreshButton = this.offlineRefreshButton;
        if (offlineRefreshButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offlineRefreshButton");
        }
        offlineRefreshButton.setOnClickListener(new UserStatsFragment$onCreateView$$inlined$apply$lambda$1(this));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // This relies on onCreate having set the ViewModel; otherwise it throws
        // UninitializedPropertyAccessException.
        UserProfileViewModel userProfileViewModel = this.userViewModel;
        if (userProfileViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userViewModel");
        }
        // Observation is tied to the view's lifecycle, not the fragment's. Every emission is
        // passed to showProgressTab.
        userProfileViewModel.progressLiveData(getUserId()).observe(getViewLifecycleOwner(), new UserStatsFragment$sam$android_arch_lifecycle_Observer$0(new UserStatsFragment$onViewCreated$1(this)));
    }

    /**
     * A null tab throws. Loading and Error are matched by equality with their singletons and
     * Content by type, so any other Lce value leaves the views as they are.
     */
    final void showProgressTab(UserProfileTabPage.ProgressTab progressTab) {
        if (progressTab == null) {
            Intrinsics.throwNpe();
        }
        Lce<List<Stat>> stats = progressTab.getStats();
        if (Intrinsics.areEqual(stats, Lce.Loading.INSTANCE)) {
            showLoading();
        } else if (Intrinsics.areEqual(stats, Lce.Error.INSTANCE)) {
            onError();
        } else if (stats instanceof Lce.Content) {
            showStats((List) ((Lce.Content) stats).getData());
        }
    }

    /**
     * Each of the three state methods sets all three views, so whichever state arrives last
     * decides what is shown; here only the loading view stays visible.
     */
    private final void showLoading() {
        View view = this.errorView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorView");
        }
        ViewUtilsKt.gone(view);
        RecyclerView recyclerView = this.statsList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statsList");
        }
        ViewUtilsKt.gone(recyclerView);
        ViewUtilsKt.visible(getLoadingView());
    }

    private final void showStats(List<? extends Stat> stats) {
        View view = this.errorView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorView");
        }
        ViewUtilsKt.gone(view);
        RecyclerView recyclerView = this.statsList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statsList");
        }
        ViewUtilsKt.visible(recyclerView);
        ViewUtilsKt.gone(getLoadingView());
        recyclerView = this.statsList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statsList");
        }
        // This puts the shared adapter back if the list has lost it, then bind hands the new list
        // to it. An empty list shows no cards but still hides the loading and error views.
        if (recyclerView.getAdapter() == null) {
            recyclerView = this.statsList;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("statsList");
            }
            recyclerView.setAdapter(this.statsAdapter);
        }
        this.statsAdapter.bind(stats);
    }

    /**
     * Only the error panel stays visible; stats already bound to the adapter stay in it but are
     * hidden.
     */
    private final void onError() {
        View view = this.errorView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorView");
        }
        ViewUtilsKt.visible(view);
        RecyclerView recyclerView = this.statsList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statsList");
        }
        ViewUtilsKt.gone(recyclerView);
        ViewUtilsKt.gone(getLoadingView());
    }

    /**
     * Static shortcut that forwards to Companion.newInstance.
     */
    public static final UserStatsFragment newInstance(String id) {
        return Companion.newInstance(id);
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Before a view exists this returns null without caching. Afterwards, results are cached per
     * id, and a cached null is searched for again.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        view = rootView.findViewById(id);
        this._$_findViewCache.put(Integer.valueOf(id), view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here drops references into the destroyed view hierarchy, so a later view gets
        // fresh lookups.
        _$_clearFindViewByIdCache();
    }
}
