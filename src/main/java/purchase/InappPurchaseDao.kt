/*
 * Reads and writes the users table through Room. insert binds a UserEntity's fourteen columns,
 * getUserEntity maps the first row with an id back into a UserEntity, and clearAll runs the delete
 * statement. Each call goes through CoroutinesRoom.execute on the given database, so callers
 * suspend while it runs.
 */
package purchase

import E3.C_2
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.media2.ClearTableTask
import app.media2.DeleteQuery
import java.util.concurrent.Callable
import user.UserEntity

/**
 * Room's DAO of the users table (generated code that the first commit's database and BillingTask name under this
 * name; its body is not in the tree). statement is the table's "DELETE FROM users".
 */
class InappPurchaseDao(@JvmField val database: C_2) : InappPurchaseQueries {
    @JvmField
    val statement = DeleteQuery(this, database, 4)

    private val insertAdapter = object : EntityInsertionAdapter<UserEntity>(database) {
        // OR REPLACE makes a second insert with an existing id overwrite that row instead of
        // failing.
        override fun createQuery() = "INSERT OR REPLACE INTO `users` (`id`,`userName`,`dob`,`password`,`fullName`,`email`,`phoneNumber`,`countryCode`,`photo`,`status`,`createdAt`,`updatedAt`,`followers`,`following`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: UserEntity) {
            statement.bindString(1, entity.id)
            val texts = listOf(entity.userName, entity.dob, entity.password, entity.fullName, entity.email, entity.phoneNumber,
                entity.countryCode, entity.photo, entity.status, entity.createdAt, entity.updatedAt)
            // List position i binds parameter i + 2, so userName (0) fills 2 and updatedAt (10)
            // fills 12. A null field binds SQL NULL.
            texts.forEachIndexed { i, text -> text?.let { statement.bindString(i + 2, it) } ?: statement.bindNull(i + 2) }
            statement.bindLong(13, entity.followers.toLong())
            statement.bindLong(14, entity.following.toLong())
        }
    }

    override suspend fun clearAll() {
        CoroutinesRoom.execute(database, true, ClearTableTask(database, statement.e(), null))
    }

    override suspend fun getUserEntity(id: String): UserEntity? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE id = ?", 1)
        query.bindString(1, id)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            val c = database.query(query, null)
            try {
                fun text(name: String): String? = c.getString(c.getColumnIndexOrThrow(name))
                // An empty result gives null. The id column is asserted non-null, and a missing
                // column name throws.
                if (!c.moveToFirst()) null else UserEntity(text("id")!!, text("userName"), text("dob"), text("password"),
                    text("fullName"), text("email"), text("phoneNumber"), text("countryCode"), text("photo"), text("status"),
                    text("createdAt"), text("updatedAt"), c.getInt(c.getColumnIndexOrThrow("followers")),
                    c.getInt(c.getColumnIndexOrThrow("following")))
            } finally {
                // The finally closes the cursor and releases the pooled query even when reading
                // throws.
                c.close()
                query.release()
            }
        })
    }

    override suspend fun insert(user: UserEntity) {
        CoroutinesRoom.execute(database, true, Callable {
            // The insert runs between the database's c() and j() calls, and o() is reached only if
            // the insert returns without throwing.
            database.c()
            try {
                insertAdapter.insert(user)
                database.o()
            } finally {
                database.j()
            }
        })
    }
}
