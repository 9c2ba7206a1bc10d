package unnamed;

public final class StateCycler {

    // State 0 is always allowed; states 1 and 2 need bit 1 and bit 2 of the mask.
    public static boolean isAllowed(int state, int mask) {
        boolean allowed;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    allowed = false;
                } else {
                    allowed = (mask & 2) != 0;
                }
            } else {
                allowed = (mask & 1) != 0;
            }
        } else {
            allowed = true;
        }

        return allowed;
    }

    // Returns the next allowed state after the given one, or the given state if no other is allowed.
    public static int nextState(int state, int mask) {
        for (int offset = 1; offset <= 2; ++offset) {
            int candidate = (state + offset) % 3;
            if (isAllowed(candidate, mask)) {
                return candidate;
            }
        }

        return state;
    }
}
