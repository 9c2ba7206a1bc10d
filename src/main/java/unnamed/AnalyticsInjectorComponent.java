/*
 * Fills the analytics sender fields of an AccountHoldDialog from an ApplicationComponent. Callers
 * get a Builder, pass it the ApplicationComponent, call build, and then call inject on each
 * dialog.
 */
package unnamed;

public final class AnalyticsInjectorComponent implements AccountHoldDialogComponent {
    public final ApplicationComponent appComponent;

    public AnalyticsInjectorComponent(ApplicationComponent applicationComponent) {
        this.appComponent = applicationComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final AccountHoldDialog injectSenders(AccountHoldDialog accountHoldDialog) {
        // The sender is requested from appComponent once for each of the two injectors, so the two
        // fields are set from separate calls.
        BaseDialogFragmentMembersInjector.injectSender(accountHoldDialog, (AbstractAnalyticsTracker) Preconditions.c(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        AccountHoldDialogMembersInjector.injectAnalyticsSender(accountHoldDialog, (AbstractAnalyticsTracker) Preconditions.c(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        return accountHoldDialog;
    }

    @Override
    public void inject(AccountHoldDialog accountHoldDialog) {
        // inject hands the dialog to injectSenders and discards the dialog it returns.
        injectSenders(accountHoldDialog);
    }

    public static final class Builder {
        public ApplicationComponent appComponent;

        public Builder() {
        }

        public Builder appComponent(ApplicationComponent applicationComponent) {
            this.appComponent = (ApplicationComponent) Preconditions.b(applicationComponent);
            return this;
        }

        public AccountHoldDialogComponent build() {
            // appComponent must be set before build, because the builder field starts out null.
            Preconditions.a(this.appComponent, ApplicationComponent.class);
            return new AnalyticsInjectorComponent(this.appComponent);
        }
    }
}
