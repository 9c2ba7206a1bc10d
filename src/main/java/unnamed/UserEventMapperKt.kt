/*
 * Turns domain events into API session bodies by grouping them on activity id, so each group
 * yields one session. Grammar sessions keep only events with a topic and set entity ids to null,
 * while vocabulary sessions keep every event with its entity id. Both take language, interface
 * language and activity type from the group's last event, and span from the earliest start to the
 * latest end.
 */
package unnamed

import java.util.Locale

/**
 * Encodes a three-way result: null gives 0, true gives 1, false gives -1.
 */
internal fun Boolean?.passedToInt(): Int = when (this) {
    null -> 0
    true -> 1
    false -> -1
}

private fun buildGrammarSession(
    activityId: String,
    events: List<DomainEvent>,
): ApiGrammarSession {
    // Only the entries are filtered; the fields below read the full group, so a topic-less last
    // event still sets the languages.
    val eventEntries = events.filter { !it.topicId.isNullOrBlank() }.toEventEntries(eventNeedsEntity = false)

    // Groups from groupBy are never empty, so last() does not throw.
    return ApiGrammarSession(
        eventEntries,
        language = events.last().language.toString(),
        interfaceLanguage = events.last().interfaceLanguage.toString(),
        startTime = events.minByOrNull(DomainEvent::getStartTime)?.startTime ?: 0L,
        sessionId = activityId,
        endTime = events.maxByOrNull(DomainEvent::getEndTime)?.endTime ?: 0L,
        activityType = events.last().userEventCategory.toString().lowercase(Locale.getDefault()),
    )
}

private fun buildVocabSession(events: List<DomainEvent>): ActivityRequestBody {
    return ActivityRequestBody(
        events.toEventEntries(eventNeedsEntity = true),
        language = events.last().language.toString(),
        interfaceLanguage = events.last().interfaceLanguage.toString(),
        startTime = events.minByOrNull { it.startTime }?.startTime ?: 0L,
        endTime = events.maxByOrNull { it.endTime }?.endTime ?: 0L,
        activityType = events.last().userEventCategory.toString().lowercase(Locale.getDefault()),
    )
}

private fun List<DomainEvent>.toEventEntries(eventNeedsEntity: Boolean): List<ApiEventEntry> = map {
    ApiEventEntry(
        entityId = if (eventNeedsEntity) it.entityId else null,
        passed = it.passed.passedToInt(),
        componentType = it.componentType.apiName,
        componentSubtype = it.componentSubtype,
        componentId = it.componentId,
        endTime = it.endTime,
        userInput = getUserInput(it.userInput),
        userInputFailureType = it.userInputFailureType?.failureName,
        topicId = it.topicId,
    )
}

fun getUserInput(userInput: String?): String? {
    // An empty string becomes null, so empty and missing input reach the API alike.
    return if (userInput.isNullOrEmpty()) null else userInput
}

internal fun mapDomainUserGrammarEventsListToApi(
    grammarEvents: List<DomainEvent>,
): List<ApiGrammarSession> = grammarEvents.groupBy { it.activityId }.map { (key, value) ->
    buildGrammarSession(key, value)
}

internal fun mapDomainUserVocabSessionListToApi(
    vocabEvents: List<DomainEvent>,
): List<ActivityRequestBody> = vocabEvents.groupBy { it.activityId }.map { pair ->
    buildVocabSession(pair.value)
}
