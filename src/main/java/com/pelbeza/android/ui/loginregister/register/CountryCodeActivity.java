/*
 * Country picker started for a result: it lists the countries in a RecyclerView with sticky
 * first-letter headers and returns the tapped country to the caller. The adapter receives a
 * callback that ends the activity with the chosen country packed into the result intent.
 */
package com.pelbeza.android.ui.loginregister.register;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.user.UiCountry;
import com.pelbeza.android.androidcommon.util.IntentHelper;
import com.pelbeza.android.base_ui.BaseActionBarActivity;

import com.marshalchen.ultimaterecyclerview.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

public class CountryCodeActivity extends BaseActionBarActivity {
    /**
     * Request code sent with the launch; the result comes back to the launching fragment's
     * onActivityResult under this code.
     */
    public static final int REQUEST_CODE = 4568;
    @BindView(R.id.country_codes_list_rv)
    RecyclerView mCountryCodes;

    public static void launchForResult(Fragment fragment) {
        // Using the fragment's startActivityForResult routes the result to that fragment rather
        // than only to its activity.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), CountryCodeActivity.class), REQUEST_CODE);
    }

    @Override
    public void injectDependencies() {
        ((PelbezaApplication) getApplication()).getMainModuleComponent().inject(this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_country_code);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window's decor view, so the layout holding
        // R.id.country_codes_list_rv must already be set when this runs.
        ButterKnife.bind(this);
        this.mCountryCodes.setLayoutManager(new LinearLayoutManager(this));
        CountryCodesAdapter countryCodesAdapter = new CountryCodesAdapter(this, country -> finishWithCountry(country));
        this.mCountryCodes.setAdapter(countryCodesAdapter);
        // The decoration takes its header ids and header views from the same adapter instance, so
        // the headers stay matched to the rows.
        this.mCountryCodes.addItemDecoration(new StickyRecyclerHeadersDecoration(countryCodesAdapter));
    }

    private void finishWithCountry(UiCountry uiCountry) {
        Intent intent = new Intent();
        IntentHelper.putCountryCode(intent, uiCountry);
        // The chosen country travels in the intent.
        setResult(RESULT_OK, intent);
        // If the user leaves without tapping a country, the caller receives RESULT_CANCELED and no
        // data instead.
        finish();
    }
}
