/*
 * Frame layout that inflates the referral dialog layout into itself when constructed; with only a
 * Context constructor, it can be created from code but not inflated from XML.
 */
package com.pelbeza.android.ui.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.pelbeza.android.R;

public class ReferralProgrammeDialogView extends FrameLayout {

    public ReferralProgrammeDialogView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.view_referral_dialog, this);
        ButterKnife.bind(this);
    }

}
