/*
 * Runs a paywall screen for a locked lesson. It lays out a toolbar, an image, two text blocks,
 * three items and an upgrade button, fades them in one after another, and sends the user to the
 * single-page paywall on upgrade. Each view is reached through a read-only delegate bound to its
 * id and a getter that passes the delegate a property handle. onCreate sets up the toolbar, wires
 * the button and then starts the animation. Tapping upgrade opens the paywall and finishes this
 * activity.
 */
package com.pelbeza.android.domain_model.premium.paywall.locked_lessons;

import android.os.Bundle;
import android.view.View;

import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.common.analytics.SourcePage;

import unnamed.AndroidHelpersKt;
import unnamed.LambdaBase;
import unnamed.ListUtils;
import unnamed.NoResult;
import unnamed.NullaryFunction;
import com.pelbeza.android.R;
import unnamed.PaywallInjection;
import unnamed.PropertyHandle;
import unnamed.PropertyHandleImpl;
import unnamed.PropertyRegistry;
import unnamed.ReadOnlyDelegate;
import unnamed.ViewBindings;
import unnamed.ViewExtensionsKt;

public final class LockedLessonPaywallActivity
  extends BaseActionBarActivity
{
  /**
   * Holds one handle per view getter. Each getter reads a fixed slot: 0 toolbar, 1 image, 2 main
   * text, 3 "much more" text, 4 to 6 the three items and 7 the upgrade button.
   */
  public static final PropertyHandle[] viewProperties;
  public final ReadOnlyDelegate firstItem$delegate;
  public final ReadOnlyDelegate imageView$delegate;
  public final ReadOnlyDelegate mainTextView$delegate;
  public final ReadOnlyDelegate muchMoreTextView$delegate;
  public final ReadOnlyDelegate secondItem$delegate;
  public final ReadOnlyDelegate thirdItem$delegate;
  /**
   * This delegate is set in the field initializer, while the other seven are set in the
   * constructor. All eight are still created before any getter can run.
   */
  public final ReadOnlyDelegate toolbarView$delegate = ViewBindings.bindView(this, R.id.toolbar);
  public final ReadOnlyDelegate upgradeButton$delegate;
  
  // Property references passed to the view delegates
  static
  {
    // The array order must match the indices used in the getters. Swapping two entries would make
    // a delegate receive the wrong view's handle.
    PropertyHandle[] properties = new PropertyHandle[8];
    PropertyHandleImpl reference = new PropertyHandleImpl(LockedLessonPaywallActivity.class, "toolbarView", "getToolbarView()Landroid/view/View;", 0);
    // Each handle is registered before it is stored, so all eight are registered by the time the
    // class is first used.
    PropertyRegistry.register(reference);
    properties[0] = reference;
    reference = new PropertyHandleImpl(LockedLessonPaywallActivity.class, "imageView", "getImageView()Landroid/view/View;", 0);
    PropertyRegistry.register(reference);
    properties[1] = reference;
    reference = new PropertyHandleImpl(LockedLessonPaywallActivity.class, "mainTextView", "getMainTextView()Landroid/view/View;", 0);
    PropertyRegistry.register(reference);
    properties[2] = reference;
    reference = new PropertyHandleImpl(LockedLessonPaywallActivity.class, "muchMoreTextView", "getMuchMoreTextView()Landroid/view/View;", 0);
    PropertyRegistry.register(reference);
    properties[3] = reference;
    reference = new PropertyHandleImpl(LockedLessonPaywallActivity.class, "firstItem", "getFirstItem()Landroid/view/View;", 0);
    PropertyRegistry.register(reference);
    properties[4] = reference;
    reference = new PropertyHandleImpl(LockedLessonPaywallActivity.class, "secondItem", "getSecondItem()Landroid/view/View;", 0);
    PropertyRegistry.register(reference);
    properties[5] = reference;
    reference = new PropertyHandleImpl(LockedLessonPaywallActivity.class, "thirdItem", "getThirdItem()Landroid/view/View;", 0);
    PropertyRegistry.register(reference);
    properties[6] = reference;
    reference = new PropertyHandleImpl(LockedLessonPaywallActivity.class, "upgradeButton", "getUpgradeButton()Landroid/view/View;", 0);
    PropertyRegistry.register(reference);
    properties[7] = reference;
    viewProperties = properties;
  }
  
  /**
   * Only the binding from each delegate to its layout id is set up here. The views are reached
   * through the getters.
   */
  public LockedLessonPaywallActivity()
  {
    imageView$delegate = ViewBindings.bindView(this, R.id.imageView);
    mainTextView$delegate = ViewBindings.bindView(this, R.id.mainTextView);
    muchMoreTextView$delegate = ViewBindings.bindView(this, R.id.muchMoreTextView);
    firstItem$delegate = ViewBindings.bindView(this, R.id.firstItem);
    secondItem$delegate = ViewBindings.bindView(this, R.id.secondItem);
    thirdItem$delegate = ViewBindings.bindView(this, R.id.thirdItem);
    upgradeButton$delegate = ViewBindings.bindView(this, R.id.upgradeButton);
  }
  
  /**
   * Builds one no-argument function per view and hands them to doDelayedList as a list with 200L.
   * The array order, from toolbar down to the upgrade button, is the order they appear in that
   * list.
   */
  public final void animateViewsIn()
  {
    // Each local class wraps a single fade-in call for one view. It returns NoResult.INSTANCE
    // because the function type must return an Object.
    final class FadeInToolbar
      extends LambdaBase
      implements NullaryFunction
    {
      public FadeInToolbar()
      {
        super(0);
      }
      
      @Override
      public Object invoke()
      {
        // The view is read through its getter when invoke runs, not when the function object is
        // built.
        ViewExtensionsKt.fadeInSlideUp$default(LockedLessonPaywallActivity.this.getToolbarView(), 0L, 1, null);
        return NoResult.INSTANCE;
      }
    }
    NullaryFunction[] fadeIns = new NullaryFunction[8];
    fadeIns[0] = new FadeInToolbar();
    final class FadeInImage
      extends LambdaBase
      implements NullaryFunction
    {
      public FadeInImage()
      {
        super(0);
      }
      
      @Override
      public Object invoke()
      {
        ViewExtensionsKt.fadeInSlideUp$default(LockedLessonPaywallActivity.this.getImageView(), 0L, 1, null);
        return NoResult.INSTANCE;
      }
    }
    fadeIns[1] = new FadeInImage();
    final class FadeInMainText
      extends LambdaBase
      implements NullaryFunction
    {
      public FadeInMainText()
      {
        super(0);
      }
      
      @Override
      public Object invoke()
      {
        ViewExtensionsKt.fadeInSlideUp$default(LockedLessonPaywallActivity.this.getMainTextView(), 0L, 1, null);
        return NoResult.INSTANCE;
      }
    }
    fadeIns[2] = new FadeInMainText();
    final class FadeInMuchMoreText
      extends LambdaBase
      implements NullaryFunction
    {
      public FadeInMuchMoreText()
      {
        super(0);
      }
      
      @Override
      public Object invoke()
      {
        ViewExtensionsKt.fadeInSlideUp$default(LockedLessonPaywallActivity.this.getMuchMoreTextView(), 0L, 1, null);
        return NoResult.INSTANCE;
      }
    }
    fadeIns[3] = new FadeInMuchMoreText();
    final class FadeInFirstItem
      extends LambdaBase
      implements NullaryFunction
    {
      public FadeInFirstItem()
      {
        super(0);
      }
      
      @Override
      public Object invoke()
      {
        ViewExtensionsKt.fadeInSlideUp$default(LockedLessonPaywallActivity.this.getFirstItem(), 0L, 1, null);
        return NoResult.INSTANCE;
      }
    }
    fadeIns[4] = new FadeInFirstItem();
    final class FadeInSecondItem
      extends LambdaBase
      implements NullaryFunction
    {
      public FadeInSecondItem()
      {
        super(0);
      }
      
      @Override
      public Object invoke()
      {
        ViewExtensionsKt.fadeInSlideUp$default(LockedLessonPaywallActivity.this.getSecondItem(), 0L, 1, null);
        return NoResult.INSTANCE;
      }
    }
    fadeIns[5] = new FadeInSecondItem();
    final class FadeInThirdItem
      extends LambdaBase
      implements NullaryFunction
    {
      public FadeInThirdItem()
      {
        super(0);
      }
      
      @Override
      public Object invoke()
      {
        ViewExtensionsKt.fadeInSlideUp$default(LockedLessonPaywallActivity.this.getThirdItem(), 0L, 1, null);
        return NoResult.INSTANCE;
      }
    }
    fadeIns[6] = new FadeInThirdItem();
    final class FadeInUpgradeButton
      extends LambdaBase
      implements NullaryFunction
    {
      public FadeInUpgradeButton()
      {
        super(0);
      }
      
      @Override
      public Object invoke()
      {
        ViewExtensionsKt.fadeInSlideUp$default(LockedLessonPaywallActivity.this.getUpgradeButton(), 0L, 1, null);
        return NoResult.INSTANCE;
      }
    }
    fadeIns[7] = new FadeInUpgradeButton();
    // To add or reorder views in the entrance sequence, change this array's size and order, and
    // keep it in step with the view set in the layout.
    AndroidHelpersKt.doDelayedList(ListUtils.listOf(fadeIns), 200L);
  }
  
  /**
   * Every getter follows the same pattern: it asks its delegate for the value, using the handle at
   * that view's slot in viewProperties, and casts the result to View.
   */
  public final View getFirstItem()
  {
    return (View)firstItem$delegate.getValue(this, viewProperties[4]);
  }
  
  public final View getImageView()
  {
    return (View)imageView$delegate.getValue(this, viewProperties[1]);
  }
  
  public final View getMainTextView()
  {
    return (View)mainTextView$delegate.getValue(this, viewProperties[2]);
  }
  
  public final View getMuchMoreTextView()
  {
    return (View)muchMoreTextView$delegate.getValue(this, viewProperties[3]);
  }
  
  public final View getSecondItem()
  {
    return (View)secondItem$delegate.getValue(this, viewProperties[5]);
  }
  
  public final View getThirdItem()
  {
    return (View)thirdItem$delegate.getValue(this, viewProperties[6]);
  }
  
  public final View getToolbarView()
  {
    return (View)toolbarView$delegate.getValue(this, viewProperties[0]);
  }
  
  public final View getUpgradeButton()
  {
    return (View)upgradeButton$delegate.getValue(this, viewProperties[7]);
  }
  
  /**
   * Only the upgrade button gets a click handler here.
   */
  public final void setupUpgradeClick()
  {
    getUpgradeButton().setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        // The source page tag tells the opened paywall that the user came from the locked-lesson
        // screen.
        LockedLessonPaywallActivity.this.getNavigator().openSinglePagePaywall(LockedLessonPaywallActivity.this, SourcePage.locked_lesson_paywall);
        // Finishing right after opening the paywall removes this screen from the back stack, so
        // pressing back from the paywall does not return here.
        LockedLessonPaywallActivity.this.finish();
      }
    });
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // The superclass runs first. The three setup calls below then run in order, so the toolbar and
    // click handler are in place before the fade-in sequence starts.
    super.onCreate(savedInstanceState);
    setupToolbar();
    setupUpgradeClick();
    animateViewsIn();
  }
  
  @Override
  public void setupToolbar()
  {
    // Colours the status bar with R.color.white_background. The trailing arguments are passed as
    // they stand.
    AndroidHelpersKt.changeStatusBarColor$default(this, R.color.white_background, false, 2, null);
    AndroidHelpersKt.setupActivityToolbarById$default(this, R.id.toolbar, null, 2, null);
  }
  
  @Override
  public void inject()
  {
    // Dependencies, including the navigator used on upgrade, come from PaywallInjection.
    PaywallInjection.inject(this);
  }
  
  @Override
  public void initViews()
  {
    // The layout resource name is spelled as it is declared in R.layout.
    setContentView(R.layout.activity_locked_lesson_paywal);
  }
}
