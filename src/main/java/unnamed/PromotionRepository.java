/*
 * Reads the current Promotion and sends PromotionEvent values; sending can throw IOException.
 */
package unnamed;

import com.pelbeza.android.common.promotion.PromotionEvent;

import java.io.IOException;

public abstract interface PromotionRepository
{
  public abstract Promotion getPromotion();

  public abstract void sendEvent(PromotionEvent paramPromotionEvent)
    throws IOException;
}
