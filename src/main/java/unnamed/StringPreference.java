/*
 * Flag holding a string value: parse passes strings through and turns any other value into null.
 */
package unnamed;

public final class StringPreference extends PhenotypeFlag {
   public StringPreference(FlagSource source, String name, String defaultValue) {
      super(source, name, defaultValue, null);
   }

   @Override
   public final Object parse(Object value) {
      if (value instanceof String) {
         return (String) value;
      }
      return null;
   }
}
