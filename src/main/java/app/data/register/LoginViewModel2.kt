/*
 * Turns the results of a sign-in call into one login state that the UI can watch. Each ApiResult
 * given to dispatchEvent is mapped onto mutableLoginState. A success carries a string that is
 * decrypted, parsed as a RegisterResponse and stored through the token and user DAOs, the session
 * manager and the data store before success is published. A missing payload or result becomes an
 * ApiResultError with UNKNOWN_EXCEPTION, and loginRepoSuccess lets a caller react to each success.
 */
package app.data.register

import app.session.ui.SessionViewModel
import app.session.ui.createStateFlow
import auth.result.ApiResult
import auth.result.ApiResultEmpty
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import auth.result.LoadingState
import com.ellatro.core.data.auth.model.RegisterResponse
import com.ellatro.core.data.auth.model.toEntity
import com.ellatro.core.domain.remote.ResponseErrors
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import session.SessionEvent
import util.emitDetail
import util.emitSummary

abstract class LoginViewModel( val loginWithGoogleUseCase: app.auth2.TokenExchangeCall,  val appDataStoreManager: app.datastore.AuthTokenStore,  val authTokenDao: token.AuthTokenDao,
                                          val userDao: user.UserDao
): SessionViewModel(){
    private val mutableLoginState = createStateFlow<ApiResult<*>?>(null, null)
    /**
     * This exposes the same MutableStateFlow instance, not a read-only view, so outside code can
     * also write the login state.
     */
    val loginState: MutableStateFlow<ApiResult<*>?> = mutableLoginState

    /** A sign-in that fails on the way is reported as an error in loginState. */
    val exceptionHandler = CoroutineExceptionHandler { _, e ->
        mutableLoginState.value = ApiResultError<Any?>(msg = e.message ?: "", errorCode = ResponseErrors.UNKNOWN_EXCEPTION)
    }

    /** Runs [onSuccess] on each sign-in that succeeds, for as long as the caller collects. */
    suspend fun loginRepoSuccess(onSuccess: () -> Unit) {
        // Collecting a StateFlow never completes, so this suspends until its coroutine is
        // cancelled; the current value is delivered first, so onSuccess also runs at once if a
        // success is already held.
        loginState.collect { if (it is ApiResultSuccess<*>) onSuccess() }
    }

    suspend fun dispatchEvent(event: ApiResult<*>){
        // Any other ApiResult subtype is ignored and leaves the state unchanged.
        when(event){
            is ApiResultEmpty -> {
                emitDetail(null, null, mutableLoginState)
            }

            is LoadingState -> {
                emitSummary(null, null, mutableLoginState)
            }

            is ApiResultError -> {
                // The message is copied with null turned into an empty string, and the caller's
                // error code is kept.
                mutableLoginState.value = ApiResultError<Any?>(
                    msg = event.msg ?: "",
                    errorCode = event.errorCode ,
                )
            }

            is ApiResultSuccess<*> -> {

                // A payload that is not a String makes this cast throw; a null payload skips to
                // the error branch below.
                val data = (event.data as String?)?.let { data ->

                    val decryptedData = aesGcmEncryption.decrypt(data)
                    val response = gson.fromJson(decryptedData, RegisterResponse::class.java)
                    response.let { res ->
                        res.result?.let { result ->
                            // Persist
                            val authToken = result.authToken.toEntity(result.user.id)
                            // The token is stored before the user, and success is published last,
                            // so collectors see success only after all records are written.
                            authTokenDao.insert(authToken)
                            val user = result.user.let {
                                it.toEntity()
                            }
                            userDao.insert(user)
                            sessionManager.onTriggerEvent(SessionEvent(result.user, result.authToken))

                            appDataStoreManager.saveString("previous_user_id", result.user.id)

                            // Success carries the parsed RegisterResponse, not the raw string.
                            mutableLoginState.value = ApiResultSuccess(data = response)

                        }
                    } ?: run {
                        // Reached only when the response has no result.
                        mutableLoginState.value = ApiResultError<Any?>(
                            msg = event.msg ?: "",
                            errorCode = ResponseErrors.UNKNOWN_EXCEPTION ,
                        )

                    }


                } ?: run {
                    mutableLoginState.value = ApiResultError<Any?>(
                        msg = event.msg ?: "",
                        errorCode = ResponseErrors.UNKNOWN_EXCEPTION ,
                    )

                }
            }

            else -> {}
        }
    }
}
