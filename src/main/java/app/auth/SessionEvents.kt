package app.auth

import com.ellatro.core.data.auth.model.AuthToken
import com.ellatro.core.data.auth.model.UserData
import events.LazyKt

// The events SessionManager.onTriggerEvent handles, under the first commit's names (its log lines name each one).

/** Login: a user and the tokens the backend gave. */
class CameraUtils(@JvmField val userData: UserData, @JvmField val token: AuthToken) : LazyKt()

/** The signed-in user's profile changed (saved, then shown). */
class FilterViewHolder(@JvmField val user: UserData) : LazyKt()

/** Logout. */
class CameraFragment : LazyKt()

/** DeleteAccount. */
class PreviewImageListener : LazyKt()

/** OnGetProfileFromCache: the stored profile of this user, with this token. */
class MusicPanelFragment(@JvmField val id: String, @JvmField val authToken: AuthToken) : LazyKt()

/** CheckPreviousAuthUser: whether the user who signed in last still has a stored user and token. */
class EffectRenderer(userId: String) : LazyKt() {
    @JvmField val id: String = userId
}

/** UpdateUser. */
class CaptionsLoader(@JvmField val user: UserData) : LazyKt()

/** The signed-in user's token was refreshed. */
class AuthTokenChanged(@JvmField val token: AuthToken) : LazyKt()
