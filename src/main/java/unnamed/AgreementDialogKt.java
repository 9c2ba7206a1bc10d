/*
 * Creates a new AgreementDialogFragment with no arguments on each call.
 */
package unnamed;

public final class AgreementDialogKt {
    public static final AgreementDialogFragment createAgreementDialogFrament() {
        return new AgreementDialogFragment();
    }
}
