/*
 * Converts between coroutine completion states and Result values. recoverResult turns a
 * CompletedExceptionally state into a failure and leaves other states as success values.
 * resultWithCallback and recoverResultIfFailed go the other way, wrapping a failure's exception in
 * CompletedExceptionally. Stack traces are recovered only when the debug flag is on and the
 * continuation or caller is a CoroutineStackFrame.
 */
package unnamed;

public final class ResultKt {
   public static final <T> Object recoverResult(Object state, Continuation<? super T> continuation) {
      if (state instanceof CompletedExceptionally) {
         Result.Companion companion = Result.Companion;
         Throwable cause = ((CompletedExceptionally) state).cause;
         state = Results.createFailure(DebugFlags.isStackTraceRecoveryEnabled() && continuation instanceof CoroutineStackFrame
                 ? StackTraceRecovery.recoverStackTrace(cause, (CoroutineStackFrame) continuation)
                 : cause);
         // The value of constructorImpl is not kept, and state itself is returned as the Result.
         Result.constructorImpl(state);
      } else {
         Result.Companion companion = Result.Companion;
         Result.constructorImpl(state);
      }
      return state;
   }

   public static final <T> Object resultWithCallback(Object state, Function1<? super Throwable, Unit> onCancellation) {
      Throwable exception = Result.exceptionOrNull(state);
      if (exception == null) {
         // A success with no callback is returned untouched, and a success with a callback is
         // paired with it in CompletedWithCallback.
         if (onCancellation != null) {
            state = new CompletedWithCallback(state, onCancellation);
         }
      } else {
         state = new CompletedExceptionally(exception, false, 2, null);
      }
      return state;
   }

   public static final <T> Object recoverResultIfFailed(Object state, ErrorAwareEmitter<?> caller) {
      Throwable exception = Result.exceptionOrNull(state);
      return exception != null
              ? new CompletedExceptionally(DebugFlags.isStackTraceRecoveryEnabled() && caller instanceof CoroutineStackFrame
                      ? StackTraceRecovery.recoverStackTrace(exception, (CoroutineStackFrame) caller)
                      : exception, false, 2, null)
              : state;
   }

   public static Object resultWithCallback$default(Object state, Function1 onCancellation, int mask, Object marker) {
      // Bit 1 of the mask means the caller left onCancellation out, so it defaults to null.
      return resultWithCallback(state, (mask & 1) != 0 ? null : onCancellation);
   }
}
