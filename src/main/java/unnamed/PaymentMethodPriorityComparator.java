/*
 * Orders PaymentMethodInfo items by ascending priority; elements of any other type throw
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class PaymentMethodPriorityComparator<T>
  implements Comparator<T>
{
  @Override
  public final int compare(T a, T b)
  {
    return ComparisonsKt__ComparisonsKt.compareValues(((PaymentMethodInfo)a).getPriority(), ((PaymentMethodInfo)b).getPriority());
  }
}
