/*
 * Immutable optional value that is either absent or present. A single shared instance stands for
 * absence, and each present value is wrapped in a new object.
 */
package unnamed;

import dagger.internal.Preconditions;
import java.io.Serializable;

public abstract class OptionalValue<T> implements Serializable {
   public static <T> OptionalValue<T> absent() {
      // Unchecked cast of the shared absent instance, which is valid for any T because it holds no
      // value.
      return (OptionalValue<T>) AbsentValue.INSTANCE;
   }

   public static <T> OptionalValue<T> of(T value) {
      // Rejects null, so a present value can never wrap null; use absent() instead.
      Preconditions.checkNotNull(value);
      return new PresentValue<>(value);
   }

   public abstract T get();

   public abstract boolean isPresent();
}
