package unnamed

/**
 * The reply of the vocabulary call: the user's saved entities.
 * No caller reads a field of it yet.
 */
class ApiUserVocabulary
