/*
 * Shrinks the text size of a text view until its content fits the measured content area, searching
 * between a minimum size and the requested maximum. Setters for text, size, line limits and
 * view-size changes all route to resizeIfReady. Once initialize has run, it registers a one-shot
 * global-layout listener. That listener measures the free area and binary-searches sizes with
 * sizeTester, which lays the text out at each candidate size. Results can be cached by text length
 * in sizeCache, which is cleared by calls that change the maximum size, the view dimensions or the
 * cache switch.
 */
package com.pelbeza.android.old_ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.ViewTreeObserver;

import com.pelbeza.android.enc.R;

public class AutoResizeTextView extends AppCompatTextView
{
  /**
   * Scratch rectangle holding the extent of the last tested layout; sizeTester reuses it instead
   * of allocating one per test.
   */
  final RectF textBounds = new RectF();
  /**
   * Content width inside the compound paddings, set by the layout listener before each search and
   * used as the StaticLayout wrap width.
   */
  int availableWidth;
  RectF availableRect;
  TextPaint textPaint;
  /**
   * Upper bound of the search in pixels: the initial text size, or whatever the setTextSize
   * overrides convert.
   */
  float maxTextSize;
  float lineSpacingMultiplier = 1.0F;
  float lineSpacingExtra = 0.0F;
  /**
   * Lower bound of the search, in pixels when it comes from the dimension resource.
   */
  float minTextSize = 0.0F;

  /**
   * -1 means no line limit; initialize turns the default 0 into -1.
   */
  private int maxLines;
  /**
   * Overridden setters can run before initialize has created textPaint, availableRect and
   * sizeCache, so resizing waits for this flag.
   */
  private boolean initialized;
  private SparseIntArray sizeCache;
  private boolean sizeCacheEnabled = true;

  /**
   * Returns -1 when the text at suggestedSize fits availableSpace and 1 when it does not, never 0;
   * as a side effect it leaves textPaint at suggestedSize.
   */
  final SizeTester sizeTester = new SizeTester() {
    @SuppressWarnings("deprecation")
    public int onTestSize(int suggestedSize, RectF availableSpace) {
      textPaint.setTextSize(suggestedSize);

      String text = getText().toString();
      boolean singleline = getMaxLines() == 1;

      if (singleline) {
        // A single line is one font-spacing high and as wide as the whole unwrapped text.
        textBounds.bottom = textPaint.getFontSpacing();
        textBounds.right  = textPaint.measureText(text);
      }
      else {
        // Wraps with the stored spacing values so line count and height match the view's own
        // layout.
        StaticLayout layout = new StaticLayout(text,
          textPaint, availableWidth, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier,
          lineSpacingExtra, true);

        // Going over the line limit counts as too big, whatever the height.
        if (getMaxLines() != -1 && layout.getLineCount() > getMaxLines()) {
          return 1;
        }

        textBounds.bottom = layout.getHeight();
        int maxLineWidth = -1;

        // Width is that of the widest line, truncated to int.
        for (int i = 0; i < layout.getLineCount(); i++) {
          if (maxLineWidth < layout.getLineWidth(i)) {
            maxLineWidth = (int)layout.getLineWidth(i);
          }
        }
        textBounds.right = maxLineWidth;
      }

      // Moves the bounds to the origin so contains compares sizes only, since availableRect also
      // starts at 0,0.
      textBounds.offsetTo(0, 0);

      return availableSpace.contains(textBounds) ? -1 : 1;
    }};

  public AutoResizeTextView(Context context) {
    super(context);
    initialize();
  }
  public AutoResizeTextView(Context context, int minTextSize) {
    super(context);
    this.minTextSize = minTextSize;
    initialize();
  }
  public AutoResizeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initMinTextSize(context);
    initialize();
  }
  public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initMinTextSize(context);
    initialize();
  }

  /**
   * Searches sizes from start to end-1. Example: start 10, end 20, text fits up to 14: mid 14 fits
   * so lo=15; mid 17 fails so hi=16 and lastBest=16; mid 15 fails so hi=14 and lastBest=14; the
   * loop ends and returns 14.
   */
  private static int binarySearchSize(final int start, final int end,
      final SizeTester sizeTester, final RectF availableSpace) {
    int lastBest = start;
    int lo = start;
    int hi = end - 1;
    int mid = 0;

    while (lo <= hi) {
      // "+" binds tighter than ">>>", so this is (lo+hi) shifted unsigned, which stays positive
      // even if the sum overflows.
      mid = lo + hi >>> 1;
      int midValCmp = sizeTester.onTestSize(mid, availableSpace);
      if (midValCmp < 0) {
        lastBest = lo;
        lo = mid + 1;
      } else if (midValCmp > 0) {
        hi = mid - 1;
        lastBest = hi;
      } else {
        return mid;
      }
    }
    return lastBest;
  }

  private void initialize() {
    // Sizing is tested on a copy of the view's paint, so trial sizes never touch the paint used
    // for drawing.
    textPaint = new TextPaint(getPaint());
    maxTextSize = getTextSize();
    availableRect = new RectF();
    sizeCache= new SparseIntArray();
    if (maxLines == 0) {
      maxLines = -1;
    }
    initialized = true;
  }

  @Override
  public void setText(CharSequence text, BufferType type) {
    super.setText(text, type);
    if(text != null) {
      resizeIfReady();
    }
  }

  @Override
  public void setTextSize(float size) {
    // The one-argument form takes sp, as in TextView; the displayed size only changes when the
    // queued resize applies it.
    maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
    sizeCache.clear();
    resizeIfReady();
  }

  @Override
  public void setTextSize(int unit, float size) {
    Context c = getContext();
    Resources r;
    // Without a context, the system display metrics are used for the conversion.
    if (c == null)
      r = Resources.getSystem();
    else
      r = c.getResources();
    maxTextSize = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
    sizeCache.clear();
    resizeIfReady();
  }

  public void setMinTextSize(float minTextSize) {
    this.minTextSize = minTextSize;
    requestResize();
  }

  public int getMaxLines() {
    return maxLines;
  }

  public void setMaxLines(int maxlines) {
    super.setMaxLines(maxlines);
    this.maxLines = maxlines;
    requestResize();
  }

  private void requestResize() {
    resizeIfReady();
  }

  public void setSingleLine() {
    super.setSingleLine();
    maxLines = 1;
    requestResize();
  }

  private void resizeIfReady() {
    if(!initialized)
      return;

    resizeOnLayout();
  }

  @SuppressLint("Override")
  public void setSingleLine(boolean singleLine) {
    super.setSingleLine(singleLine);
    if (singleLine) {
      maxLines = 1;
    } else {
      maxLines = -1;
    }
    requestResize();
  }

  /**
   * Each call adds a new listener that removes itself on its first callback, so the search runs
   * once after the next layout pass. Several calls before that pass queue several listeners.
   * Nothing is queued if the observer is no longer alive.
   */
  private void resizeOnLayout() {
    final ViewTreeObserver obs = getViewTreeObserver();
    if(obs.isAlive()) {
      obs.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @SuppressWarnings("deprecation")
        @SuppressLint("NewApi")
        @Override
        public void onGlobalLayout() {
          ViewTreeObserver obs2 = getViewTreeObserver();
          obs2.removeGlobalOnLayoutListener(this);
          // The search's lower bound is minTextSize truncated to int.
          int widthLimit = (int) minTextSize;
          int heightLimit = getMeasuredHeight() - getCompoundPaddingBottom() - getCompoundPaddingTop();
          availableWidth = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
          availableRect.right = availableWidth;
          availableRect.bottom = heightLimit;
          // Calls the superclass setter in pixels so this class's override does not reset
          // maxTextSize, clear the cache or queue another resize.
          AutoResizeTextView.super.setTextSize(TypedValue.COMPLEX_UNIT_PX, findFittingSize(widthLimit, (int) maxTextSize, sizeTester, availableRect));
        }
      });
    }
  }

  @SuppressLint("Override")
  public void setLines(int lines) {
    super.setLines(lines);
    this.maxLines = lines;
    requestResize();
  }

  public void enableSizeCache(boolean enable) {
    sizeCacheEnabled = enable;
    sizeCache.clear();
    resizeIfReady();
  }

  /**
   * The cache key is the text length, so "hello" and "world" share one cached size until the cache
   * is cleared. A stored 0 reads as missing because SparseIntArray.get returns 0 for absent keys.
   */
  final int findFittingSize(final int start, final int end,
            final SizeTester sizeTester, final RectF availableSpace) {
    if(!sizeCacheEnabled)
      return binarySearchSize(start, end, sizeTester, availableSpace);

    String text = getText().toString();
    int key = text == null?0:text.length();
    int size = sizeCache.get(key);
    if(size != 0) {
      return size;
    }
    size = binarySearchSize(start, end, sizeTester, availableSpace);
    sizeCache.put(key, size);
    return size;
  }

  @Override
  public void setLineSpacing(float add, float mult) {
    super.setLineSpacing(add,mult);
    this.lineSpacingMultiplier = mult;
    this.lineSpacingExtra = add;
  }

  /**
   * The cache is cleared on every call, but a resize is requested only when a dimension actually
   * changed.
   */
  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    sizeCache.clear();
    super.onSizeChanged(w, h, oldw, oldh);
    if(w != oldw || h != oldh)
      requestResize();
  }

  private void initMinTextSize(Context context) {
    // getDimensionPixelSize rounds the resource value to whole pixels.
    minTextSize = context
        .getResources()
        .getDimensionPixelSize(
            R.dimen.autotextview_default_minimal_text_size);
  }

  /**
   * Requests a resize on every edit, in addition to the request made in setText.
   */
  @Override
  public void onTextChanged(final CharSequence text, final int start,
        final int lengthBefore, final int lengthAfter) {
    super.onTextChanged(text, start, lengthBefore, lengthAfter);
    requestResize();
  }

  /**
   * Negative means the size fits, positive means too big, and zero ends the search at that size.
   */
  interface SizeTester {
    int onTestSize(int suggestedSize, RectF availableSpace);
  }
}
