package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface LocalFaceDao {
    @Insert
    fun insertFace(localPhotoFile: LocalFace)

    @Update
    fun updateFace(localPhotoFile: LocalFace)

    @Delete
    fun deleteFace(localPhotoFile: LocalFace)

    @Delete
    fun deleteAll(localPhotoFiles: List<LocalFace>)

    @Query("SELECT * FROM LocalFace ORDER BY createTime DESC")
    fun getAllFaces(): List<LocalFace>

    @Query("SELECT COUNT(*) from LocalFace")
    fun getFaceCount(): Int
    /**
     * 监听数据库中最新的 5 条记录。
     *
     * @return 返回一个包含最新 5 条记录的 Flow 流。
     */
    @Query("SELECT * FROM LocalFace ORDER BY createTime DESC LIMIT 5")
    fun observeRecentFaces(): Flow<List<LocalFace>>

}
