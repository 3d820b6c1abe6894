package usecase

import com.ellatro.core.data.auth.model.UserData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The edit-profile view model's user-data use case. No file of the first commit declares it; its one caller,
 * LoadUserDataCoroutine, invokes it with the user data to apply and dispatches each state it emits.
 */
class UpdateUserUseCase {
    /** Emits the given user data as the one state to apply; null (what the coroutine passes) gives none. */
    operator fun invoke(userData: UserData?): Flow<UserData> = flow { if (userData != null) emit(userData) }
}

/** EditProfileViewModel.events, as LoadUserDataCoroutine calls it: each dispatched state becomes the screens' user data. */
fun interface UserDataEvents {
    fun dispatch(state: UserData)
}
