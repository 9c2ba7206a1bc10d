/*
 * Singleton continuation state whose only behavior is printing itself as "Active".
 */
package unnamed;

public final class ActiveStatus implements ContinuationState {

    public static final ActiveStatus INSTANCE = new ActiveStatus();

    @Override
    public String toString() {
        return "Active";
    }
}
