/*
 * Sorts referral entries so those in a free trial come first, casting each element to
 * UserReferralData.
 */
package com.pelbeza.android.referral.ui.cards

import unnamed.UserReferralData

class FreeTrialFirstComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val isO1FreeTrial = (o1 as UserReferralData).isInFreeTrial
        val isO2FreeTrial = (o2 as UserReferralData).isInFreeTrial

        return compareValues(isO2FreeTrial, isO1FreeTrial)
    }
}
