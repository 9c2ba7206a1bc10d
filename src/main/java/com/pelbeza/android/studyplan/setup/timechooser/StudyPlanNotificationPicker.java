/*
 * A horizontal row with a label and a material switch, inflated from a layout. The label text
 * comes from the android:text XML attribute. The switch always starts on, whatever the XML says.
 * Nothing here listens for toggles, so callers read the current state by calling getValue, and the
 * id cache methods only do lazy findViewById lookups.
 */
package com.pelbeza.android.studyplan.setup.timechooser;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.pelbeza.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class StudyPlanNotificationPicker extends LinearLayout {
   /**
    * Map from view id to the found view, created on first use by _$_findCachedViewById.
    */
   public HashMap _$_findViewCache;
   public final TextView labelView;
   public final SwitchMaterial switchView;

   public StudyPlanNotificationPicker(Context context) {
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   public StudyPlanNotificationPicker(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public StudyPlanNotificationPicker(Context ctx, AttributeSet attrs, int defStyleAttr) {
      super(ctx, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      this.setOrientation(LinearLayout.HORIZONTAL);
      // This view is the root of the inflated layout, so the label and switch become its children
      // before the lookups below.
      inflate(ctx, R.layout.view_study_plan_notification, this);
      View view = this.findViewById(R.id.study_plan_notification_label);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.study_plan_notification_label)");
      this.labelView = (TextView)view;
      view = this.findViewById(R.id.study_plan_notification_switch);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.study_plan_notification_switch)");
      this.switchView = (SwitchMaterial)view;
      // With null attrs, as when built in code, getString returns null and the label stays empty.
      TypedArray attributes = this.getContext().obtainStyledAttributes(attrs, R.styleable.StudyPlanNotificationPicker);
      String text = attributes.getString(R.styleable.StudyPlanNotificationPicker_android_text);
      this.labelView.setText(text);
      // Forced on at construction, so getValue returns true until the user switches it off.
      this.switchView.setChecked(true);

      try {
         // Returns the TypedArray to the system pool once the label text has been read.
         attributes.recycle();
      } catch (Exception e) {
         ;
      }

   }

   // Default-argument bridge: set bits in mask mark the arguments that were left out.
   public StudyPlanNotificationPicker(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public void _$_clearFindViewByIdCache() {
      if(this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   /**
    * A null lookup result is stored but not treated as a hit, so that id is searched for again on
    * the next call.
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
    * Reads the switch's state at the moment of the call. Nothing is cached, so every call reflects
    * the latest toggle.
    */
   public final boolean getValue() {
      return this.switchView.isChecked();
   }
}
