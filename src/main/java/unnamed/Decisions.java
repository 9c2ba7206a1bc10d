package unnamed;

import kotlinx.coroutines.internal.Symbol;

/**
 * NO_DECISION is one shared static instance, and every reference to it is that same object.
 */
public final class Decisions {
    /**
     * Marker object meaning that no decision has been made.
     */
    public static final Object NO_DECISION = new Symbol("NO_DECISION");
}
