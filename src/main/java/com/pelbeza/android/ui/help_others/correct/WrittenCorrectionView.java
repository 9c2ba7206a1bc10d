/*
 * Wraps the written-correction container: it binds the correction edit text when constructed,
 * shows or hides the whole container, and passes text setup and reading through to the edit text.
 */
package com.pelbeza.android.ui.help_others.correct;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.R;
import com.pelbeza.android.old_ui.view.GreenCorrectionEditText;

public class WrittenCorrectionView {

    @BindView(R.id.writting_correction_edittext)
    GreenCorrectionEditText mCorrectionEditText;

    private final View mRootView;

    public WrittenCorrectionView(View rootView) {
        mRootView = rootView;
        // Binding here fills mCorrectionEditText from under rootView, so the other methods need no
        // view lookups.
        ButterKnife.bind(this, mRootView);
    }

    public void hide() {
        mRootView.setVisibility(View.GONE);
    }

    public void show() {
        mRootView.setVisibility(View.VISIBLE);
    }

    public void initEditText(String correctionText) {
        mCorrectionEditText.initEditText(correctionText);
    }

    public String getCleanedHtmlText() {
        return mCorrectionEditText.getCleanedHtmlText();
    }
}
