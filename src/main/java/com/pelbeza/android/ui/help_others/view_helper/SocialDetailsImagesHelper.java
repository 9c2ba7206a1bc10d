/*
 * Fills a horizontal container with one image view per image id and loads each image into its
 * view. When the id list is empty, the header view is hidden and the container is left untouched.
 * When the list is not empty, the header's visibility is not changed. Views are all added first
 * and then loaded by position, so child i shows imageIds[i].
 */
package com.pelbeza.android.ui.help_others.view_helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelbeza.android.R;
import com.pelbeza.android.common.collections.CollectionUtils;
import com.pelbeza.android.imageloader.ImageLoader;

import java.util.List;

public class SocialDetailsImagesHelper {
    public static void addImageViewsToHorizontalLinearLayout(View headerView, ViewGroup linearLayout, List<String> imageIds, ImageLoader imageLoader) {
        if (CollectionUtils.isEmpty(imageIds)) {
            headerView.setVisibility(View.GONE);
            return;
        }
        // Clearing old children keeps repeated calls from piling up views. It also makes the child
        // count equal the id count, which loadImages relies on to index imageIds.
        linearLayout.removeAllViews();
        addImageViews(linearLayout, imageIds);
        loadImages(linearLayout, imageIds, imageLoader);
    }

    private static void loadImages(ViewGroup linearLayout, List<String> imageIds, ImageLoader imageLoader) {
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            // The default drawable is passed with each load. For example, with three ids, children
            // 0, 1 and 2 receive ids 0, 1 and 2.
            imageLoader.load(imageIds.get(i), (ImageView) linearLayout.getChildAt(i), R.drawable.studyplan_waiting_user_default);
        }
    }

    // Inflates one image view per image id.
    private static void addImageViews(ViewGroup linearLayout, List<String> imageIds) {
        for (int i = 0; i < imageIds.size(); i++) {
            linearLayout.addView((ImageView) LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.vh_friends_streak_user, linearLayout, false));
        }
    }
}
