/*
 * Decides whether a typed answer matches an accepted exercise answer by checking exerciseAnswers
 * first and then alternativeAnswers. Each candidate goes through normaliseMachineText and then
 * normalize, and is tested in three ways in order: an exact match, a match after its leading
 * article for the language is removed, and equal MatchKeys keys. When no candidate in either list
 * matches, the result is Incorrect, carrying the first alternative answer, or null if there is
 * none.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language

class AnswerStatusResolver {
    fun answerStatusResolver(exerciseAnswers: List<String>, userAnswer: String, typingLanguage: Language, alternativeAnswers: List<String>? = null): ExerciseAnswer {
        val iterator = exerciseAnswers.iterator()
        while (iterator.hasNext()) {
            val possibleAnswer = normalize(normaliseMachineText(iterator.next()))
            val normalisedTypedAnswer = normalize(userAnswer)
            when {
                // An empty answer fails at the first candidate and no alternative is tried, but
                // this only happens when exerciseAnswers has at least one entry.
                normalisedTypedAnswer.isEmpty() -> return ExerciseAnswer.Incorrect(firstAnswer(alternativeAnswers))
                normalisedTypedAnswer == possibleAnswer -> return ExerciseAnswer.Correct
                matchesIgnoringArticle(possibleAnswer, typingLanguage, normalisedTypedAnswer) -> return ExerciseAnswer.Correct
                matchesNormalized(possibleAnswer, normalisedTypedAnswer) -> return ExerciseAnswer.Correct
            }
        }
        return checkAlternativeAnswers(userAnswer, typingLanguage, alternativeAnswers)
    }

    private fun checkAlternativeAnswers(typedAnswer: String, interfaceLang: Language, alternativeAnswers: List<String>?): ExerciseAnswer {
        if (alternativeAnswers != null) {
            val iterator = alternativeAnswers.iterator()
            while (iterator.hasNext()) {
                val possibleAnswer = normalize(normaliseMachineText(iterator.next()))
                val normalisedTypedAnswer = normalize(typedAnswer)
                when {
                    // Only an exact match on an alternative reports CorrectWithAlternative with
                    // the normalised text; an article-stripped match or a key match returns plain
                    // Correct.
                    normalisedTypedAnswer == possibleAnswer -> return ExerciseAnswer.CorrectWithAlternative(possibleAnswer)
                    matchesIgnoringArticle(possibleAnswer, interfaceLang, normalisedTypedAnswer) -> return ExerciseAnswer.Correct
                    matchesNormalized(possibleAnswer, normalisedTypedAnswer) -> return ExerciseAnswer.Correct
                }
            }
        }
        return ExerciseAnswer.Incorrect(firstAnswer(alternativeAnswers))
    }

    /**
     * Returns null both when the list is null and when it is empty.
     */
    private fun firstAnswer(alternativeAnswers: List<String>?): String? = (alternativeAnswers?.takeIf { it.isNotEmpty() })?.get(0)

    private fun matchesNormalized(answer: String, typedAnswer: String): Boolean = MatchKeys.matchKey(answer) == MatchKeys.matchKey(typedAnswer)

    private fun matchesIgnoringArticle(answer: String, interfaceLang: Language, typedAnswer: String): Boolean {
        val strippedAnswer = stripArticle(answer, interfaceLang)
        // Only the expected answer loses its article; the typed text is just trimmed, so an
        // article the user typed stays in the comparison.
        return MatchKeys.matchKey(strippedAnswer) == MatchKeys.matchKey(typedAnswer.trim())
    }

    /**
     * removePrefix leaves the answer unchanged unless it starts with the returned article.
     */
    private fun stripArticle(answer: String, interfaceLang: Language): String = answer.removePrefix(getMachingArticle(answer, interfaceLang)).trim()
}
