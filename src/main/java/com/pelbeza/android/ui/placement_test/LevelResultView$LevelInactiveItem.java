package com.pelbeza.android.ui.placement_test;

import com.pelbeza.android.base_ui.UiPlacementLevel;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Binds one plain row. Unlike the active row, no level changes the id background.
 */
public class LevelResultView$LevelInactiveItem {
        @BindView(2131231632)
        TextView mId;
        @BindView(2131231633)
        TextView mTitle;

        LevelResultView$LevelInactiveItem() {
        }

        final void bind(View root, UiPlacementLevel placementLevel) {
            ButterKnife.bind(this, root);
            mId.setText(placementLevel.getId());
            mTitle.setText(placementLevel.getTitleRes());
            root.setVisibility(View.VISIBLE);
        }
    }
