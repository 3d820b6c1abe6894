package storage

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import java.util.concurrent.Callable

/** Room's RoomSQLiteQuery.acquire(sql, count) under the argument order NotificationParams calls. */
object BoundQuery {
    @JvmStatic
    fun acquire(count: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, count)
}

/** room-ktx's coroutine query and transaction as NotificationParams' gift DAO calls them, straight on. */
object DatabaseCoroutines {
    suspend fun <T> query(database: RoomDatabase, signal: CancellationSignal, callable: Callable<T>): T =
        CoroutinesRoom.execute(database, false, signal, callable)

    suspend fun <T> transaction(database: RoomDatabase, block: suspend () -> T): T = database.withTransaction(block)
}
