/*
 * Shows a partner splash, either as a full-screen image or as a logo on a colored background, as
 * chosen by PartnersDataSource. Dependencies are injected in onAttach and views are bound in
 * onCreateView, so both are ready when onViewCreated picks the layout. The image from
 * getPartnerSplashImage is loaded into whichever image view that layout uses. Bindings are
 * released in onDestroyView.
 */
package com.pelbeza.android.ui.loginregister;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.BaseFragment;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.repository.profile.data_source.PartnersDataSource;

import androidx.core.content.ContextCompat;

public class PartnerSplashScreenFragment extends BaseFragment {

    @BindView(R.id.partner_logo_image_view)
    ImageView mPartnerLogoImageView;
    @BindView(R.id.partner_fullscreen_image_view)
    ImageView mPartnerFullscreenImageView;
    @BindView(R.id.partner_logo_view)
    View mPartnerLogoView;
    @BindView(R.id.root_view)
    View mRootView;

    /**
     * Both dependencies are package-private so that PartnerSplashScreenFragment_MembersInjector
     * can assign them.
     */
    ImageLoader imageLoader;
    PartnersDataSource partnersDataSource;

    private Unbinder unbinder;

    public static PartnerSplashScreenFragment newInstance() {
        return new PartnerSplashScreenFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injecting here sets both data fields before onViewCreated reads them.
        super.onAttach(context);
        ((PelbezaApplication) context.getApplicationContext()).getMainModuleComponent()
                .getFragmentComponent()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_partner_splash_screen, container, false);
        // The Unbinder is kept so onDestroyView can clear the view fields bound here.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (partnersDataSource.isSplashFullScreen()) {
            showFullScreenSplash();
        } else {
            showLogoSplash();
        }
    }

    private void showFullScreenSplash() {
        mRootView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.language_flag_progress));
        // INVISIBLE hides the logo container but keeps its layout space, while the full-screen
        // image view shows the picture.
        mPartnerLogoView.setVisibility(View.INVISIBLE);
        imageLoader.load(partnersDataSource.getPartnerSplashImage(), mPartnerFullscreenImageView);
    }

    private void showLogoSplash() {
        mRootView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.partner_splash_logo_background));
        // The logo container is made visible explicitly rather than relying on its layout default.
        mPartnerLogoView.setVisibility(View.VISIBLE);
        imageLoader.load(partnersDataSource.getPartnerSplashImage(), mPartnerLogoImageView);
    }

    @Override
    public void onDestroyView() {
        // Clears the bound view fields before the superclass teardown. A second unbind on the same
        // binding throws.
        unbinder.unbind();
        super.onDestroyView();
    }
}
