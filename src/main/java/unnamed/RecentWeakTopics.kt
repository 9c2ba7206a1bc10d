/*
 * Pairs two counts of recent weak topics: vocabulary and grammar.
 */
package unnamed

data class RecentWeakTopics(val recentWeakVocab: Int, val recentWeakGrammar: Int)
