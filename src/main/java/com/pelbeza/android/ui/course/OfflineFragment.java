/*
 * Base screen for offline content: it inflates a shared layout, binds it with ButterKnife, shows
 * the subclass's message string and forwards refresh clicks to the subclass's onRefresh.
 */
package com.pelbeza.android.ui.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.BaseFragment;

public abstract class OfflineFragment extends BaseFragment {
    public static final String TAG = "OfflineFragment";
    private Unbinder unbinder;
    @BindView(R.id.message)
    TextView mMessage;

    public abstract int getMessageResId();

    public abstract void onRefresh();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_offline, viewGroup, false);
        // Binding must come before setText, because mMessage is null until bound; the unbinder is
        // kept so onDestroyView can release the views.
        this.unbinder = ButterKnife.bind(this, inflate);
        this.mMessage.setText(getMessageResId());
        return inflate;
    }

    @Override
    public void onDestroyView() {
        this.unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.refreshButton)
    public void onRefreshButtonClicked() {
        // Skips refresh once the fragment is detached, which protects subclasses that cast the
        // activity.
        if (getActivity() != null) {
            onRefresh();
        }
    }
}
