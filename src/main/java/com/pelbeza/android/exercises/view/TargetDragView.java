/*
 * A drop slot for drag-and-drop exercises that shows a target text and a dashed placeholder, while
 * its inner TargetDragListener reacts to drags of DraggableView instances. Entering and leaving a
 * drag recolour the placeholder background, and entering also reports onDragged. A drop moves the
 * dragged view into this slot, sends any view the slot already held back to the input area, and
 * reports both moves to the DragActionsListener. dropView is the state these paths share: it
 * records which view the slot holds, and after a failed drag it decides which slot reports the
 * return.
 */
package com.pelbeza.android.exercises.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbeza.android.R;
import unnamed.ViewExtensions;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TargetDragView extends FrameLayout {
    /**
     * May be null; every report checks for null before calling it.
     */
    public DragActionsListener dragActionsListener;
    /**
     * The DraggableView this slot currently holds, or null when the slot is empty.
     */
    public DraggableView dropView;
    public final ImageView dashedContainer;
    public final TextView textView;

    final class TargetDragListener implements View.OnDragListener {
        TargetDragListener() {
        }

        @Override
        public final boolean onDrag(View view, DragEvent event) {
            Object localState;
            Intrinsics.checkNotNullParameter(event, "event");
            // Events whose local state is not a DraggableView leave draggedView null and are
            // accepted without any action.
            if (event.getLocalState() instanceof DraggableView) {
                localState = event.getLocalState();
            } else {
                localState = null;
            }
            DraggableView draggedView = (DraggableView) localState;
            if (draggedView != null) {
                switch (event.getAction()) {
                    // ACTION_DROP: the placeholder is reset to its light background and hidden,
                    // since the dropped view now fills the slot.
                    case 3:
                        TargetDragView.this.onViewDropped(draggedView);
                        TargetDragView.this.dashedContainer.setBackground(ContextCompat.getDrawable(TargetDragView.this.getContext(), R.drawable.background_rounded_xl_rectangle_light));
                        ViewExtensions.makeInvisible(TargetDragView.this.dashedContainer);
                        return true;
                    case 4:
                        // Drag ended without a successful drop: send the view back to the input area.
                        // Every slot gets this event: each moves the view back (the move frees
                        // the slot that held it), and only the slot that held it reports it.
                        if (!event.getResult()) {
                            // Read at event time, before the posted move changes which slot holds
                            // the view.
                            final boolean held = draggedView == TargetDragView.this.dropView;
                            // View.post queues the move to run after this drag event has been
                            // handled.
                            draggedView.post(new Runnable() {
                                @Override
                                public final void run() {
                                    DragActionsListener listener;
                                    draggedView.moveBackToInputView();
                                    listener = TargetDragView.this.dragActionsListener;
                                    if (held && listener != null) {
                                        listener.onBackToInput(draggedView.getText());
                                    }
                                }
                            });
                        }
                        return true;
                    // ACTION_DRAG_ENTERED turns the placeholder grey and reports the hover;
                    // ACTION_DRAG_EXITED in case 6 restores the light background.
                    case 5:
                        TargetDragView.this.dashedContainer.setBackground(ContextCompat.getDrawable(TargetDragView.this.getContext(), R.drawable.background_rounded_xl_rectangle_grey));
                        TargetDragView.this.notifyDragged(draggedView);
                        return true;
                    case 6:
                        TargetDragView.this.dashedContainer.setBackground(ContextCompat.getDrawable(TargetDragView.this.getContext(), R.drawable.background_rounded_xl_rectangle_light));
                        return true;
                    // Returning true for every other action, including ACTION_DRAG_STARTED, keeps
                    // this view receiving the rest of the drag's events.
                    default:
                        return true;
                }
            }
            return true;
        }
    }

    public TargetDragView(Context context) {
        this(context, null, 0, 6, null);
    }

    public TargetDragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public TargetDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The option layout is inflated into this FrameLayout, and the text and dashed-container
        // views are fetched once and kept in final fields.
        View root = View.inflate(context, R.layout.include_exercise_translation_translatable_option, this);
        View findViewById = root.findViewById(R.id.text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "root.findViewById(R.id.text)");
        this.textView = (TextView) findViewById;
        findViewById = root.findViewById(R.id.dashed_container);
        Intrinsics.checkNotNullExpressionValue(findViewById, "root.findViewById(R.id.dashed_container)");
        this.dashedContainer = (ImageView) findViewById;
        View findViewById2 = root.findViewById(R.id.rootView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "root.findViewById(R.id.rootView)");
        ContextCompat.getDrawable(getContext(), R.drawable.background_rounded_xl_rectangle_light);
        setOnDragListener(new TargetDragListener());
    }

    // Bits 2 and 4 of the mask select the default value for attrs and defStyleAttr.
    public TargetDragView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void clearDropView() {
        // Shows the placeholder again and forgets the held view without moving it or notifying the
        // listener.
        ViewExtensions.makeVisible(this.dashedContainer);
        this.dropView = null;
    }

    public final void notifyDragged(DraggableView draggedView) {
        DragActionsListener it = this.dragActionsListener;
        if (it != null) {
            it.onDragged(draggedView.getText(), getText());
        }
    }

    public final String getText() {
        return this.textView.getText().toString();
    }

    public final void highlight() {
        // Changes the dashed container's image, which is a separate layer from the background that
        // drag events recolour.
        this.dashedContainer.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.background_rectangle_dash_highlight));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch, so the touch is not handed on to the parent's onTouchEvent.
        return true;
    }

    public final void onViewDropped(DraggableView draggedView) {
        Intrinsics.checkNotNullParameter(draggedView, "draggedView");
        ViewExtensions.makeInvisible(this.dashedContainer);
        // The new view is moved in before the old one is sent back, and dropView is only replaced
        // after that, so the old view is still reachable here.
        draggedView.moveToTargetView(this);
        DraggableView it = this.dropView;
        if (it != null) {
            it.moveBackToInputView();
            DragActionsListener listener = this.dragActionsListener;
            if (listener != null) {
                // A displaced view is reported with onBackToInput before the new drop is reported
                // with onDrop.
                listener.onBackToInput(it.getText());
            }
        }
        this.dropView = draggedView;
        DragActionsListener listener = this.dragActionsListener;
        if (listener != null) {
            listener.onDrop(draggedView.getText(), getText());
        }
    }

    public final void removeHighlight() {
        this.dashedContainer.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.background_rectangle_dash));
    }

    public final void setDragActionsListener(DragActionsListener dragActionsListener) {
        this.dragActionsListener = dragActionsListener;
    }

    public final void setDropView(DraggableView dropView) {
        // Records the held view only; unlike a drop, it moves nothing and reports nothing.
        this.dropView = dropView;
    }

    public final void setText(String targetText) {
        Intrinsics.checkNotNullParameter(targetText, "targetText");
        this.textView.setText(targetText);
    }

    /**
     * Receives texts rather than views: onDragged and onDrop get the dragged view's text and this
     * slot's text, and onBackToInput gets the text of a view leaving a slot.
     */
    public interface DragActionsListener {
        void onBackToInput(String dropText);

        void onDragged(String draggedText, String targetText);

        void onDrop(String draggedText, String targetText);
    }
}
