/*
 * Sends the id token through the exchange call and forwards each emitted result to dispatchEvent.
 */
package app.data.register

import app.auth2.IdTokenParams

suspend fun LoginViewModel.loginWithGoogle(idToken: String){

    loginWithGoogleUseCase(IdTokenParams(idToken)).collect{
        dispatchEvent(it)
    }
}
