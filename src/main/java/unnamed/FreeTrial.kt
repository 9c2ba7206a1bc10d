/*
 * Models whether a free trial is offered: fromDays maps exactly 3, 7, 14 or 30 days to an
 * available trial with a matching event tag, and any other value, including null, to
 * FreeTrialNone.
 */
package unnamed

sealed class FreeTrial {
    abstract val days: Int
    abstract val eventString: String

    data class FreeTrialAvailable(override val days: Int, override val eventString: String) :
        FreeTrial()

    object FreeTrialNone : FreeTrial() {
        override val days = 0
        override val eventString = ""
    }

    companion object {
        const val FOURTEEN_DAYS = 14
        const val THIRTY_DAYS = 30
        const val THREE_DAYS = 3
        const val SEVEN_DAYS = 7

        /**
         * JvmStatic lets Java callers call FreeTrial.fromDays directly.
         */
        @JvmStatic
        fun fromDays(days: Int?): FreeTrial {
            return when (days) {
                30 -> FreeTrialAvailable(30, "30d")
                7 -> FreeTrialAvailable(7, "7d")
                3 -> FreeTrialAvailable(3, "3d")
                14 -> FreeTrialAvailable(14, "14d")
                else -> FreeTrialNone
            }
        }
    }
}
