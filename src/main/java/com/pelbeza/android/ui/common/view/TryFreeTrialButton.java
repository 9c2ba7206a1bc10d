/*
 * A purchase button specialised for the yearly free-trial subscription. After dependencies are
 * injected through the purchase presentation component, the presenter loads free-trial
 * subscriptions, and populatePrices keeps the matching product. When that product exists, a click
 * starts it with Google payment and then fires the callback set through setOnClickCallback. The
 * payment click path depends on the payment methods and an A/B test flag. Views found by id are
 * cached in a map keyed by id.
 */
package com.pelbeza.android.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.common.purchase.model.PaymentMethodInfo;
import com.pelbeza.android.common.purchase.model.Product;
import com.pelbeza.android.module.presentation.PurchasePresentationModule;
import com.pelbeza.android.presentation.purchase.PaymentSelectorState;
import com.pelbeza.android.repository.ab_test.FreeTrialPaymentMethodsAbTest;
import com.pelbeza.android.ui.purchase.prices_page.UIPaymentMethodKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TryFreeTrialButton
  extends Purchase12MonthsButton
{
  private HashMap _$_findViewCache;
  public FreeTrialPaymentMethodsAbTest freeTrialPaymentsAbTest;
  Function0<Unit> onClickedCallback;
  
  public TryFreeTrialButton(Context context)
  {
    // Mask 6 sets bits 2 and 4, so attrs falls back to null and defStyleAttr to 0.
    this(context, null, 0, 6, null);
  }
  
  public TryFreeTrialButton(Context context, AttributeSet attrs)
  {
    // Mask 4 keeps attrs and only defaults defStyleAttr to 0.
    this(context, attrs, 0, 4, null);
  }
  
  // Default-argument constructor: the mask bits select which arguments fall back to their defaults
  public TryFreeTrialButton(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker)
  {
    this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
  }
  
  public TryFreeTrialButton(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    // Replaces the parent's plan title after the parent constructor has finished.
    getPlanTitle().setText(R.string.free_trial_plan_title);
  }
  
  public final FreeTrialPaymentMethodsAbTest getFreeTrialPaymentsAbTest()
  {
    // Reading the field before it is set, by injection or the setter, throws
    // UninitializedPropertyAccessException.
    FreeTrialPaymentMethodsAbTest abTest = this.freeTrialPaymentsAbTest;
    if (abTest == null) {
      Intrinsics.throwUninitializedPropertyAccessException("freeTrialPaymentsAbTest");
    }
    return abTest;
  }
  
  // Returns the first product that is both yearly and a free trial, or null
  public final Product get12MonthsFreeTrialSubscription(List<? extends Product> products)
  {
    // For example, [monthly trial, yearly paid, yearly trial] returns the third item. An empty
    // list, or one with no yearly trial, returns null.
    Iterator iterator = products.iterator();
    Object product;
    do
    {
      if (!iterator.hasNext()) {
        product = null;
        break;
      }
      product = iterator.next();
    } while (!((Product)product).isYearly() || !((Product)product).isFreeTrial());
    return (Product)product;
  }
  
  @Override
  protected void injectDependencies(PelbezaApplication application)
  {
    // Both module arguments are this button.
    application.getMainModuleComponent()
      .getPurchasePresentationComponent(new PurchasePresentationModule(this, this))
      .inject(this);
  }
  
  @Override
  public void onSubscriptionsSetupCompleted()
  {
    // reloadSubscriptions makes the same request, with true as its first argument.
    getPresenter().loadSubscriptionsForFreeTrial(false, null);
  }
  
  @Override
  public void populatePrices(List<? extends Product> subscriptions, List<PaymentMethodInfo> paymentMethodInfo, boolean shouldShowDiscount, boolean showLimitedDiscount)
  {
    Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
    Intrinsics.checkNotNullParameter(paymentMethodInfo, "paymentMethodInfo");
    // The callback, when set, receives the full list before any filtering.
    ButtonPopulatePricesCallback pricesCallback = getPricesCallback();
    if (pricesCallback != null) {
      pricesCallback.populatePrices(subscriptions);
    }
    setTwelveMonthsProduct(get12MonthsFreeTrialSubscription(subscriptions));
    Product product = getTwelveMonthsProduct();
    // With no yearly free trial, no click listener is set and nothing more happens.
    if (product != null)
    {
      setupButton(product);
      // The multiple-payment path needs hasSinglePaymentMethod to be false and the A/B test to be
      // enabled; otherwise the single-payment listener is used.
      if ((!hasSinglePaymentMethod(paymentMethodInfo)) && (getFreeTrialPaymentsAbTest().isEnabled()))
      {
        // The list is sized up front to the input's size, then each PaymentMethodInfo is mapped to
        // its UI model in order.
        Collection uiPaymentMethods = new ArrayList(CollectionsKt.collectionSizeOrDefault(paymentMethodInfo, 10));
        Iterator<PaymentMethodInfo> iterator = paymentMethodInfo.iterator();
        while (iterator.hasNext()) {
          uiPaymentMethods.add(UIPaymentMethodKt.toUI(iterator.next()));
        }
        setClickListenerForMultiplePayments((List)uiPaymentMethods);
        return;
      }
      setClickListenerForSinglePayment();
    }
  }
  
  public final void reloadSubscriptions()
  {
    getPresenter().loadSubscriptionsForFreeTrial(true, null);
  }
  
  public final void setFreeTrialPaymentsAbTest(FreeTrialPaymentMethodsAbTest abTest)
  {
    Intrinsics.checkNotNullParameter(abTest, "<set-?>");
    this.freeTrialPaymentsAbTest = abTest;
  }
  
  public final void setOnClickCallback(Function0<Unit> callback)
  {
    Intrinsics.checkNotNullParameter(callback, "callback");
    this.onClickedCallback = callback;
  }
  
  private final void setupButton(final Product product)
  {
    setOnClickListener(new View.OnClickListener()
    {
      public final void onClick(View view)
      {
        // The presenter call happens before the callback check. So a click before
        // setOnClickCallback still starts the purchase, then throws
        // UninitializedPropertyAccessException.
        TryFreeTrialButton.this.getPresenter().onSubscriptionClicked(product, PaymentSelectorState.GOOGLE);
        Function0<Unit> callback = TryFreeTrialButton.this.onClickedCallback;
        if (callback == null) {
          Intrinsics.throwUninitializedPropertyAccessException("onClickedCallback");
        }
        callback.invoke();
      }
    });
  }
  
  public void _$_clearFindViewByIdCache()
  {
    if (this._$_findViewCache != null) {
      this._$_findViewCache.clear();
    }
  }
  
  /**
   * Creates the cache on first use. A missing view is stored as null, which reads back as a miss,
   * so that id is looked up again on every call.
   */
  public View _$_findCachedViewById(int id)
  {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View cachedView = (View)this._$_findViewCache.get(Integer.valueOf(id));
    View view = cachedView;
    if (cachedView == null)
    {
      view = findViewById(id);
      this._$_findViewCache.put(Integer.valueOf(id), view);
    }
    return view;
  }
}
