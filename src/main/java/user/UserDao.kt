package user

/** The users table (Room DAO; the database's generated code is not in the build). */
interface UserDao {
    suspend fun getUserEntity(id: String): UserEntity?

    suspend fun insert(user: UserEntity)

    /** Empties the table (UserDataCleaner, on logout and account deletion). */
    suspend fun clearAll()
}
