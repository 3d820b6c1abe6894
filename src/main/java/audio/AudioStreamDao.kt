package audio

import E3.C_2
import androidx.room.CoroutinesRoom
import app.media2.ClearTableTask
import app.media2.DeleteQuery

/**
 * Room's DAO of the audio_streams table (generated code that the first commit's database and BillingTask name; its
 * body is not in the tree). statement is the table's "DELETE FROM audio_streams"; its queries come with its callers.
 */
class AudioStreamDao(@JvmField val database: C_2) {
    @JvmField
    val statement = DeleteQuery(this, database, 1)

    /** Empties the table (UserDataCleaner, on logout and account deletion). */
    suspend fun clearAll() {
        CoroutinesRoom.execute(database, true, ClearTableTask(database, statement.e(), null))
    }
}
