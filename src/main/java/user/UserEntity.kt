package user

/** A signed-in user as stored in the app's users table (the Room entity the first commit names); no tokens. */
data class UserEntity(
    val id: String,
    val userName: String?,
    val dob: String?,
    val password: String?,
    val fullName: String?,
    val email: String?,
    val phoneNumber: String?,
    val countryCode: String?,
    val photo: String?,
    val status: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val followers: Int,
    val following: Int,
)
