package app.onboarding2

import app.api.PasswordApi
import app.api.SignupApi
import app.auth2.ChangePasswordCall
import app.auth2.LoginCall
import app.auth2.LoginParams
import app.auth2.SignupCall
import app.auth2.SignupParams
import app.navigation2.ApiClient
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.ResetPasswordViewModel
import com.ellatro.core.data.auth.model.ResetPasswordResponse
import com.ellatro.core.domain.remote.ResponseErrors
import com.google.gson.Gson
import crypto.AesGcmHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import server.StandInServer

/** B7 reset the password: ResetPasswordViewModel's submit through ChangePasswordCall to the stand-in, then log in. */
@RunWith(ProgramTestRunner::class)
class ResetPasswordTest {
    private val cipher = AesGcmHelper()
    private val gson = Gson()
    private val client = ApiClient().apply {
        val retrofit = Retrofit.Builder().baseUrl(StandInServer.current().baseUrl())
            .addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).build()
        authService = retrofit.create(app.api.AuthApi::class.java)
        loginService = authService
        passwordService = retrofit.create(PasswordApi::class.java)
        signupService = retrofit.create(SignupApi::class.java)
    }

    /** The view model as the graph makes it: the use case in the constructor, the session helpers injected. */
    private fun viewModel() = ResetPasswordViewModel(ChangePasswordCall(client, config.ApiConstants(), request.RequestHelper(), cipher)).apply {
        gson = this@ResetPasswordTest.gson
        aesGcmEncryption = cipher
    }

    @Test
    fun newPasswordReplacesTheOldOne() {
        val user = "ria" + System.nanoTime()
        runBlocking { SignupCall(client, cipher, gson).m(SignupParams("Ria", user, "old-pass", "1999-02-03", "$user@mail.test", null, "+33")) }
        val model = viewModel()
        runBlocking { ResetPasswordSubmitter(model, user, "new-pass").submit() }
        val done = model.resetState.value as ApiResultSuccess<*>
        assertEquals(user, (done.data as ResetPasswordResponse).result!!.username)
        fun login(password: String) = (runBlocking { LoginCall(client, cipher, gson).m(LoginParams(user, password)) } as Response<*>).code()
        assertEquals(401, login("old-pass"))
        assertEquals(200, login("new-pass"))

        runBlocking { ResetPasswordSubmitter(model, "nobody$user", "x").submit() }
        val failed = model.resetState.value as ApiResultError<*>
        assertEquals("no such user", failed.msg)
        assertEquals(ResponseErrors.HTTP_NOT_FOUND, failed.errorCode)
    }
}
