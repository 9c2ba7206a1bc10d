/*
 * Holds the id and title views of the row for the user's current placement level and fills them
 * from a UiPlacementLevel.
 */
package com.pelbeza.android.ui.placement_test;

import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.UiPlacementLevel;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LevelResultView$LevelActiveItem {
        @BindView(R.id.level_active_id)
        TextView mId;
        @BindView(R.id.level_active_title)
        TextView mTitle;

        LevelResultView$LevelActiveItem() {
        }

        /**
         * Binds the views from root before any text is set, so both fields are non-null below;
         * only the C1 level gets a distinct id background.
         */
        final void bind(View root, UiPlacementLevel placementLevel) {
            ButterKnife.bind(this, root);
            mId.setText(placementLevel.getId());
            mTitle.setText(placementLevel.getTitleRes());
            if (placementLevel.isC1()) {
                mId.setBackgroundResource(R.drawable.background_level_c1);
            }
            root.setVisibility(View.VISIBLE);
        }
    }
