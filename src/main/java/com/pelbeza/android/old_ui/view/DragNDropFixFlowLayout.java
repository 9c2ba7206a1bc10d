/*
 * Lays children out left to right, wrapping to a new line when the next child would pass the right
 * edge or the previous child's params ask for a break. onMeasure writes each child's position into
 * its LayoutParams x and y and computes the total size. onLayout only places children at those
 * stored positions, so it depends on a prior measure pass. The parent must be a ScrollView:
 * measuring may add one line of height and scroll it to the bottom, while adjustHeight turns that
 * growth off and scrolls to the top.
 */
package com.pelbeza.android.old_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.pelbeza.android.enc.R;

public class DragNDropFixFlowLayout extends ViewGroup {
  private int lineSpacing;
  private int defaultHorizontalSpacing;
  private int maxWidth;
  /**
   * While true, onMeasure may add an extra line and scroll down; adjustHeight sets it false and no
   * shown code sets it back.
   */
  private boolean autoScroll = true;
  private int lineCount;
  /**
   * Extra lines added to the wrap count in the growth check of onMeasure.
   */
  public static final int STARTING_LINES_NUMBER = 2;

  @Override protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
    return createDefaultParams();
  }

  @Override
  protected android.view.ViewGroup.LayoutParams generateLayoutParams(android.view.ViewGroup.LayoutParams layoutParams) {
    return convertLayoutParams(layoutParams);
  }

  public DragNDropFixFlowLayout(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.DragNDropFixFlowLayout);
    // The TypedArray is recycled in finally even if a read throws; missing attributes default to
    // 0.
    try {
      defaultHorizontalSpacing = typedArray.getDimensionPixelSize(0, 0);
      lineSpacing = typedArray.getDimensionPixelSize(2, 0);
      maxWidth = typedArray.getDimensionPixelSize(1, 0);
    } finally {
      typedArray.recycle();
    }
  }

  /**
   * Keeps the current measured size and scrolls the parent to the top; a parent that is not a
   * ScrollView throws ClassCastException.
   */
  public void adjustHeight() {
    autoScroll = false;
    setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
    ((ScrollView)getParent()).fullScroll(View.FOCUS_UP);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    widthMeasureSpec = limitWidthSpec(widthMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    // The wrap limit is the width minus right padding; this local shadows the maxWidth field.
    int maxWidth = widthSize - this.getPaddingRight();
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    // Mode 0 is UNSPECIFIED, so wrapping happens only when the width is bounded; otherwise every
    // child stays on one line.
    boolean widthWrap = widthMode != 0;
    this.lineCount = 0;
    int horizontalSpacing = 0;
    int previousSpacing = 0;
    int measuredWidth = 0;
    int curX = this.getPaddingLeft();
    int curY = this.getPaddingTop();
    int lineHeight = 0;
    boolean childIsNewLine = false;
    boolean previousBreakLine = false;
    for (int index = 0; index < this.getChildCount(); ++index) {
      View child = this.getChildAt(index);
      this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
      LayoutParams lp = (LayoutParams) child.getLayoutParams();
      horizontalSpacing = this.defaultHorizontalSpacing;
      // The default -1 from the child's params means "not set", so only a positive value overrides
      // the layout-wide spacing.
      if (lp.horizontalSpacing > 0) {
        horizontalSpacing = lp.horizontalSpacing;
      }
      int childW = child.getMeasuredWidth();
      childIsNewLine = false;
      // a line break is requested by the previous child or forced by the available width
      if (widthWrap && (previousBreakLine || childW + curX > maxWidth)) {
        this.lineCount += 1;
        curY += lineHeight + this.lineSpacing;
        // The finished line's width drops the spacing after its last child. Example: left padding
        // 0, two 100-wide children with spacing 10 leave curX at 220, giving 210.
        measuredWidth = Math.max(measuredWidth, curX - previousSpacing);
        curX = this.getPaddingLeft();
        lineHeight = 0;
        childIsNewLine = true;
      }
      lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
      lp.x = curX;
      lp.y = curY;
      // Spacing is added after every child, including the last on a line.
      curX += childW + horizontalSpacing;
      // A breakLine flag on this child forces the next child onto a new line.
      previousBreakLine = lp.breakLine;
      previousSpacing = horizontalSpacing;
    }
    measuredWidth = Math.max(measuredWidth, curX - horizontalSpacing);
    measuredWidth += this.getPaddingRight();
    int measuredHeight = curY + lineHeight + this.getPaddingBottom();
    // Uses the last line's height. Example: one 50-high line, no padding: 50 minus (0+2)*50 is at
    // most 0, so the height becomes 100 and the parent scrolls down.
    if (measuredHeight - (this.lineCount + STARTING_LINES_NUMBER) * lineHeight <= 0 && autoScroll) {
      measuredHeight += lineHeight;
      ((ScrollView)getParent()).fullScroll(View.FOCUS_DOWN);
    }
    this.setMeasuredDimension(resolveSize(measuredWidth, widthMeasureSpec), resolveSize(measuredHeight, heightMeasureSpec));
  }

  /**
   * Keeps the mode and swaps in maxWidth only when it is set and smaller. Example: AT_MOST 1080
   * with maxWidth 600 becomes AT_MOST 600.
   */
  private int limitWidthSpec(int widthMeasureSpec) {
    int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
    if (maxWidth > 0 && maxWidth < measuredWidth) {
      int newMeasureWidthMode = MeasureSpec.getMode(widthMeasureSpec);
      widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, newMeasureWidthMode);
    }
    return widthMeasureSpec;
  }

  protected boolean checkLayoutParams(android.view.ViewGroup.LayoutParams p) {
    return p instanceof LayoutParams;
  }

  /**
   * The l, t, r and b arguments are ignored; the stored positions are already relative to this
   * view and include padding.
   */
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int count = this.getChildCount();
    for (int index = 0; index < count; ++index) {
      View child = this.getChildAt(index);
      LayoutParams lp = (LayoutParams) child.getLayoutParams();
      child.layout(lp.x, lp.y,
                   lp.x + child.getMeasuredWidth(), lp.y + child.getMeasuredHeight());
    }
  }

  @Override public LayoutParams generateLayoutParams(AttributeSet attributeSet) {
    return new LayoutParams(this.getContext(), attributeSet);
  }

  /**
   * Converted params keep only width and height, so spacing and breakLine take their defaults.
   */
  protected LayoutParams convertLayoutParams(android.view.ViewGroup.LayoutParams p) {
    return new LayoutParams(p.width, p.height);
  }

  protected LayoutParams createDefaultParams() {
    return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  }

  /**
   * x and y are written by onMeasure and read by onLayout.
   */
  public static class LayoutParams extends ViewGroup.LayoutParams {
    public int horizontalSpacing;
    public int verticalSpacing;
    public boolean breakLine;
    int x;
    int y;

    public LayoutParams(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.FlowLayout_LayoutParams);
      try {
        horizontalSpacing = typedArray.getDimensionPixelSize(1, -1);
        verticalSpacing = typedArray.getDimensionPixelSize(2, -1);
        breakLine = typedArray.getBoolean(0, false);
      } finally {
        typedArray.recycle();
      }
    }

    public LayoutParams(int width, int height) {
      super(width, height);
    }
  }
}
