package unnamed;

/**
 * Declares injection into a PausedSubscriptionDialog. Each implementation decides which fields get
 * set.
 */
public interface Injector {
    void inject(PausedSubscriptionDialog pausedSubscriptionDialog);
}
