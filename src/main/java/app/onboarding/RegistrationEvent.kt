package app.onboarding

/** A sign-up result that the user-name step's observer (`launchUserNameObserverCoroutine`) shows on the name field. */
sealed class RegistrationEvent {
    data class NameError(val message: String?) : RegistrationEvent()
}
