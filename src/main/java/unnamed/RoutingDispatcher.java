/*
 * Routes each call to the Java or native handler by the origin's type, forwarding the flag
 * unchanged. Any other type is not handled and makes dispatch return false.
 */
package unnamed;

public class RoutingDispatcher implements Dispatcher {
   public final JavaCallHandler javaHandler;
   public final NativeCallHandler nativeHandler;

   public RoutingDispatcher(JavaCallHandler javaHandler, NativeCallHandler nativeHandler) {
      this.javaHandler = javaHandler;
      this.nativeHandler = nativeHandler;
   }

   @Override
   public boolean dispatch(CallContext context, boolean flag) {
      boolean handled = true;
      switch(context.origin.getType()) {
      case JAVA:
         this.javaHandler.handle(context, flag);
         break;
      case NATIVE:
         this.nativeHandler.handle(context, flag);
         break;
      default:
         handled = false;
      }

      return handled;
   }
}
