/*
 * View contract that shows referral data or a referral error and can open profile pages.
 */
package unnamed;

import java.util.List;

public interface ReferralView extends ProfilePageOpener {
    void showReferralData(List<UserReferralData> list);

    void showReferralError();
}
