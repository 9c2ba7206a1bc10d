/*
 * Holds one grammar category with its translated name, description, optional icon and topics.
 */
package unnamed

data class GrammarCategory(
    val id: String,
    val premium: Boolean,
    var name: TranslationMap,
    var description: TranslationMap,
    var iconUrl: String?,
    val grammarTopics: List<DomainGrammarTopic>
)
