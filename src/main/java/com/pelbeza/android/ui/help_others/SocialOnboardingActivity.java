/*
 * Runs a four-page parallax onboarding with a page indicator and a button that fades in as the
 * user moves to the last page. Tapping the button finishes the activity. The current page is kept
 * in mPosition, saved on state save, restored in onPostCreate and applied after the page listener
 * is attached. The base context is wrapped in ParallaxContextWrapper.
 */
package com.pelbeza.android.ui.help_others;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.parallax.ParallaxContainer;
import com.pelbeza.android.parallax.ParallaxContextWrapper;
import com.rd.PageIndicatorView;

public class SocialOnboardingActivity extends BaseActionBarActivity {

    @BindView(R.id.parallax_container)
    ParallaxContainer mParallaxContainer;
    @BindView(R.id.indicator)
    PageIndicatorView mCirclePageIndicator;
    @BindView(R.id.give_them_a_hand)
    View mGiveThemAHand;
    /**
     * Last selected page index, saved under the key "state_position". It is 0 until a page is
     * selected or state is restored.
     */
    int mPosition;

    /**
     * Starts the screen with startActivityForResult, so the caller later gets onActivityResult
     * with its own requestCode.
     */
    public static void launchForResult(final Activity from, int requestCode) {
        Intent intent = new Intent(from, SocialOnboardingActivity.class);
        from.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The position is written before super saves the rest of the state.
        outState.putInt("state_position", mPosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped before any layout is inflated.
        super.attachBaseContext(new ParallaxContextWrapper(newBase));
    }

    @Override
    public String getTitleText() {
        return getString(R.string.faq_grammar_parallax);
    }

    @Override
    public void injectDependencies() {
        PelbezaApplication pelbezaApplication = (PelbezaApplication) getApplication();
        pelbezaApplication.getMainModuleComponent().getActivitiesComponent().inject(this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_social_onboarding);
        ButterKnife.bind(this);
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);

        // The bundle is null on a first launch, and mPosition then stays 0.
        if (bundle != null) {
            mPosition = bundle.getInt("state_position");
        }

        setupParallax();
    }

    @OnClick(R.id.give_them_a_hand)
    public void onClickGiveThemAHand() {
        // Finishes without calling setResult.
        finish();
    }

    private void setupParallax() {
        // Four layouts give pages 0 to 3.
        mParallaxContainer.setupChildren(new int[]{
                R.layout.item_social_onboarding_1,
                R.layout.item_social_onboarding_2,
                R.layout.item_social_onboarding_3,
                R.layout.item_social_onboarding_4});

        mCirclePageIndicator.setViewPager(mParallaxContainer.getViewPager());
        mParallaxContainer.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The button fades in while the user scrolls from page 2 to page 3: an offset of
                // 0.25 gives alpha 0.25. From page 3 toward a later page the alpha is 1 minus the
                // offset, and at rest on page 3 it is 1. Pages 0 and 1 leave the alpha unchanged.
                if(position == 2){
                    mGiveThemAHand.setAlpha(positionOffset);
                }else if(position == 3){
                    mGiveThemAHand.setAlpha(1-positionOffset);
                }
                // Scroll events are forwarded so the container can drive its parallax children.
                mParallaxContainer.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Tracked so onSaveInstanceState can store the current page.
                mPosition = position;
                mParallaxContainer.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mParallaxContainer.onPageScrollStateChanged(state);
            }
        });

        // Moves to the restored page, or to page 0 on a first launch.
        mParallaxContainer.getViewPager().setCurrentItem(mPosition);
    }
}
