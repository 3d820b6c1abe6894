package auth

/** A user's stored tokens, one row of the app's auth_token table (the Room entity the first commit names). */
data class AuthTokenEntity(
    val userId: String,
    val refreshToken: String,
    val token: String?,
)
