package com.pelbeza.android.ui.rating;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.view.rating.RatingPromptView;
import com.pelbeza.android.di.InjectionUtilsKt;

/**
 * Bottom sheet that holds the rating prompt view and reports that it was viewed. The main component injects
 * its analytics sender when it is attached.
 */
public class RatingPromptBottomSheet extends BottomSheetDialogFragment {
    AnalyticsSender analyticsSender;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        InjectionUtilsKt.getMainModuleComponent(context).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new RatingPromptView(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        analyticsSender.sendRatingPromptViewed();
    }
}
