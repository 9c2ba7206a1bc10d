/*
 * Publishes one shared registry lazily. getInstance reads the volatile field and, only when it is
 * null, checks again under the class lock before installing the empty instance, so concurrent
 * first calls still return the same object.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public class ExtensionRegistry {
   public static volatile ExtensionRegistry instance;
   public static final ExtensionRegistry emptyInstance = new ExtensionRegistry(true);

   public static ExtensionRegistry getInstance() {
      ExtensionRegistry registry = instance;
      if(registry == null) {
         synchronized(ExtensionRegistry.class) {
            registry = instance;
            if(registry == null) {
               registry = emptyInstance;
               instance = registry;
            }
         }
      }

      return registry;
   }

   public ExtensionRegistry() {
      new HashMap();
   }

   public ExtensionRegistry(boolean empty) {
      Collections.emptyMap();
   }
}
