/*
 * Exposes flag values through static getters. Each getter reads the shared instance, whose source
 * is wrapped with Providers.cached; by default that source is a fixed FlagDefaults value.
 */
package unnamed;

public final class FlagsProvider implements ValueSupplier {
   /**
    * Public and non-final, so assigning another provider here changes what every static getter
    * returns.
    */
   public static FlagsProvider instance = new FlagsProvider();

   public final ValueSupplier<FlagValues> source;

   public FlagsProvider() {
      this(Providers.ofValue(new FlagDefaults()));
   }

   public FlagsProvider(ValueSupplier<FlagValues> source) {
      this.source = Providers.cached(source);
   }

   public static boolean isEnabled() {
      // get() returns Object, so each getter casts to FlagValues before reading its field.
      return ((FlagValues) instance.get()).enabled();
   }

   public static double getDoubleValue() {
      return ((FlagValues) instance.get()).doubleValue();
   }

   public static long getLongValue() {
      return ((FlagValues) instance.get()).longValue();
   }

   public static long getOtherLongValue() {
      return ((FlagValues) instance.get()).otherLongValue();
   }

   public static String getStringValue() {
      return ((FlagValues) instance.get()).stringValue();
   }

   @Override
   public final Object get() {
      // Delegates to the cached wrapper, not to the raw source passed in.
      return this.source.get();
   }
}
