package unnamed;

/**
 * Runs an action and lets a retry step choose, from the last input and result, the next input, or
 * null to stop. maxRetries caps total runs: with 2 the action runs at most twice, and below 1 it
 * runs once without consulting the step. The last result is returned even when the step still
 * asked for another input, and exceptions from the action or the step propagate immediately.
 */
public final class RetryHelper {

    public static <TInput, TResult, TException extends Throwable> TResult retry(int maxRetries, TInput initialInput, ThrowingFunction<TInput, TResult, TException> action, RetryStep<TInput, TResult> retryStep) throws TException {
        if (maxRetries < 1) {
            return action.apply(initialInput);
        }
        TResult result;
        TInput currentInput = initialInput;
        do {
            result = action.apply(currentInput);
            currentInput = retryStep.next(currentInput, result);
            if (currentInput != null) {
                maxRetries--;
            } else {
                return result;
            }
        } while (maxRetries >= 1);
        return result;
    }
}
