/*
 * A drop slot for drag-and-drop exercises. It shows a label and highlights while a DraggableView
 * is dragged over it. On a drop it moves the dragged view into itself and sends any view it held
 * before back to the input area. A DragActionListener, if set, is told of each drop and each
 * return. The static pendingReturn is shared by all slots, so a rejected drag, whose drag-ended
 * event reaches every slot, queues a single return.
 */
package com.pelbeza.android.old_ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelbeza.android.enc.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

public class TargetDragView extends FrameLayout {

    @BindView(R.id.text)
    TextView mTextView;

    @BindView(R.id.root_view)
    View mRootView;

    /**
     * The DraggableView currently placed in this slot, or null. onViewDropped replaces it and
     * sends the previous one back.
     */
    private DraggableView dropView;
    private DragActionListener dragActionListener;

    // View whose return to the input area is already queued by one of the slots.
    private static DraggableView pendingReturn;

    public TargetDragView(Context context) {
        this(context, null, 0);
    }

    public TargetDragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TargetDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.component_target_drawer_view, this);
        ButterKnife.bind(this);

        setOnDragListener((v, event) -> handleDragEvent(v, event));
    }

    /**
     * Returns true for every event, drag-started included, which keeps this view receiving the
     * rest of the drag's events.
     */
    private boolean handleDragEvent(View v, DragEvent event) {
        // Drags whose local state is not a DraggableView instance are still acknowledged but
        // otherwise ignored.
        DraggableView view = (DraggableView) event.getLocalState();
        if (view == null) {
            return true;
        }
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                break;
            case DragEvent.ACTION_DRAG_ENTERED:
                // Entering shows the darken_selector background as a hover cue. Exiting, and
                // dropping, restore grey_background_darken.
                mRootView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.darken_selector));
                break;
            case DragEvent.ACTION_DRAG_LOCATION:
                break;
            case DragEvent.ACTION_DRAG_EXITED:
                mRootView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.grey_background_darken));
                break;
            case DragEvent.ACTION_DROP:
                mRootView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.grey_background_darken));
                onViewDropped(view);
                break;
            case DragEvent.ACTION_DRAG_ENDED:
                // getResult is false when no view accepted the drop. The first slot to see this
                // records the view in pendingReturn and posts the return; the other slots then
                // find the same view pending and skip it. The posted task clears pendingReturn
                // before moving the view, so a later failed drag of the same view is handled
                // again.
                if (!event.getResult() && pendingReturn != view) {
                    // The drop was not accepted, so the view goes back to the input area once
                    pendingReturn = view;
                    view.post(() -> {
                        pendingReturn = null;
                        returnToInput(view);
                    });
                }
                break;
            default:
                break;
        }

        return true;
    }

    private void returnToInput(DraggableView view) {
        view.moveBackToInputView();
        if (dragActionListener != null) {
            dragActionListener.onBackToInput(view.getText());
        }
    }

    /**
     * Steps in order: the dropped view moves in; any previous occupant goes back, and the listener
     * hears onBackToInput with its text; dropView is updated; then onDrop reports the dragged text
     * together with this slot's label.
     */
    public void onViewDropped(DraggableView view) {
        view.moveToTargetView(this);
        if (dropView != null) {
            dropView.moveBackToInputView();
            if (dragActionListener != null) {
                dragActionListener.onBackToInput(dropView.getText());
            }
        }
        dropView = view;
        if (dragActionListener != null) {
            dragActionListener.onDrop(view.getText(), getText());
        }
    }

    public String getText() {
        return mTextView.getText().toString();
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    public void setDragActionsListener(DragActionListener listener) {
        dragActionListener = listener;
    }

    /**
     * Changes only the record of the occupant. Neither this method nor setDropView moves a view or
     * calls the listener.
     */
    public void clearDropView() {
        dropView = null;
    }

    public void setDropView(DraggableView view) {
        dropView = view;
    }

    public interface DragActionListener {
        void onDrop(String textDragged, String targetText);

        void onBackToInput(String text);
    }
}
