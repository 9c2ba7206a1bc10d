/*
 * Finds the fragment's three views by id in the inflated layout when constructed, and nulls them
 * again on unbind.
 */
package com.pelbeza.android.ui.vocabulary;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class VocabTabFragment_ViewBinding implements Unbinder {
  private VocabTabFragment target;

  public VocabTabFragment_ViewBinding(VocabTabFragment target, View source) {
    this.target = target;

    // A required lookup throws, naming the field, if the layout lacks the id or the view has the
    // wrong type.
    target.mVocabList = Utils.findRequiredViewAsType(source, R.id.vocab_recycler_view, "field 'mVocabList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.loading, "field 'mEmptyView'");
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VocabTabFragment target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mVocabList = null;
    target.mEmptyView = null;
    target.mSwipeRefreshLayout = null;
  }
}
