/*
 * A save toggle drawn as two stacked star images: a background star that shows an active or
 * inactive icon, and an animation star that holds an animated drawable. showEntitySaved animates
 * on Nougat and later and otherwise switches straight to the active icon; showEntityNotSaved fades
 * back to the inactive icon; setPreChecked shows the saved state without animation. Both images
 * are reached through property delegates, with the static $$delegatedProperties array supplying
 * each delegate's property by index.
 */
package com.pelbeza.android.exercises.view;

import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelbeza.android.androidcommon.util.SDKVersionHelper;
import com.pelbeza.android.androidcommon.util.ViewUtilsKt;
import unnamed.ViewBindings;
import com.pelbeza.android.exercises.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;

public final class FavouriteVocabView extends FrameLayout {
   static final KProperty[] $$delegatedProperties;
   public static final FavouriteVocabView$Companion Companion;
   private final ReadOnlyProperty animationStar$delegate;
   private final ReadOnlyProperty bgStar$delegate;
   private HashMap _$_findViewCache;

   private final void inflateView() {
      inflate(this.getContext(), R.layout.vocab_favourite_view, (ViewGroup)this);
   }

   public final void showEntitySaved() {
      if(SDKVersionHelper.isAndroidVersionMinNougat()) {
         this.playSavedAnimation();
      } else {
         this.showSavedState();
      }

   }

   public final void showEntityNotSaved() {
      // These fades use 50 ms, where both saved-state paths use 0 ms.
      ViewUtilsKt.fadeOut((View)this.getAnimationStar(), 50L);
      this.getBgStar().setImageResource(R.drawable.ic_favourite_inactive_icon);
      ViewUtilsKt.fadeIn((View)this.getBgStar(), 50L);
   }

   /**
    * false does nothing, so it doesn't reset a view that already shows the saved state.
    */
   public final void setPreChecked(boolean preChecked) {
      if(preChecked) {
         this.showSavedState();
      }

   }

   private final void playSavedAnimation() {
      // The background star is set to the inactive icon and hidden at once (0 ms), so only the
      // animation star shows while its drawable runs.
      this.getBgStar().setImageResource(R.drawable.ic_favourite_inactive_icon);
      ViewUtilsKt.fadeOut((View)this.getBgStar(), 0L);
      ViewUtilsKt.fadeIn((View)this.getAnimationStar(), 0L);
      Drawable anim = this.getAnimationStar().getDrawable();
      // Any drawable other than an AnimatedVectorDrawable, null included, becomes null, so the
      // cast below can't fail and start is skipped; the animation star stays shown either way.
      if(!(anim instanceof AnimatedVectorDrawable)) {
         anim = null;
      }

      AnimatedVectorDrawable animatedDrawable = (AnimatedVectorDrawable)anim;
      if(animatedDrawable != null) {
         animatedDrawable.start();
      }

   }

   private final void showSavedState() {
      ViewUtilsKt.fadeOut((View)this.getAnimationStar(), 0L);
      this.getBgStar().setImageResource(R.drawable.ic_favourite_active_icon);
      ViewUtilsKt.fadeIn((View)this.getBgStar(), 0L);
   }

   private final ImageView getAnimationStar() {
      // Index 1 is animationStar and index 0 is bgStar, matching the order of the static array;
      // swapping them would hand each delegate the other property.
      return (ImageView)this.animationStar$delegate.getValue(this, $$delegatedProperties[1]);
   }

   private final ImageView getBgStar() {
      return (ImageView)this.bgStar$delegate.getValue(this, $$delegatedProperties[0]);
   }


   // Bits of the mask select which arguments fall back to their defaults
   public FavouriteVocabView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      // Example: mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr 0; mask 4 keeps
      // attrs and only defaults defStyleAttr.
      this(context, (mask & 2) != 0 ? (AttributeSet)null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public FavouriteVocabView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, "context");
      // The delegates are created before inflateView, and the getters read both images through
      // them.
      this.bgStar$delegate = ViewBindings.bindView(this, R.id.bg_vocab_item_save_vocab);
      this.animationStar$delegate = ViewBindings.bindView(this, R.id.vocab_item_save_vocab);
      this.inflateView();
   }

   public FavouriteVocabView(Context context) {
      this(context, null, 0, 6, null);
   }

   public FavouriteVocabView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   static {
      KProperty[] properties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FavouriteVocabView.class), "bgStar", "getBgStar()Landroid/widget/ImageView;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FavouriteVocabView.class), "animationStar", "getAnimationStar()Landroid/widget/ImageView;"))};
      $$delegatedProperties = properties;
      Companion = new FavouriteVocabView$Companion((DefaultConstructorMarker)null);
   }

   public void _$_clearFindViewByIdCache() {
      if(this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   /**
    * Creates the cache on first use, then returns a cached view or looks it up and stores it; a
    * null result is stored too, but because get then returns null it is looked up again next time.
    */
   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(id);
      if(view == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }
}
