package unnamed

/**
 * Something the user reviews (a word or a grammar topic), with the strength the review gives it.
 */
open class UiEntity(val str: Int)
