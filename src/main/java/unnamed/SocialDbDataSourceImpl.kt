/*
 * Stores and reads interaction records through InteractionDao, mapping with SocialMapper. Domain
 * objects go to database form before insert, and query results come back as domain objects.
 * Lookups use the interaction id and whether it was created from the detail screen.
 */
package unnamed

class SocialDbDataSourceImpl(private val dao: InteractionDao) : SocialDataSource {

    override suspend fun saveInteractionInformation(interaction: InteractionInfo) {
        dao.insertInteraction(SocialMapper.toDb(interaction))
    }

    override suspend fun getInteractionByIdAndWhereWasCreated(interactionId: String, createdFromDetailScreen: Boolean): InteractionInfo {
        val interactionInfo = dao.getInteractionByIdAndWhereWasCreated(interactionId, createdFromDetailScreen)
        return SocialMapper.toDomain(interactionInfo)
    }

    override suspend fun deleteInteractionById(id: Int) {
        dao.deleteInteractionById(id)
    }

    override suspend fun getInteractionsByWhereWasCreated(createdFromDetailScreen: Boolean): List<InteractionInfo> {
        return SocialMapper.toDomain(dao.getInteractionsByWhereWasCreated(createdFromDetailScreen))
    }
}
