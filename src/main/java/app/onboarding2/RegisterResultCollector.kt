/*
 * Applies each registration result to the view model's resultState. A success is decrypted and
 * parsed, and then the token and user are persisted. The user id is set in Sentry, a SessionEvent
 * is raised, and the id is saved before an avatar is built from the full name. Errors and
 * undecodable successes become ApiResultError, while loading and empty results go through
 * CastAndTextUtils helpers.
 */
package app.onboarding2

import app.collect.CastAndTextUtils
import auth.result.ApiResult
import auth.result.ApiResultEmpty
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import auth.result.LoadingState
import avatar.AvatarGenerator
import com.app.ellatro.EllaTroApp
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationViewModel
import com.bumptech.glide.c_2
import com.ellatro.core.data.auth.model.RegisterResponse
import com.ellatro.core.data.auth.model.toEntity
import com.ellatro.core.domain.remote.ResponseErrors
import io.sentry.Sentry
import io.sentry.protocol.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import session.SessionEvent

class RegisterResultCollector(
    private val viewModel: RegistrationViewModel,
    private val scope: CoroutineScope
) : FlowCollector<ApiResult<String>> {

    override suspend fun emit(value: ApiResult<String>) {
        handleResult(value)
    }

    private suspend fun handleResult(apiResult: ApiResult<String>) {
        when (apiResult) {
            is LoadingState -> CastAndTextUtils.emitSummary(null, null, viewModel.resultState)

            is ApiResultSuccess -> {
                // The data string is decrypted with the AES-GCM helper and parsed by Gson into
                // RegisterResponse. A null payload leaves both values null.
                val decryptedString = apiResult.data?.let {
                    viewModel.gson.fromJson(
                        viewModel.aesGcmEncryption.decrypt(it),
                        RegisterResponse::class.java
                    )
                }

                val registerResult = decryptedString?.result

                // A missing payload and a response with a null result both end as an
                // UNKNOWN_EXCEPTION error, and a null message falls back to empty text.
                if (decryptedString == null || registerResult == null) {
                    viewModel.resultState.value = ApiResultError<Any?>(
                        apiResult.message ?: "",
                        errorCode = ResponseErrors.UNKNOWN_EXCEPTION
                    )
                    return
                }

                // The auth token is stored tagged with the user's id, so it matches the user
                // entity inserted next.
                viewModel.authTokenDao.insert(
                    registerResult.authToken.toEntity(
                        registerResult.user.id
                    )
                )
                viewModel.userDao.insert(registerResult.user.toEntity())

                val sentryUser = User()
                sentryUser.id = registerResult.user.id
                // Sentry.setUser attaches this id to events reported afterwards.
                Sentry.setUser(sentryUser)

                // The session event fires only after both inserts, so the stored token and user
                // already exist when it runs.
                viewModel.sessionManager.onTriggerEvent(
                    SessionEvent(
                        registerResult.user,
                        registerResult.authToken
                    )
                )

                // The new id is kept under the key "previous_user_id".
                viewModel.appDataStoreManager.saveString(
                    "previous_user_id", registerResult.user.id
                )

                val fullName = registerResult.user.fullName

                // An avatar is attempted only when a full name is present. Its text is the whole
                // name uppercased, so "ana lee" becomes "ANA LEE".
                if (fullName != null) {
                    val avatarText =
                        fullName.uppercase()
                    try {
                        val drawable =
                            AvatarGenerator(EllaTroApp.instance).apply {
                                text = avatarText
                                size = 120
                                fontSize = 20
                                useRandomColor = 1
                            }.createDrawable()

                        val finalImageAvatar = c_2.V(EllaTroApp.getAppContext(), drawable.bitmap)
                        // When no avatar image comes back, the response is still published as a
                        // success, just without an avatar.
                        if (finalImageAvatar != null) {
                            // With an avatar, publishing is left to saveRegisterResponse, which
                            // receives both the image and the parsed response.
                            viewModel.saveRegisterResponse(
                                finalImageAvatar,
                                decryptedString
                            )
                        } else {
                            viewModel.resultState.value = ApiResultSuccess(decryptedString, null)
                        }

                    } catch (e: Exception) {
                        // Any exception while drawing or saving the avatar is printed to the stack
                        // trace, and handling ends there.
                        e.printStackTrace()
                    }
                } else {
                    // Without a full name, the parsed response is published as a success right
                    // away.
                    viewModel.resultState.value = ApiResultSuccess(decryptedString, null)
                }

            }

            is ApiResultError -> {
                // Server errors keep their error list as errorCode, and a null message becomes
                // empty text.
                viewModel.resultState.value = ApiResultError<Any?>(
                    apiResult.message ?: "",
                    errorCode = apiResult.errors
                )
            }

            is ApiResultEmpty -> CastAndTextUtils.emitDetail(null, null, viewModel.resultState)
        }
    }

}
