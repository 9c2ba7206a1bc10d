/*
 * Holds only when the settings are enabled and have at least one include or exclude entry, or
 * details that are required.
 */
package unnamed;

public final class ConnectivityCondition extends ConditionCheck {
    public final ConditionSettings settings;

    public ConnectivityCondition(ConditionSettings settings) {
        this.settings = settings;
    }

    @Override
    public final boolean isSatisfied() {
        if (this.settings.isEnabled()) {
            // && binds tighter than ||, so details count only when present and required.
            return this.settings.getIncludeCount() > 0 || this.settings.getExcludeCount() > 0 || this.settings.hasDetails() && this.settings.getDetails().isRequired();
        }
        return false;
    }
}
