package unnamed

/**
 * The stats of one study plan, keyed by its language in the study plan reply.
 * No caller reads a field of it yet.
 */
class ApiStudyPlanStats
