package session

import com.ellatro.core.data.auth.model.UserData

/** A signed-in session's state as UiLambda kinds 11 and 22 read it: the session's user (null when none). */
class SessionData(val user: UserData?)
