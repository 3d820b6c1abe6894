package app.onboarding

/** A password reset's state as the reset step's other collector (`collectViewModel`) matches it. */
sealed class PasswordResetState {
    object LOADING : PasswordResetState()
    object SUCCESS : PasswordResetState()
    data class ERROR(val message: String?) : PasswordResetState()
}
