/*
 * Supplies ViewPager pages for exercise cards, loading placeholders and merchandising banners,
 * building a new view for each page and returning that view as the page key. setExercises and
 * showLoadingCards replace the list wholesale, while addLoadingView and removeLoadingView append
 * or remove the shared loadingSummary. Each change calls notifyDataSetChanged, and getItemPosition
 * makes the pager rebuild every page afterwards.
 */
package com.pelbeza.android.ui.help_others.discover.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelbeza.android.ui.help_others.discover.fragment.DiscoverSocialCardView;
import com.pelbeza.android.ui.help_others.discover.fragment.DiscoverSocialMerchandiseCardView;
import com.pelbeza.android.ui.help_others.discover.model.UISocialExerciseMerchandisingSummary;
import com.pelbeza.android.ui.help_others.discover.model.UISocialExerciseNullSummary;
import com.pelbeza.android.ui.help_others.discover.model.UISocialExerciseSummary;
import com.pelbeza.android.ui.help_others.discover.uihelper.SocialCardViewCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import androidx.viewpager.widget.PagerAdapter;

public class DiscoverSocialViewPagerAdapter extends PagerAdapter {

    private final UISocialExerciseNullSummary loadingSummary;
    private List<UISocialExerciseSummary> exercises;
    private final Context mContext;
    private SocialCardViewCallback callback;
    private boolean merchandisingDisabled;

    public DiscoverSocialViewPagerAdapter(Context context, SocialCardViewCallback callback, boolean merchandisingDisabled) {
        this.loadingSummary = new UISocialExerciseNullSummary();
        this.exercises = new ArrayList<>();
        this.mContext = context;
        this.callback = callback;
        this.merchandisingDisabled = merchandisingDisabled;
    }

    @Override
    public int getCount() {
        return exercises.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        UISocialExerciseSummary summary = exercises.get(position);
        if (summary instanceof UISocialExerciseMerchandisingSummary) {
            DiscoverSocialMerchandiseCardView view = new DiscoverSocialMerchandiseCardView(mContext);
            // Merchandise pages receive their position, whereas exercise cards receive the
            // callback instead.
            view.populate((UISocialExerciseMerchandisingSummary) summary, position);
            container.addView(view);
            return view;
        } else {
            DiscoverSocialCardView view = new DiscoverSocialCardView(mContext);
            view.populate(summary, callback);
            container.addView(view);
            return view;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only exercise card views get destroyView before removal; merchandise views are just
        // detached.
        if (object instanceof DiscoverSocialCardView) {
            ((DiscoverSocialCardView) object).destroyView();
        }
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches because instantiateItem returns the added view itself as the page object.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE: pages are always recreated
        return -2;
    }

    public void removeLoadingView() {
        // List.remove(Object) drops only the first entry equal to loadingSummary, so each call
        // removes one placeholder even after showLoadingCards added two.
        if (exercises.contains(loadingSummary)) {
            exercises.remove(loadingSummary);
            notifyDataSetChanged();
        }
    }

    public void setExercises(List<UISocialExerciseSummary> uiSocialExerciseSummaries) {
        // A fresh list replaces the old one, discarding any placeholders before banners are
        // inserted.
        this.exercises = new ArrayList<>();
        exercises.addAll(uiSocialExerciseSummaries);

        if (!merchandisingDisabled) {
            addMerchandisingCards();
        }

        notifyDataSetChanged();
    }

    public void showLoadingCards() {
        this.exercises = new ArrayList<>();
        exercises.add(loadingSummary);
        exercises.add(loadingSummary);
        notifyDataSetChanged();
    }

    public void addLoadingView() {
        exercises.add(loadingSummary);
        notifyDataSetChanged();
    }

    private void addMerchandisingCards() {
        // Example with 8 exercises: the banner at index 2 makes 9 pages. pos 5 plus a random 1
        // inserts at 6, giving 10 pages. pos 9 plus 2 is 11, clamped to 9, so that banner lands
        // before the last page, giving 11 pages. pos 12 ends the loop. Fewer than 3 exercises get
        // no banner, and later banners sit 3 to 5 pages apart.
        if (exercises.size() < 3) return;

        /* If high enough, show one Card after 2 exercises */
        exercises.add(2, new UISocialExerciseMerchandisingSummary());

        /* Then for the remaining, show one Card every 3 to 5 exercises */
        Random r = new Random();
        for (int pos = 5; pos < exercises.size(); pos = pos + 3) {
            int rndNum = r.nextInt(3);

            pos += rndNum;

            /* Ensure index does not exceed array boundaries */
            pos = Math.min(pos, exercises.size() - 1);

            /* And... insert Merch banner */
            exercises.add(pos, new UISocialExerciseMerchandisingSummary());
        }
    }
}
