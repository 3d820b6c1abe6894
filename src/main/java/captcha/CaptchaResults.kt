package captcha

/** reCAPTCHA's connection failure during initialization (nowhere; NotificationParams answers it with status 7). */
class ConnectionFailure(message: String?) : Exception(message)

/** reCAPTCHA's failed fetch with the server's status code (nowhere; NotificationParams answers it with status 13). */
class StatusFailure(message: String?, @JvmField val statusCode: Int) : Exception(message)

/** The token a reCAPTCHA call answers (nowhere; written from NotificationParams, which sets it as the task's result). */
class TokenResult(@JvmField val token: String)
