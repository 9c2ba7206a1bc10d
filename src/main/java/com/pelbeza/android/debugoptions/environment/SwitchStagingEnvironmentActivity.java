/*
 * Debug screen for picking a backend environment or branch and toggling three content flags, with
 * the decisions left to a presenter. onCreate binds the views and hands control to the presenter,
 * which drives the loading spinner and, once environments arrive through onLoadEnvironments, calls
 * populateUI to fill a two-page pager and set the switches. User choices on the pages and switches
 * are forwarded straight back to the presenter. When the user presses back, the presenter decides
 * whether the app's launch activity is started again.
 */
package com.pelbeza.android.debugoptions.environment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import com.pelbeza.android.AbstractPelbezaApplication;
import com.pelbeza.android.common.environment.model.Environment;
import com.pelbeza.android.common.environment.model.EnvironmentsHolder;
import dagger.android.AndroidInjection;
import unnamed.AppUpdateView;
import unnamed.BranchItemAdapter;
import unnamed.EnvironmentsPresenter;
import unnamed.EnvironmentsView;
import unnamed.LoadEnvironmentsUseCase;
import unnamed.LoadEnvironmentsView;
import unnamed.SelectableItemAdapter;
import com.pelbeza.android.R;

public class SwitchStagingEnvironmentActivity extends BaseActionBarActivity implements EnvironmentsView, LoadEnvironmentsView, AppUpdateView {
    /**
     * Receives the user choices and load results that this activity forwards, and calls back into
     * the view methods below.
     */
    public EnvironmentsPresenter presenter;
    public SwitchMaterial notReadySwitch;
    public ProgressBar progressBar;
    public SwitchMaterial showAllGrammarReviewSwitch;
    public SwitchMaterial stagingSwitch;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Two fixed pages built from lists captured at construction: page 0 shows the environments and
     * page 1 the branches, each given the currently selected value as well.
     */
    public class EnvironmentPagerAdapter extends PagerAdapter {
        public final String currentBranch;
        public final Environment currentEnvironment;
        public final List<String> branches;
        public final List<Environment> environments;
        public final LayoutInflater inflater;
        public final Resources resources;

        public EnvironmentPagerAdapter(LayoutInflater layoutInflater, Resources resources, List<Environment> environments, List<String> branches, Environment environment, String branch) {
            this.inflater = layoutInflater;
            this.resources = resources;
            this.environments = environments;
            this.branches = branches;
            this.currentEnvironment = environment;
            this.currentBranch = branch;
        }

        @Override
        public void destroyItem(ViewGroup viewGroup, int position, Object item) {
            viewGroup.removeView((View) item);
        }

        @Override
        public int getCount() {
            // Fixed at two pages; getPageTitle and instantiateItem both handle positions 0 and 1.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 gives "Environment", 1 gives "Branches", and any other position an empty
            // title; setupWithViewPager makes TabLayout use these as tab labels.
            if (position != 0) {
                return position != 1 ? "" : "Branches";
            }
            return "Environment";
        }

        @Override
        public boolean isViewFromObject(View view, Object item) {
            // instantiateItem returns the page view itself as its key object, so an identity check
            // is enough here.
            return view == item;
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int position) {
            // Inflated with attachToRoot false and added to the container further down, so the
            // same view can be returned as the page key and later removed in destroyItem.
            RecyclerView recyclerView = (RecyclerView) this.inflater.inflate(R.layout.page_environment_list, viewGroup, false);
            recyclerView.setLayoutManager(new LinearLayoutManager(viewGroup.getContext()));
            if (position == 0) {
                // Passing the outer activity lets the item adapter call back into it;
                // onEnvironmentChanged and onBranchChanged then forward the choice to the
                // presenter.
                recyclerView.setAdapter(new SelectableItemAdapter(this.resources, this.environments, this.currentEnvironment, SwitchStagingEnvironmentActivity.this));
            } else if (position == 1) {
                recyclerView.setAdapter(new BranchItemAdapter(this.resources, this.branches, this.currentBranch, SwitchStagingEnvironmentActivity.this));
            }
            viewGroup.addView(recyclerView);
            return recyclerView;
        }
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SwitchStagingEnvironmentActivity.class));
    }

    public final void bindViews() {
        this.viewPager = (ViewPager) findViewById(R.id.viewPager);
        this.tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        this.progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        this.stagingSwitch = (SwitchMaterial) findViewById(R.id.staging_switch);
        this.notReadySwitch = (SwitchMaterial) findViewById(R.id.not_ready_switch);
        this.showAllGrammarReviewSwitch = (SwitchMaterial) findViewById(R.id.show_all_grammar_review);
    }

    /**
     * Starts the app's launch activity only when the presenter asks for it; CLEAR_TOP removes
     * activities above an existing instance of it in its task, and NEW_TASK starts it as a task
     * root.
     */
    public final void restartAppIfNeeded() {
        if (this.presenter.shouldRestartApplication()) {
            Intent launchIntentForPackage = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launchIntentForPackage);
        }
    }

    @Override
    public void hideEnvironments() {
        this.viewPager.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        this.progressBar.setVisibility(View.GONE);
        this.viewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // super handles the back press first, and the relaunch check runs after it.
        super.onBackPressed();
        restartAppIfNeeded();
    }

    @Override
    public void onBranchChanged(String branch) {
        this.presenter.onBranchChanged(branch);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Views are bound before the presenter is told, so the fields are set by the time it calls
        // showLoading, populateUI or the other view methods.
        bindViews();
        this.presenter.onViewCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the activity's own teardown.
        this.presenter.onDestroy();
    }

    @Override
    public void onEnvironmentChanged(Environment environment) {
        this.presenter.onEnvironmentChanged(environment);
    }

    @Override
    public void onLoadEnvironments(LoadEnvironmentsUseCase.EnvironmentsInfo environmentsInfo) {
        this.presenter.onEnvironmentsLoaded(environmentsInfo);
    }

    @Override
    public void onLoadEnvironmentsFailed() {
        this.presenter.onEnvironmentsLoadFailed();
    }

    @Override
    public void populateUI(EnvironmentsHolder environmentsHolder, Environment environment, String branch, boolean customEnvironmentEnabled, boolean showNotReadyContent, boolean showAllGrammarItems) {
        // Both lists come from the same holder and feed the two pager pages.
        List<Environment> environments = environmentsHolder.getEnvironments();
        List<String> branches = environmentsHolder.getBranches();
        // A new pager adapter is built on each call, so each call replaces both pages with the
        // given lists and current selections.
        this.viewPager.setAdapter(new EnvironmentPagerAdapter(getLayoutInflater(), getResources(), environments, branches, environment, branch));
        this.tabLayout.setupWithViewPager(this.viewPager);
        // Each switch gets its checked state before its listener is attached, so on the first call
        // these initial values are not reported back to the presenter.
        this.stagingSwitch.setChecked(customEnvironmentEnabled);
        this.stagingSwitch.setOnCheckedChangeListener((button, isChecked) -> this.presenter.onCustomEnvironmentStateChanged(isChecked));
        this.notReadySwitch.setChecked(showNotReadyContent);
        this.notReadySwitch.setOnCheckedChangeListener((button, isChecked) -> this.presenter.onShowNotReadyContentStateChanged(isChecked));
        this.showAllGrammarReviewSwitch.setChecked(showAllGrammarItems);
        this.showAllGrammarReviewSwitch.setOnCheckedChangeListener((button, isChecked) -> this.presenter.onShowShowAllGrammarItemsStateChanged(isChecked));
    }

    /**
     * Rebuilds the application's default dependency graph through the application class.
     */
    @Override
    public void restoreDefaultApp() {
        ((AbstractPelbezaApplication) getApplication()).initDefaultGraph();
    }

    @Override
    public void showEnvironments() {
        this.viewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorLoadingEnvironments() {
        AlertToast.makeText(this, R.string.error_content_download, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading swap visibility between the progress bar and the pager;
        // hideLoading makes the pager visible even after hideEnvironments.
        this.progressBar.setVisibility(View.VISIBLE);
        this.viewPager.setVisibility(View.GONE);
    }

    @Override
    public void injectDependencies() {
        AndroidInjection.inject(this);
    }

    /**
     * The component returned by the application is not kept here.
     */
    @Override
    public void updateApp() {
        ((AbstractPelbezaApplication) getApplication()).getApplicationComponentForCustomEndpoint();
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_switching_environment);
    }
}
