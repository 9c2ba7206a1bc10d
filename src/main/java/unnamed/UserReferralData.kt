/*
 * Describes one referral entry by its ids, avatar and name, plus sign-up and free-trial flags.
 */
package unnamed

data class UserReferralData(val id: Int,
                            val userId: String,
                            val avatar: String,
                            val name: String,
                            val isSignedUp: Boolean,
                            val isInFreeTrial: Boolean)
