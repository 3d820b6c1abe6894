package repository

import app.datastore.AuthTokenStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import request.RequestContext
import user.UserDao
import user.UserEntity

/** The signed-in user as the database holds it (the id kept under "previous_user_id"); null when none is stored. */
class UserRepository(private val userDao: UserDao, private val store: AuthTokenStore) {
    fun fetchUser(context: RequestContext): Flow<UserEntity?> = flow {
        emit(store.readValue("previous_user_id")?.let { userDao.getUserEntity(it) })
    }
}
