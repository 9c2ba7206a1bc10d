package unnamed

import kotlin.random.Random

/**
 * Picks random values for effects that should vary a little each time (the pitch of a sound).
 */
class RandomSelector(private val random: Random) {

    /** A value from min (inclusive) to max (exclusive). */
    fun getRandomDouble(min: Double, max: Double): Double = random.nextDouble(min, max)

    companion object {
        @JvmStatic
        val instance = RandomSelector(Random.Default)
    }
}
