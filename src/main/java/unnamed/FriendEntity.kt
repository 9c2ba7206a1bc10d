/*
 * Room row in table_social for one friend, keyed by its id.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table_social")
data class FriendEntity(
    @PrimaryKey val id: Long,
    val name: String?,
    val avatar: String
)
