/*
 * Reads the coroutine scheduler system property once at class load and picks the default
 * dispatcher from it. The other helpers build a scope's child context with an optional debug id
 * and a default interceptor, produce debug names, and find an undispatched coroutine among caller
 * frames when a thread-context element is shadowed.
 */
package unnamed;

public final class CoroutineUtils {

    /**
     * Fixed during class initialisation, so changing the property afterwards has no effect.
     */
    public static final boolean schedulerEnabled;

    static {
        // An absent or empty property, or 'on', enables the scheduler and 'off' disables it; any
        // other value makes class initialisation fail with IllegalStateException.
        String property = SystemProperties.get("kotlinx.coroutines.scheduler");
        boolean enabled;
        if (property == null) {
            enabled = true;
        } else {
            int hashCode = property.hashCode();
            // Each hash test is paired with equals on the literal, so only exact, case-sensitive
            // matches count.
            if (hashCode == 0 && property.equals("")) {
                enabled = true;
            } else if (hashCode == 3551 && property.equals("on")) {
                enabled = true;
            } else if (hashCode == 109935 && property.equals("off")) {
                enabled = false;
            } else {
                throw new IllegalStateException(("System property 'kotlinx.coroutines.scheduler' has unrecognized value '" + property + '\'').toString());
            }
        }
        schedulerEnabled = enabled;
    }

    public static final TaskDispatcher defaultDispatcher() {
        // With the property set to 'off', callers get the fallback dispatcher instead of
        // Dispatchers.Default.
        return schedulerEnabled ? Dispatchers.Default : ScheduledDispatchers.Fallback;
    }

    public static final String coroutineName(ElementContext $this$coroutineName) {
        // Names exist only in debug mode and only for contexts holding a CoroutineId; for example,
        // id 7 with no CoroutineName gives 'coroutine#7'.
        if (!DebugFlags.isEnabled()) {
            return null;
        }

        CoroutineId cId = (CoroutineId) $this$coroutineName.get(CoroutineId.Key);
        if (cId == null) {
            return null;
        }

        CoroutineName nameString = (CoroutineName) $this$coroutineName.get(CoroutineName.Key);
        String name;
        if (nameString == null || (name = nameString.getName()) == null) {
            name = "coroutine";
        }
        return name + '#' + cId.getId();
    }

    public static final ElementContext newCoroutineContext(CoroutineScope $this$newCoroutineContext, ElementContext context) {
        // The scope's context is combined with the given one and a fresh incremented id is added
        // in debug mode; the default scheduler is added only when the combined context has no
        // interceptor and is not itself that scheduler.
        ElementContext combined = $this$newCoroutineContext.getCoroutineContext().plus(context);
        ElementContext debug = DebugFlags.isEnabled() ? combined.plus(new CoroutineId(DebugFlags.getCoroutineIdCounter().incrementAndGet())) : combined;
        return combined != SchedulerHolder.getDefaultScheduler() && combined.get(ContinuationInterceptor.Key) == null ? debug.plus(SchedulerHolder.getDefaultScheduler()) : debug;
    }

    public static final UndispatchedCoroutine<?> findStackFrame(CoroutineStackFrame $this$findStackFrame) {
        CoroutineStackFrame current = $this$findStackFrame;
        // Walks caller frames upward and returns the first UndispatchedCoroutine; a SkipFrame at
        // the start or on the way, or running out of frames, gives null, and the starting frame
        // itself is never returned.
        while (!(current instanceof SkipFrame)) {
            current = current.getCallerFrame();
            if (current == null) {
                return null;
            }
            if (current instanceof UndispatchedCoroutine) return (UndispatchedCoroutine<?>) current;
        }
        return null;
    }

    public static final UndispatchedCoroutine<?> prepareUndispatchedContext(Continuation<?> $this$prepareUndispatchedContext, ElementContext shadowedContext, Object oldValue) {
        if (!($this$prepareUndispatchedContext instanceof CoroutineStackFrame)) {
            return null;
        }
        // Only continuations that are stack frames, with a ThreadContextElement in the shadowed
        // context, are searched; a coroutine that is found receives the shadowed context and old
        // value through updateThreadContext.
        if (shadowedContext.get(ThreadContextElement.Key) == null) return null;
        UndispatchedCoroutine<?> coroutine = findStackFrame((CoroutineStackFrame) $this$prepareUndispatchedContext);
        if (coroutine != null) coroutine.updateThreadContext(shadowedContext, oldValue);
        return coroutine;
    }
}
