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
import com.pelbeza.android.presentation.purchase.PurchaseView;
import com.pelbeza.android.presentation.purchase.UpdateLoggedUserView;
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

/**
 * Purchase button that offers the yearly free-trial product, with an optional multi-payment
 * chooser.
 */
public final class TryFreeTrialButton
  extends Purchase12MonthsButton
{
  /**
   * Lazily created on first lookup; null until then.
   */
  private HashMap _$_findViewCache;
  public FreeTrialPaymentMethodsAbTest freeTrialPaymentsAbTest;
  Function0<Unit> onClickedCallback;
  
  public TryFreeTrialButton(Context paramContext)
  {
    // Mask 6 sets bits 2 and 4, so both the attribute set and the default style fall back to null
    // and 0.
    this(paramContext, null, 0, 6, null);
  }
  
  public TryFreeTrialButton(Context paramContext, AttributeSet paramAttributeSet)
  {
    // Mask 4 keeps the given attribute set and defaults only the style to 0.
    this(paramContext, paramAttributeSet, 0, 4, null);
  }
  
  // Default-argument constructor: the mask bits select which arguments fall back to their defaults
  public TryFreeTrialButton(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2, DefaultConstructorMarker paramConstructorMarker)
  {
    // Bit 2 replaces the AttributeSet with null, and bit 4 replaces the style with 0.
    this(paramContext, (paramInt2 & 2) != 0 ? (AttributeSet)null : paramAttributeSet, (paramInt2 & 4) != 0 ? 0 : paramInt1);
  }
  
  public TryFreeTrialButton(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    getPlanTitle().setText(R.string.free_trial_plan_title);
  }
  
  public final FreeTrialPaymentMethodsAbTest getFreeTrialPaymentsAbTest()
  {
    FreeTrialPaymentMethodsAbTest localFreeTrialPaymentMethodsAbTest = this.freeTrialPaymentsAbTest;
    // Throws if read before injection or the setter has assigned it.
    if (localFreeTrialPaymentMethodsAbTest == null) {
      Intrinsics.throwUninitializedPropertyAccessException("freeTrialPaymentsAbTest");
    }
    return localFreeTrialPaymentMethodsAbTest;
  }
  
  // Returns the first product that is both yearly and a free trial, or null
  public final Product get12MonthsFreeTrialSubscription(List<? extends Product> paramList)
  {
    // Returns the first match in list order. An empty list or no match gives null.
    Iterator localIterator = ((Iterable)paramList).iterator();
    Object localObject;
    do
    {
      if (!localIterator.hasNext()) {
        localObject = null;
        break;
      }
      localObject = localIterator.next();
    } while (!((Product)localObject).isYearly() || !((Product)localObject).isFreeTrial());
    return (Product)localObject;
  }
  
  @Override
  protected void injectDependencies(PelbezaApplication paramPelbezaApplication)
  {
    // This button serves as both the purchase view and the logged-user view for the presenter
    // module.
    paramPelbezaApplication.getMainModuleComponent()
      .getPurchasePresentationComponent(new PurchasePresentationModule((PurchaseView)this, (UpdateLoggedUserView)this))
      .inject(this);
  }
  
  @Override
  public void onSubscriptionsSetupCompleted()
  {
    // Differs from reloadSubscriptions only in the first flag (false here, true there).
    getPresenter().loadSubscriptionsForFreeTrial(false, null);
  }
  
  @Override
  public void populatePrices(List<? extends Product> paramList, List<PaymentMethodInfo> paramList1, boolean paramBoolean1, boolean paramBoolean2)
  {
    Intrinsics.checkNotNullParameter(paramList, "subscriptions");
    Intrinsics.checkNotNullParameter(paramList1, "paymentMethodInfo");
    ButtonPopulatePricesCallback localButtonPopulatePricesCallback = getPricesCallback();
    if (localButtonPopulatePricesCallback != null) {
      // The callback gets the full unfiltered list before the free-trial product is picked.
      localButtonPopulatePricesCallback.populatePrices(paramList);
    }
    // Stored even when null. In that case no click listener is set up by this method.
    setTwelveMonthsProduct(get12MonthsFreeTrialSubscription(paramList));
    Product localProduct = getTwelveMonthsProduct();
    if (localProduct != null)
    {
      setupButton(localProduct);
      // The chooser path needs more than one payment method and the A/B test enabled; otherwise
      // single payment is used.
      if ((!hasSinglePaymentMethod(paramList1)) && (getFreeTrialPaymentsAbTest().isEnabled()))
      {
        Iterable<PaymentMethodInfo> localIterable = paramList1;
        // The size is only an initial capacity hint; every method is converted and added.
        Collection localCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(localIterable, 10));
        Iterator<PaymentMethodInfo> localIterator = localIterable.iterator();
        while (localIterator.hasNext()) {
          localCollection.add(UIPaymentMethodKt.toUI(localIterator.next()));
        }
        setClickListenerForMultiplePayments((List)localCollection);
        return;
      }
      setClickListenerForSinglePayment();
    }
  }
  
  public final void reloadSubscriptions()
  {
    getPresenter().loadSubscriptionsForFreeTrial(true, null);
  }
  
  public final void setFreeTrialPaymentsAbTest(FreeTrialPaymentMethodsAbTest paramFreeTrialPaymentMethodsAbTest)
  {
    Intrinsics.checkNotNullParameter(paramFreeTrialPaymentMethodsAbTest, "<set-?>");
    this.freeTrialPaymentsAbTest = paramFreeTrialPaymentMethodsAbTest;
  }
  
  public final void setOnClickCallback(Function0<Unit> paramCallback)
  {
    Intrinsics.checkNotNullParameter(paramCallback, "callback");
    this.onClickedCallback = paramCallback;
  }
  
  private final void setupButton(final Product paramProduct)
  {
    setOnClickListener((View.OnClickListener)new View.OnClickListener()
    {
      public final void onClick(View paramAnonymousView)
      {
        // The presenter is called first, so the purchase starts even if the callback below throws.
        TryFreeTrialButton.this.getPresenter().onSubscriptionClicked(paramProduct, PaymentSelectorState.GOOGLE);
        Function0<Unit> localCallback = TryFreeTrialButton.this.onClickedCallback;
        // Throws if setOnClickCallback was never called before the click.
        if (localCallback == null) {
          Intrinsics.throwUninitializedPropertyAccessException("onClickedCallback");
        }
        localCallback.invoke();
      }
    });
  }
  
  public void _$_clearFindViewByIdCache()
  {
    if (this._$_findViewCache != null) {
      this._$_findViewCache.clear();
    }
  }
  
  public View _$_findCachedViewById(int paramInt)
  {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    // Misses are cached as null too, so a view added later under the same id stays unfound until
    // the cache is cleared.
    View localView2 = (View)this._$_findViewCache.get(Integer.valueOf(paramInt));
    View localView1 = localView2;
    if (localView2 == null)
    {
      localView1 = findViewById(paramInt);
      this._$_findViewCache.put(Integer.valueOf(paramInt), localView1);
    }
    return localView1;
  }
}
