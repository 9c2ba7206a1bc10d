/*
 * Lets the user pick a profile country from a scrollable list and sends the tapped one to
 * EditCountryPresenter. onCreate binds the progress bar and RecyclerView, then gives the list a
 * CountryAdapter whose click callback shows the progress bar and calls updateCountry with the
 * country code and its displayed name. The presenter's result comes back through the EditUserView
 * callbacks. onComplete hides the progress bar, logs a country profile change to analytics and
 * closes the screen, while onError hides it and shows a network error. The presenter must be set
 * before a tap or onDestroy, since both read it through checked access that throws when it is
 * null.
 */
package com.pelbeza.android.settings.edituser.country;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.user.UiCountry;
import com.pelbeza.android.androidcommon.util.ViewUtilsKt;
import com.pelbeza.android.settings.edituser.EditUserView;
import com.pelbeza.android.settings.edituser.country.view.CountryAdapter;
import com.pelbeza.android.ui_model.user.UiProfileInfoChanged;

import java.util.HashMap;

import dagger.android.AndroidInjection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EditCountryActivity extends BaseActionBarActivity implements EditUserView {
    /**
     * Lazily created map from view id to the View found for it, filled by _$_findCachedViewById
     * and emptied by _$_clearFindViewByIdCache.
     */
    public HashMap _$_findViewCache;
    /**
     * Bound in onCreate, shown when a country is tapped and hidden again in onComplete or onError.
     */
    public ProgressBar progressBar;
    /**
     * Must be non-null before a country is tapped or the activity is destroyed; getPresenter and
     * onDestroy throw UninitializedPropertyAccessException otherwise.
     */
    public EditCountryPresenter presenter;
    public RecyclerView list;

    // Checked accessor used by the country click listener.
    public static final ProgressBar access$getProgressBar$p(EditCountryActivity activity) {
        ProgressBar progressBar = activity.progressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
        return progressBar;
    }

    public static final void access$setProgressBar$p(EditCountryActivity activity, ProgressBar progressBar) {
        activity.progressBar = progressBar;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap findViewCache = this._$_findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    /**
     * Returns the view for id i and looks it up only on the first request. A null result is stored
     * too, but it reads back as a miss, so an id absent from the layout is searched again on every
     * call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    public void initViews() {
        // onCreate looks up loading_view and list right after super.onCreate, so this layout must
        // be in place by then and must contain both ids.
        setContentView(R.layout.activity_edit_country);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // checkNotNullExpressionValue throws if the id is missing, so a layout without
        // loading_view fails here rather than at the first tap.
        View loadingView = findViewById(R.id.loading_view);
        Intrinsics.checkNotNullExpressionValue(loadingView, "findViewById(R.id.loading_view)");
        this.progressBar = (ProgressBar) loadingView;
        View listView = findViewById(R.id.list);
        Intrinsics.checkNotNullExpressionValue(listView, "findViewById(R.id.list)");
        RecyclerView recyclerView = (RecyclerView) listView;
        this.list = recyclerView;
        if (recyclerView != null) {
            // LinearLayoutManager built from a Context alone lays the countries out vertically.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            RecyclerView recyclerView2 = this.list;
            if (recyclerView2 != null) {
                // Shows the progress bar and sends the picked country to the presenter.
                final class CountryClickListener extends Lambda<Unit> implements Function1<UiCountry, Unit> {
                    public CountryClickListener() {
                        super(1);
                    }

                    @Override
                    public Unit invoke(UiCountry it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // The progress bar stays visible until the presenter reports back through
                        // onComplete or onError.
                        ViewUtilsKt.visible(EditCountryActivity.access$getProgressBar$p(EditCountryActivity.this));
                        EditCountryPresenter presenter = EditCountryActivity.this.getPresenter();
                        String countryCode = it.getCountryCode();
                        Intrinsics.checkNotNullExpressionValue(countryCode, "it.countryCode");
                        EditCountryActivity activity = EditCountryActivity.this;
                        // The name is resolved as the adapter shows it, so the presenter
                        // receives the label the user saw.
                        String name = activity.getString(it.getNameResId());
                        Intrinsics.checkNotNullExpressionValue(name, "getString(it.nameResId)");
                        // Both arguments are null-checked just above, so updateCountry gets a
                        // non-null code and name from here.
                        presenter.updateCountry(countryCode, name);
                        return Unit.INSTANCE;
                    }
                }
                // The listener is built inside onCreate, so each new activity instance gives its
                // adapter a listener bound to itself.
                recyclerView2.setAdapter(new CountryAdapter(this, new CountryClickListener()));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("list");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("list");
            throw null;
        }
    }

    @Override
    public String getTitleText() {
        String string = getString(R.string.profile_country);
        Intrinsics.checkNotNullExpressionValue(string, "getString(commonR.string.profile_country)");
        return string;
    }

    @Override
    public void onComplete() {
        ProgressBar currentProgressBar = this.progressBar;
        if (currentProgressBar != null) {
            ViewUtilsKt.gone(currentProgressBar);
            // The event is sent with the COUNTRY change type and the profile source page before
            // finish, so it goes out even though the screen closes right after.
            getAnalyticsSender().sendUserProfileModifiedEvent(UiProfileInfoChanged.COUNTRY.toString(), SourcePage.profile);
            finish();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
        throw null;
    }

    @Override
    public void onError() {
        ProgressBar currentProgressBar = this.progressBar;
        if (currentProgressBar != null) {
            ViewUtilsKt.gone(currentProgressBar);
            // The activity stays open here, so the user can pick a country again.
            showNetworkError();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
        throw null;
    }

    public final EditCountryPresenter getPresenter() {
        EditCountryPresenter editCountryPresenter = this.presenter;
        if (editCountryPresenter != null) {
            return editCountryPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final void setPresenter(EditCountryPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "<set-?>");
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EditCountryPresenter editCountryPresenter = this.presenter;
        if (editCountryPresenter != null) {
            // The presenter is told after super.onDestroy; a null presenter throws here instead of
            // being skipped.
            editCountryPresenter.onDestroy();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }
}
