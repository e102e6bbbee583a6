/*
 * Room entity holding a file path and a creation time; leaving faceId at 0 lets Room generate the
 * key on insert.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LocalFace(
    @PrimaryKey(autoGenerate = true)
    var faceId: Long = 0,
    var filePath: String,
    var createTime: Long
)
