/*
 * Implements a word tile that the user drags from an input view to a target view. A touch listener
 * arms a drag on press, treats a quick release as a click, and starts a platform drag once the
 * finger has moved far enough, hiding the tile while the drag runs. The tile re-anchors itself in
 * a RelativeLayout by aligning to the target or to the input view, and the previous target clears
 * its drop view first. showAsCorrect and showAsWrong recolour the tile, and the wrong case can
 * send it back after a delay.
 */
package com.pelbeza.android.exercises.view;

import android.animation.LayoutTransition;
import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;

import unnamed.AndroidHelpersKt;
import com.pelbeza.android.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DragShadow;
import unnamed.ExerciseAnimations;
import unnamed.InputView;
import unnamed.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.xz8;

public final class DraggableView extends FrameLayout {
   public static final DraggableView.Companion Companion = new DraggableView.Companion(null);
   public final FrameLayout backgroundView;
   public HashMap cachedViews;
   /**
    * Set on press and cleared once a drag starts, so one touch sequence starts at most one drag,
    * and a release after a drag is not treated as a click.
    */
   public boolean dragArmed;
   /**
    * Home anchor used by moveBackToInputView. It stays null until setInputView is called.
    */
   public InputView inputView;
   public float touchDownX;
   /**
    * The target the tile is attached to, or null while the tile sits at the input view.
    */
   public TargetDragView targetView;
   public final TextView textView;
   public float touchDownY;
   /**
    * Press time in milliseconds, compared with the release time to tell a click from a hold.
    */
   public long touchDownTime;

   public DraggableView(Context context) {
      this(context, null, 0, 6, null);
   }

   public DraggableView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public DraggableView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, "context");
      View root = inflate(context, R.layout.view_draggable_matching, this);
      View child = root.findViewById(R.id.draggableText);
      Intrinsics.checkNotNullExpressionValue(child, "root.findViewById(R.id.draggableText)");
      this.textView = (TextView)child;
      child = root.findViewById(R.id.draggableBackground);
      Intrinsics.checkNotNullExpressionValue(child, "root.findViewById(R.id.draggableBackground)");
      this.backgroundView = (FrameLayout)child;
      this.setBackgroundResource(R.drawable.ic_zigzag_bottom);
      this.setElevation(this.getResources().getDimensionPixelOffset(R.dimen.button_elevation));
      this.setOnTouchListener(new OnTouchListener() {
         @Override
         public final boolean onTouch(View view, MotionEvent event) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(event, "event");
            ViewParent parent = view.getParent();
            boolean handled = true;
            // Stops the parent from taking over the gesture while the tile is touched or dragged.
            parent.requestDisallowInterceptTouchEvent(true);
            boolean result;
            switch(event.getAction()) {
            // ACTION_DOWN. Returning true here is what keeps later move and up events coming to
            // this listener.
            case 0:
               DraggableView.this.touchDownTime = System.currentTimeMillis();
               DraggableView.this.touchDownX = event.getX();
               DraggableView.this.touchDownY = event.getY();
               DraggableView.this.dragArmed = true;
               result = handled;
               break;
            case 1:
               // A short press without dragging counts as a click.
               if (System.currentTimeMillis() - DraggableView.this.touchDownTime < 900L && DraggableView.this.dragArmed) {
                  view.performClick();
                  result = false;
               } else {
                  // Otherwise the tile is made visible again, in case startDragging hid it.
                  ViewExtensionsKt.makeVisible(view);
                  result = false;
               }
               break;
            case 2:
               // Dragging starts once the finger has moved more than 30 dp.
               if (DraggableView.this.dragArmed && DraggableView.this.distanceInDp(DraggableView.this.touchDownX, DraggableView.this.touchDownY, event.getX(), event.getY()) > (float)30) {
                  DraggableView.this.dragArmed = false;
                  // Disarming first means later move events in the same touch never start a second
                  // drag. For example, at density 2.0 a 70 px move is 35 dp, which passes the 30
                  // dp test.
                  result = DraggableView.this.startDragging(view, event);
               } else {
                  ViewExtensionsKt.makeVisible(view);
                  result = handled;
               }
               break;
            // Other actions, such as cancel, are not handled.
            default:
               result = false;
            }

            return result;
         }
      });
   }

   // Bits in the mask mark which arguments fall back to their defaults.
   public DraggableView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
      this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
   }

   /**
    * Straight-line distance between two touch points, converted to dp. For example, points 30 px
    * and 40 px apart on the two axes are 50 px apart, which is 25 dp at density 2.0.
    */
   public final float distanceInDp(float x1, float y1, float x2, float y2) {
      float dx = x1 - x2;
      double dy = y1 - y2;
      return this.pxToDp((float)Math.sqrt(dx * dx + dy * dy));
   }

   public final float pxToDp(float px) {
      Resources resources = this.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "resources");
      return px / resources.getDisplayMetrics().density;
   }

   public final void attachToView(RelativeLayout.LayoutParams params, View anchor) {
      // Only a ViewGroup anchor has a LayoutTransition to adjust; any other anchor skips this
      // step.
      ViewGroup group = (ViewGroup)((anchor instanceof ViewGroup)?anchor:null);
      if(group != null) {
         LayoutTransition transition = group.getLayoutTransition();
         if(transition != null) {
            // Type 4 is LayoutTransition.CHANGING, which also animates layout changes inside the
            // anchor, not only children being added or removed.
            transition.enableTransitionType(4);
         }
      }
      wz8.c(anchor);

      // Rules 5, 8 and 7 are ALIGN_LEFT, ALIGN_BOTTOM and ALIGN_RIGHT, so the tile spans the
      // anchor's width and sits on its bottom edge. This requires the tile's parent to be a
      // RelativeLayout that holds the anchor.
      params.addRule(5, anchor.getId());
      params.addRule(8, anchor.getId());
      params.addRule(7, anchor.getId());
      this.setLayoutParams(params);
      ViewExtensionsKt.makeVisible(this);
   }

   public final boolean startDragging(View view, MotionEvent event) {
      DragShadow shadow = new DragShadow(view, (int)event.getX(), (int)event.getY());
      boolean insideView;
      // A negative coordinate means the finger left the tile to the left or top. In that case no
      // drag starts and the event is reported as handled.
      if(event.getX() >= (float)0 && event.getY() >= (float)0) {
         insideView = true;
      } else {
         insideView = false;
      }

      // The drag carries an empty plain-text clip, and the tile itself is passed as local state,
      // so a drop handler can get it back from the drag event.
      ClipData data = ClipData.newPlainText("", "");
      boolean result;
      if(insideView) {
         // startDragAndDrop exists only from API 24 on; older devices use startDrag with the same
         // arguments.
         if(Build.VERSION.SDK_INT >= 24) {
            view.startDragAndDrop(data, shadow, view, 0);
         } else {
            view.startDrag(data, shadow, view, 0);
         }

         ViewExtensionsKt.makeInvisible(view);
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public void _$_clearFindViewByIdCache() {
      if(this.cachedViews != null) {
         this.cachedViews.clear();
      }

   }

   public View _$_findCachedViewById(int id) {
      if(this.cachedViews == null) {
         this.cachedViews = new HashMap();
      }

      View cached = (View)this.cachedViews.get(Integer.valueOf(id));
      View view = cached;
      if(cached == null) {
         view = this.findViewById(id);
         this.cachedViews.put(Integer.valueOf(id), view);
      }

      return view;
   }

   public final String getText() {
      return this.textView.getText().toString();
   }

   public final void moveBackToInputView() {
      TargetDragView target = this.targetView;
      if(target != null) {
         // The old target clears its drop view before this tile leaves it.
         target.clearDropView();
      }

      this.targetView = null;
      // Width is MATCH_PARENT and height is WRAP_CONTENT; the alignment rules from attachToView
      // then set the horizontal extent.
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
      // setInputView must have been called first, because attachToView reads the anchor's id.
      this.attachToView(params, this.inputView);
   }

   public final void moveToTargetView(TargetDragView newTarget) {
      TargetDragView target = this.targetView;
      if(target != null) {
         target.clearDropView();
      }

      this.targetView = newTarget;
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
      // A null target only clears the old target and the reference; the tile keeps its current
      // layout.
      if(newTarget != null) {
         this.attachToView(params, newTarget);
      }
   }

   @Override
   public void setEnabled(boolean enabled) {
      super.setEnabled(enabled);
      if(!enabled) {
         // Disabling removes the touch listener, so the tile can no longer be clicked or dragged;
         // setting enabled to true again does not put the listener back.
         this.setOnTouchListener(null);
      }

   }

   public final void setInputView(InputView inputView) {
      this.inputView = inputView;
   }

   public final void setText(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      this.textView.setText(text);
   }

   public final void showAsCorrect() {
      // Disabled first, so a matched tile can't be dragged away.
      this.setEnabled(false);
      ViewExtensionsKt.setBackgroundTintColor(this.backgroundView, R.color.pelbeza_green);
      this.textView.setTextColor(this.getResources().getColor(R.color.white));
   }

   public final void showAsWrong(final boolean allowRetry) {
      ViewExtensionsKt.setBackgroundTintColor(this.backgroundView, R.color.pelbeza_red);
      this.textView.setTextColor(this.getResources().getColor(R.color.white));
      // With allowRetry false the tile is disabled and stays red; with true it keeps its touch
      // listener.
      this.setEnabled(allowRetry);
      ExerciseAnimations.animateWrong(this);
      // Runs after 700 ms. If retry is allowed, it sends the tile back to the input view and
      // restores the neutral colours.
      final class ResetWrongState extends xz8 implements Function0 {
         public ResetWrongState() {
            super(0);
         }

         @Override
         public Object invoke() {
            this.resetWrongState();
            return Unit.INSTANCE;
         }

         public final void resetWrongState() {
            if(allowRetry) {
               DraggableView.this.moveBackToInputView();
               ViewExtensionsKt.setBackgroundTintColor(DraggableView.this.backgroundView, R.color.white_background);
               DraggableView.this.textView.setTextColor(DraggableView.this.getResources().getColor(R.color.text_title_dark));
            }

         }
      }

      AndroidHelpersKt.doDelayed(700L, new ResetWrongState());
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
