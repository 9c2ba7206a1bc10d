package unnamed

/**
 * The reply of the vocabulary call with count: the number of entities.
 * No caller reads a field of it yet.
 */
class ApiVocabularyCount
