/*
 * A draggable text tile that starts a platform drag on touch-down and hides itself while the drag
 * shadow moves. It sits either over its input container or over a target container. It is moved
 * there with RelativeLayout alignment rules that use the container's id, so both must be siblings
 * in the same RelativeLayout. Moving to a new target first tells the previous target to clear its
 * drop view. showAsCorrect and showAsWrong recolor the background and text.
 */
package com.pelbeza.android.old_ui.view;

import android.content.ClipData;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelbeza.android.enc.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class DraggableView extends FrameLayout {

  @BindView(R.id.draggable_view_background) View mBackground;
  @BindView(R.id.draggable_view_text) TextView mTextView;

  /**
   * Home container the tile returns to; it must be set before moveBackToInputView is called.
   */
  private InputDragView inputView;
  /**
   * Current target, or null while the tile sits over its input container.
   */
  private TargetDragView targetView;

  public DraggableView(Context context) {
    this(context, null);
  }

  public DraggableView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DraggableView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflating with this view as root adds the layout's children first, which ButterKnife needs
    // to find the bound ids.
    inflate(context, R.layout.view_draggable, this);
    ButterKnife.bind(this);

    setBackgroundResource(R.drawable.view_draggable_background_unselected);
    setElevation(getResources().getDimensionPixelOffset(R.dimen.item_elevation));

    setOnTouchListener(this::onDragTouch);
  }

  /**
   * On touch-down, passes this view as the drag's local state so drop handlers can get the tile.
   * On touch-up, it shows the tile again and falls through to return false.
   */
  private boolean onDragTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        startDrag(ClipData.newPlainText("", ""),  // not using drag data, just drag position
            new TouchAnchorShadowBuilder(v, (int) event.getX(), (int) event.getY()), // shadow anchored at the touch point
            DraggableView.this, 0);
        setVisibility(INVISIBLE);  // hidden while being dragged
        return true;
      case MotionEvent.ACTION_UP:
        setVisibility(VISIBLE);
      default:
        return false;
    }
  }

  /**
   * Disabling removes the touch listener; enabling again does not restore it, so the tile stays
   * undraggable.
   */
  @Override public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    if (!enabled) setOnTouchListener(null);
  }

  public void setInputView(InputDragView inputView) {
    this.inputView = inputView;
  }

  public String getText() {
    return mTextView.getText().toString();
  }

  public void setText(String text) {
    mTextView.setText(text);
  }

  public void showAsCorrect() {
    mBackground.setBackgroundResource(R.drawable.view_draggable_background_correct);
    mTextView.setTextColor(getResources().getColor(R.color.score_black));
  }

  public void showAsWrong() {
    mBackground.setBackgroundResource(R.drawable.view_draggable_background_wrong);
    mTextView.setTextColor(getResources().getColor(R.color.score_black));
  }

  /**
   * Clears the target's reference to this tile before returning it to the input container.
   */
  public void moveBackToInputView() {
    if (targetView != null) targetView.clearDropView();
    targetView = null;
    placeInView(new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), inputView);
  }

  /**
   * The previous target is cleared even when it is the same target passed in.
   */
  public void moveToTargetView(TargetDragView targetView) {
    if (this.targetView != null) {
      this.targetView.clearDropView();
    }
    this.targetView = targetView;
    placeInView(new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), targetView);
  }

  /**
   * Aligns the left, top and right edges to the container so the tile covers it, then makes it
   * visible again after the drag hid it.
   */
  private void placeInView(RelativeLayout.LayoutParams childParams, View targetView) {
    childParams.addRule(RelativeLayout.ALIGN_LEFT, targetView.getId());
    childParams.addRule(RelativeLayout.ALIGN_TOP, targetView.getId());
    childParams.addRule(RelativeLayout.ALIGN_RIGHT, targetView.getId());
    // Copies the container's layout height, which may be a constant such as WRAP_CONTENT rather
    // than pixels.
    childParams.height = targetView.getLayoutParams().height;

    setLayoutParams(childParams);
    setVisibility(VISIBLE);
  }
}
