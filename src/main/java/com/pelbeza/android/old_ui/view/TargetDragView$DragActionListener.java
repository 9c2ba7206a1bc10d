package com.pelbeza.android.old_ui.view;

public interface TargetDragView$DragActionListener {
    /**
     * textDragged is the dropped view's text; targetText is this slot's label.
     */
    void onDrop(String textDragged, String targetText);

    void onBackToInput(String text);
}
