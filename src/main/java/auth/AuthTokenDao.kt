/*
 * Reads, stores and empties the auth_token table through Room. Every call runs through
 * CoroutinesRoom.execute on the database passed in at construction; the read passes false with a
 * cancellation signal, while the insert and the clear pass true. getAuthToken turns the first
 * matching row into an AuthTokenEntity, and insert writes one entity with INSERT OR REPLACE, so it
 * overwrites any row it conflicts with.
 */
package auth

import E3.C_2
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.media2.ClearTableTask
import app.media2.DeleteQuery
import java.util.concurrent.Callable

/**
 * Room's DAO of the auth_token table (generated code that the first commit's database and BillingTask name; its
 * body is not in the tree). statement is the table's "DELETE FROM auth_token".
 */
class AuthTokenDao(@JvmField val database: C_2) : AuthTokenQueries {
    @JvmField
    val statement = DeleteQuery(this, database, 2)

    private val insertAdapter = object : EntityInsertionAdapter<AuthTokenEntity>(database) {
        override fun createQuery() = "INSERT OR REPLACE INTO `auth_token` (`userId`,`refreshToken`,`token`) VALUES (?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: AuthTokenEntity) {
            statement.bindString(1, entity.userId)
            statement.bindString(2, entity.refreshToken)
            // The adapter's statement is reused across inserts, so a null token is bound as NULL
            // explicitly rather than left unbound.
            entity.token?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
        }
    }

    override suspend fun getAuthToken(userId: String): AuthTokenEntity? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM auth_token WHERE userId = ?", 1)
        query.bindString(1, userId)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            val cursor = database.query(query, null)
            try {
                // Only the first row is read, and no row gives null; each column is looked up by
                // name and throws if that column is missing.
                if (!cursor.moveToFirst()) null else AuthTokenEntity(
                    cursor.getString(cursor.getColumnIndexOrThrow("userId")),
                    cursor.getString(cursor.getColumnIndexOrThrow("refreshToken")),
                    cursor.getString(cursor.getColumnIndexOrThrow("token")),
                )
            } finally {
                // Both run even when the row mapping throws; once released, the query goes back to
                // Room's pool and must not be used again.
                cursor.close()
                query.release()
            }
        })
    }

    override suspend fun clearAll() {
        CoroutinesRoom.execute(database, true, ClearTableTask(database, statement.e(), null))
    }

    override suspend fun insert(token: AuthTokenEntity) {
        CoroutinesRoom.execute(database, true, Callable {
            database.c()
            try {
                insertAdapter.insert(token)
                database.o()
            } finally {
                database.j()
            }
        })
    }
}
