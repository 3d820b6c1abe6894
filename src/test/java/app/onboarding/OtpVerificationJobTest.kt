package app.onboarding

import androidx.test.core.app.ApplicationProvider
import app.api.ApiCallAdapter
import app.api.AuthApi
import app.auth2.ForgotPasswordCall
import app.auth2.SubmitOtpLambda
import app.auth2.ValidateCaptchaCall
import app.auth2.VerifyIdentityCall
import app.config.GradleUtil
import app.navigation2.ApiClient
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.OtpVerificationViewModel
import config.EnvironmentConfig
import crypto.AesGcmHelper
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import server.StandInServer

/** B4's send rules under the OTP screen's view model (the job itself: PhoneNumberScreenTest): a resend without a reCAPTCHA token is refused. */
@RunWith(ProgramTestRunner::class)
class OtpVerificationJobTest {
    private val cipher = AesGcmHelper()
    private val server = StandInServer.current()
    private val phone = "+4477" + (10000000..99999999).random()

    private fun viewModel(): OtpVerificationViewModel {
        val gradleUtil = GradleUtil(EnvironmentConfig(ApplicationProvider.getApplicationContext()))
        val retrofit = Retrofit.Builder().baseUrl(gradleUtil.config.baseUrl).addConverterFactory(ScalarsConverterFactory.create()).build()
        val client = ApiClient()
        client.authService = retrofit.create(AuthApi::class.java)
        client.callAdapter = retrofit.create(ApiCallAdapter::class.java)
        val constants = config.ApiConstants()
        val helper = request.RequestHelper()
        val model = OtpVerificationViewModel(ForgotPasswordCall(client, constants, helper, cipher),
            ValidateCaptchaCall(client, constants, helper, cipher, null), VerifyIdentityCall(client, constants, helper, cipher),
            SubmitOtpLambda(client, constants, helper, cipher))
        model.gradleUtil = gradleUtil
        model.ioDispatcher = Dispatchers.IO
        return model
    }

    private fun <T> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun resendWithoutACaptchaTokenIsRefused() {
        val model = viewModel()
        model.requestOtp(phone, "mobile", "REGISTER", "REGISTER")
        assertTrue(await { model.resendState.value.takeIf { it is ApiResultSuccess<*> || it is ApiResultError<*> } } is ApiResultError<*>)
        assertEquals(null, (server.store["auth.otps"] as Map<*, *>?)?.get("REGISTER:$phone"))
    }
}
