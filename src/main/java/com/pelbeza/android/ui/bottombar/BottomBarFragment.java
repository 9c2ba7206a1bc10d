/*
 * Base for fragments shown in a bottom bar tab. On every resume it registers the hosting
 * BottomBarActivity as its listener and installs the fragment's toolbar as the action bar. When
 * the view was rebuilt from saved state, it also replays a result the activity held for it through
 * onActivityResult. Subclasses supply the toolbar and its title; storeActivityResult and
 * clearFragmentResult write the held result through the listener.
 */
package com.pelbeza.android.ui.bottombar;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.ui.AudioPlayerBaseFragment;
import com.pelbeza.android.ui.FragmentResultData;

public abstract class BottomBarFragment extends AudioPlayerBaseFragment {

    OnFragmentInteractionListener listener;

    private boolean restoringState;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Once the view was rebuilt from a saved Bundle, this stays true for the life of that
        // view, so every later onResume asks for the held result again.
        restoringState = savedInstanceState != null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Outside a BottomBarActivity the listener stays unset, and storeActivityResult and
        // clearFragmentResult then do nothing.
        if (getActivity() instanceof BottomBarActivity) {
            setInteractionListener((BottomBarActivity) getActivity());
        }
        setupToolbar();
        if (restoringState) {
            deliverPendingResult();
        }
    }

    private void deliverPendingResult() {
        FragmentResultData resultData = getResultFromPreviousFragment2();
        if (resultData != null) {
            onActivityResult(resultData.getRequestCode(), resultData.getResultCode(), resultData.getIntent());
        }
    }

    protected void setupToolbar() {
        if (getActivity() instanceof BaseActionBarActivity) {
            BaseActionBarActivity activity = (BaseActionBarActivity) getActivity();
            activity.setSupportActionBar(getToolbar2());
            // Reads the action bar again after setSupportActionBar; the title is only set when one
            // is actually in place.
            if (((BaseActionBarActivity) getActivity()).getSupportActionBar() != null) {
                setToolbarTitle(getToolbarTitle());
            }
        }
    }

    public abstract String getToolbarTitle();

    public void setToolbarTitle(String toolbarTitle) {
        final TextView title = (TextView) getToolbar2().findViewById(R.id.toolbar_title);
        if (title != null) {
            title.setText(toolbarTitle);
        }
    }

    private void setInteractionListener(OnFragmentInteractionListener interactionListener) {
        listener = interactionListener;
    }

    protected abstract Toolbar getToolbar2();

    protected void storeActivityResult(int requestCode, int responseCode, Intent data) {
        if (listener != null) {
            // FragmentResultData takes its arguments as intent, result code, then request code,
            // which is not the order of this method's parameters.
            listener.saveFragmentResult(new FragmentResultData(data, responseCode, requestCode));
        }
    }

    protected void clearFragmentResult() {
        if (listener != null) {
            listener.saveFragmentResult(null);
        }
    }


    protected FragmentResultData getResultFromPreviousFragment2() {
        if (getActivity() instanceof BottomBarActivity) {
            return ((BottomBarActivity) getActivity()).getResultFromPreviousFragment();
        }
        return null;
    }

    /**
     * Hands a result back to the fragment that opened this one, as an activity result.
     */
    protected void sendResult(int resultCode, int requestCode, Intent data) {
        // The parameters arrive as result code then request code and are swapped into
        // onActivityResult's order; with no target fragment, the result is dropped.
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    public interface OnFragmentInteractionListener {
        void saveFragmentResult(FragmentResultData fragmentResultData);
    }
}
