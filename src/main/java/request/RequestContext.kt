package request

/** The context RegistrationViewModel hands to UserRepository.fetchUser (it carries nothing the callers read). */
class RequestContext

fun createRequestContext(): RequestContext = RequestContext()
