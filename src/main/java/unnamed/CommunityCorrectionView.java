/*
 * Declares one callback, openCommunityCorrectionSent, taking no arguments and returning nothing.
 */
package unnamed;

public interface CommunityCorrectionView {

    void openCommunityCorrectionSent();

}
