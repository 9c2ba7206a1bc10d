/*
 * Callback pair for a dialog's negative and positive button clicks.
 */
package unnamed;

public interface DialogClickListener {
    void onNegativeDialogClick();

    void onPositiveDialogClick();
}
