package app.auth

import android.content.Context
import app.datastore.AuthTokenStore
import auth.AuthTokenEntity
import token.AuthTokenDao
import user.UserDao
import user.UserEntity
import java.util.concurrent.ConcurrentHashMap

/** The users and auth_token tables in memory (the Room database's generated DAO code is not in the build). */
class SessionTables {
    class Users : UserDao {
        val rows = ConcurrentHashMap<String, UserEntity>()
        override suspend fun getUserEntity(id: String) = rows[id]
        override suspend fun insert(user: UserEntity) { rows[user.id] = user }
        override suspend fun clearAll() = rows.clear()
    }
    class Tokens : AuthTokenDao {
        val rows = ConcurrentHashMap<String, AuthTokenEntity>()
        override suspend fun getAuthToken(userId: String) = rows[userId]
        override suspend fun insert(token: AuthTokenEntity) { rows[token.userId] = token }
        override suspend fun clearAll() = rows.clear()
    }

    val users = Users()
    val tokens = Tokens()

    /** A SessionManager as the graph builds one, on these tables and the app's key/value store. */
    fun session(context: Context) = SessionManager(FloatEncodingPredicate(users, tokens), SessionStateCallback(users), VideoCreationViewModel(users), AuthTokenStore(context))
}
