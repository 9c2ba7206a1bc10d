package unnamed;

/**
 * Receives the two button actions from a certificate item, each tied to the objective it was shown
 * for.
 */
public interface CertificateListener {
    /**
     * Called when the add to calendar button is clicked.
     */
    void onAddToCalendarClicked(ObjectiveComponent objectiveComponent, long time);

    /**
     * Called when the start certificate button is clicked.
     */
    void onStartMcgrawHillCertificateClicked(ObjectiveComponent objectiveComponent, boolean hasCertificates);
}
