/*
 * Holds the id and title views of a row for a placement level other than the user's current one,
 * and fills them from a UiPlacementLevel.
 */
package com.pelbeza.android.ui.placement_test;

import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.UiPlacementLevel;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LevelResultView$LevelInactiveItem {
        @BindView(R.id.level_inactive_id)
        TextView mId;
        @BindView(R.id.level_inactive_title)
        TextView mTitle;

        LevelResultView$LevelInactiveItem() {
        }

        /**
         * Unlike the active row, no background change is made for C1; the row becomes visible once
         * both texts are set.
         */
        final void bind(View root, UiPlacementLevel placementLevel) {
            ButterKnife.bind(this, root);
            mId.setText(placementLevel.getId());
            mTitle.setText(placementLevel.getTitleRes());
            root.setVisibility(View.VISIBLE);
        }
    }
