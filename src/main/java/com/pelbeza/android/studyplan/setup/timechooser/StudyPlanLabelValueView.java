/*
 * A horizontal row that inflates a layout holding a label TextView and a value TextView. The label
 * text and an enabled flag come from the android:text and android:enabled XML attributes. The
 * enabled flag only sets the row's alpha: fully opaque when true, 0.6 when false. setValue fills
 * the value text later, and the id cache methods do lazy findViewById lookups with memoization.
 */
package com.pelbeza.android.studyplan.setup.timechooser;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.pelbeza.android.studyplan.R;
import kotlin.jvm.internal.Intrinsics;

public final class StudyPlanLabelValueView extends LinearLayout {
   /**
    * Map from view id to the found view, created on first use by _$_findCachedViewById.
    */
   public HashMap _$_findViewCache;
   public final TextView labelView;
   public final TextView valueView;

   public StudyPlanLabelValueView(Context context) {
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   public StudyPlanLabelValueView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public StudyPlanLabelValueView(Context ctx, AttributeSet attrs, int defStyleAttr) {
      super(ctx, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      this.setOrientation(LinearLayout.HORIZONTAL);
      // Because this view is the root, the layout's children are added straight into this
      // LinearLayout, and only then can findViewById below find them.
      inflate(ctx, R.layout.view_study_plan_label_value, this);
      View view = this.findViewById(R.id.study_plan_text_label);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.study_plan_text_label)");
      this.labelView = (TextView)view;
      view = this.findViewById(R.id.study_plan_text_value);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.study_plan_text_value)");
      this.valueView = (TextView)view;
      // When the view is built in code, attrs is null and the array holds only defaults. Then text
      // is null, which leaves the label empty, and enabled is true.
      TypedArray attributes = this.getContext().obtainStyledAttributes(attrs, R.styleable.StudyPlanLabelValueView);
      String text = attributes.getString(R.styleable.StudyPlanLabelValueView_android_text);
      // The attribute defaults to true, so a row stays fully opaque unless XML sets
      // android:enabled="false".
      boolean enabled = attributes.getBoolean(R.styleable.StudyPlanLabelValueView_android_enabled, true);
      this.labelView.setText(text);
      float alpha;
      if(enabled) {
         alpha = 1.0F;
      } else {
         // A disabled row is drawn at 60% opacity, and the whole row fades, not just the label.
         alpha = 0.6F;
      }

      this.setAlpha(alpha);

      try {
         // Returns the TypedArray to the system pool. The values were already read above and must
         // not be read after this call.
         attributes.recycle();
      } catch (Exception e) {
         ;
      }

   }

   // Default-argument bridge: set bits in mask mark the arguments that were left out.
   public StudyPlanLabelValueView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public void _$_clearFindViewByIdCache() {
      if(this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   /**
    * Same lazy id-to-view cache as in the other views: a null lookup result is stored but searched
    * for again next time.
    */
   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cachedView = (View)this._$_findViewCache.get(Integer.valueOf(id));
      View view = cachedView;
      if(cachedView == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   /**
    * Only the value TextView changes, and text must be non-null.
    */
   public final void setValue(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      this.valueView.setText(text);
   }
}
