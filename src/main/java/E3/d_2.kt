package E3

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/**
 * Room's CoroutinesRoom under the first commit's invented name: c runs a DAO's write in a transaction off the
 * caller's thread, b runs a cancellable query; both hand straight on to CoroutinesRoom.execute.
 */
object d_2 {
    @JvmStatic
    suspend fun <R> c(db: RoomDatabase, callable: Callable<R>): R = CoroutinesRoom.execute(db, true, callable)

    @JvmStatic
    suspend fun <R> b(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)
}
