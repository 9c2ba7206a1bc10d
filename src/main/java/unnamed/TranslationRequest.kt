package unnamed

/**
 * The body of the translation call.
 * No caller reads a field of it yet.
 */
class TranslationRequest
