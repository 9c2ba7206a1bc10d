/*
 * Room table of the languages a friend speaks and the level of each, linked to a friend by
 * friendId. Deleting the friend row deletes these rows through the cascade, and the friendId index
 * serves that join.
 */
package unnamed

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.pelbeza.android.common.course.enums.LanguageLevel
import com.pelbeza.android.domain_model.course.Language

@Entity(
    tableName = "friend_spoken_languages",
    foreignKeys = [
        ForeignKey(
            entity = FriendEntity::class,
            parentColumns = ["friendId"],
            childColumns = ["friendId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("friendId")]
)
data class FriendSpokenLanguageEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val friendId: Long,
    val language: Language,
    val languageLevel: LanguageLevel
)
