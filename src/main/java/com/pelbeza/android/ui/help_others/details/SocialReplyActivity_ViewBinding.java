/*
 * Connects SocialReplyActivity's annotated fields and fab handlers to views found in a layout
 * tree, and undoes that in unbind. The constructor looks up eight views, casting where a specific
 * type is needed, and gives the fab click, long-click and touch listeners that forward to
 * onFabClicked, onRecordLongClicked and onRecordButtonTouched. unbind clears the fields and the
 * listeners and may run only once.
 */
package com.pelbeza.android.ui.help_others.details;

import android.annotation.SuppressLint;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.appcompat.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SocialReplyActivity_ViewBinding implements Unbinder {
    private SocialReplyActivity target;

    private View recordFabView;

    public SocialReplyActivity_ViewBinding(SocialReplyActivity target) {
        // Without a given root, the window's decor view is searched, so setContentView must have
        // run before this binding is made.
        this(target, target.getWindow().getDecorView());
    }

    @SuppressLint("ClickableViewAccessibility")
    public SocialReplyActivity_ViewBinding(final SocialReplyActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
        target.mProgressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
        target.mReply = Utils.findRequiredViewAsType(source, R.id.reply, "field 'mReply'", EditText.class);
        // The description lists every member tied to this view and appears in the error thrown
        // when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.record_fab, "field 'mRecordFab', method 'onFabClicked', method 'onRecordLongClicked', and method 'onRecordButtonTouched'");
        target.mRecordFab = Utils.castView(view, R.id.record_fab, "field 'mRecordFab'", FloatingActionButton.class);
        // Kept so unbind can still remove the three listeners after mRecordFab has been cleared.
        recordFabView = view;
        // The debouncing listener filters rapid repeated clicks, so a quick double tap reaches
        // onFabClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFabClicked();
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Passing the activity's result through lets a long press it declines (text
                // present) stay unconsumed.
                return target.onRecordLongClicked();
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The activity always returns false, so touch handling never blocks the click and
                // long-click listeners.
                return target.onRecordButtonTouched(event);
            }
        });
        target.mSwipeToCancelLayout = Utils.findRequiredView(source, R.id.swipe_to_cancel_layout, "field 'mSwipeToCancelLayout'");
        target.mSwipeToCancelText = Utils.findRequiredView(source, R.id.swipe_to_cancel_text, "field 'mSwipeToCancelText'");
        target.mRecordingProgressBar = Utils.findRequiredViewAsType(source, R.id.recording_audio_progress, "field 'mRecordingProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SocialReplyActivity target = this.target;
        // A second unbind throws IllegalStateException, because the target is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mRootView = null;
        target.mProgressBar = null;
        target.mReply = null;
        target.mRecordFab = null;
        target.mSwipeToCancelLayout = null;
        target.mSwipeToCancelText = null;
        target.mRecordingProgressBar = null;

        recordFabView.setOnClickListener(null);
        recordFabView.setOnLongClickListener(null);
        recordFabView.setOnTouchListener(null);
        recordFabView = null;
    }
}
