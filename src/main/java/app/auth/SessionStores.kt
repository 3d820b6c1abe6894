package app.auth

import token.AuthTokenDao
import user.UserDao

// What SessionManager reads and writes the session through, under the first commit's names.

/** The stored users and their tokens (SessionManager.repository). */
class FloatEncodingPredicate(val userDao: UserDao, val tokenStore: AuthTokenDao)

/** The stored users, read back for a cached profile (SessionManager.cache). */
class SessionStateCallback(val userDao: UserDao)

/** The stored users, written when a profile changes (SessionManager.preferences). */
class VideoCreationViewModel(val userDao: UserDao)
