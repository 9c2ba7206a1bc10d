/*
 * Filter whose matches method returns true for every string, including null and empty ones.
 */
package unnamed;

public class AcceptAllFilter implements StringFilter {
    @Override
    public boolean matches(String str) {
        return true;
    }
}
