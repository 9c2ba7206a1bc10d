/*
 * Binds the info row shown first in the selectable friends list, filling its text view from a
 * string resource each time bindInfoText is called.
 */
package com.pelbeza.android.ui.friends.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.R;

import androidx.recyclerview.widget.RecyclerView;

public class SelectableFriendsAdapter$InfoViewHolder extends RecyclerView.ViewHolder {
    private final Context mContext;
    @BindView(R.id.share_screenshot_header_info_textview)
    TextView mInfoText;

    SelectableFriendsAdapter$InfoViewHolder(Context context, View view) {
        super(view);
        mContext = context;
        ButterKnife.bind(this, view);
    }

    final void bindInfoText() {
        // The resource text is parsed as HTML so markup inside it renders as styled text instead
        // of literal tags.
        final String select = mContext.getString(R.string.select_friends_info);
        mInfoText.setText(Html.fromHtml(select));
    }

}
