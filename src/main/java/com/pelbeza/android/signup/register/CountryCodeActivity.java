/*
 * Shows a list of countries and returns the tapped one to the caller as the activity result.
 * Companion.launchForResult starts it from a fragment with REQUEST_CODE. onCreate gives the list a
 * linear layout manager, a CountryCodeAdapter built with the app data source's isChineseApp flag,
 * and a HeaderDecoration that shares the same adapter. Selecting a row puts the country into a
 * result intent, sets a positive result and finishes the activity.
 */
package com.pelbeza.android.signup.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.ui_model.onboarding.UiCountry;

import java.util.HashMap;

import unnamed.CountryCodeAdapter;
import unnamed.CountryCodeComponent;
import unnamed.HeaderDecoration;
import unnamed.IntentExtras;
import unnamed.ItemSelectedCallback;
import unnamed.SignupIds;
import unnamed.SignupLayouts;
import unnamed.rz8;
import unnamed.wz8;

public final class CountryCodeActivity extends BaseActionBarActivity {
    /**
     * The caller's onActivityResult must compare against this value to recognise the country pick.
     */
    public static final int REQUEST_CODE = 4568;
    public static final Companion Companion = new Companion(null);
    public HashMap _$_findViewCache;
    public RecyclerView countryCodesList;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void injectDependencies() {
        CountryCodeComponent.inject(this);
    }

    @Override
    public void initViews() {
        setContentView(SignupLayouts.activity_country_code);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // findViewById returns null if the current layout has no such id. Every later use is
        // guarded, so list setup is then skipped instead of crashing.
        RecyclerView recyclerView = (RecyclerView) findViewById(SignupIds.country_codes);
        this.countryCodesList = recyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        // The same adapter instance must also go to HeaderDecoration below, so the headers follow
        // the rows this adapter shows.
        CountryCodeAdapter countryCodeAdapter = new CountryCodeAdapter(this, getApplicationDataSource().isChineseApp(), new ItemSelectedCallback<UiCountry>() {
            @Override
            public final void call(UiCountry uiCountry) {
                Intent intent = new Intent();
                IntentExtras.putCountryCode(intent, uiCountry);
                // -1 is Activity.RESULT_OK, and the chosen country travels in the intent through
                // IntentExtras.putCountryCode.
                CountryCodeActivity.this.setResult(-1, intent);
                CountryCodeActivity.this.finish();
            }
        });
        RecyclerView recyclerView2 = this.countryCodesList;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(countryCodeAdapter);
        }
        RecyclerView recyclerView3 = this.countryCodesList;
        if (recyclerView3 != null) {
            recyclerView3.addItemDecoration(new HeaderDecoration(countryCodeAdapter));
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(rz8 marker) {
            this();
        }

        public final void launchForResult(Fragment fragment) {
            wz8.e(fragment, "fragment");
            // The activity is started through the fragment, so the result reaches that fragment's
            // onActivityResult with REQUEST_CODE.
            fragment.startActivityForResult(new Intent(fragment.e(), CountryCodeActivity.class), CountryCodeActivity.REQUEST_CODE);
        }
    }
}
