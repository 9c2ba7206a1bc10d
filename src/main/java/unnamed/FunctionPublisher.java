/*
 * Turns a Consumer2 into a SubscribeHandler: each subscribe requires a non-null sink, passes it to
 * the action, and requires the action's result to be non-null.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class FunctionPublisher implements SubscribeHandler {

  public final Consumer2 action;

  @Override
  public final void subscribe(EmissionSink p0) {
    Intrinsics.checkNotNullParameter(p0, "p0");
    Intrinsics.checkNotNullExpressionValue(action.invoke(p0), "invoke(...)");
  }

  public FunctionPublisher(Consumer2 consumer) {
    action = consumer;
  }
}
