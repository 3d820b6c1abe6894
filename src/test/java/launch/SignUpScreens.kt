package launch

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import app.api.ApiCallAdapter
import app.api.AuthApi
import app.api.SignupApi
import app.auth2.ForgotPasswordCall
import app.auth2.SubmitOtpLambda
import app.auth2.ValidateCaptchaCall
import app.auth2.VerifyIdentityCall
import app.auth2.SignupCall
import app.auth2.UserNameCheckRepository
import app.datastore.AuthTokenStore
import app.di.viewmodel.AppComponent
import app.navigation2.ApiClient
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.OtpVerificationViewModel
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationViewModel
import com.google.gson.Gson
import crypto.AesGcmHelper
import host.HostActivity
import kotlinx.coroutines.CoroutineDispatcher
import repository.UserRepository
import service.UserService
import token.AuthTokenDao
import user.UserDao

/**
 * The sign-up screens' view models while ViewModelFactory (the Hilt view-model factory) does not build them: made
 * from the DI graph's pieces as the factory's cases make them, and handed to the screen's view-model store when
 * the fragment attaches.
 */
object SignUpScreens {
    @JvmStatic
    fun registrationViewModel(graph: AppComponent): RegistrationViewModel {
        val registry = graph.createServiceRegistry()
        val client = ApiClient()
        client.signupService = registry.getService(SignupApi::class.java)
        client.service = registry.getService(UserService::class.java)
        val gson = graph.createJsonBridgeProvider.get() as Gson
        val store = graph.authTokenStoreProvider.get() as AuthTokenStore
        val users = graph.userDaoProvider.get() as UserDao
        val model = RegistrationViewModel(SignupCall(client, AesGcmHelper(), gson),
            UserNameCheckRepository(client, config.ApiConstants(), request.RequestHelper(), AesGcmHelper(), gson),
            users, graph.authTokenDaoProvider.get() as AuthTokenDao, store, UserRepository(users, store))
        model.sessionManager = graph.sessionManagerProvider.get() as app.auth.SessionManager
        model.dataStoreManager = store
        model.aesGcmEncryption = AesGcmHelper()
        model.gson = gson
        return model
    }

    @JvmStatic
    fun otpVerificationViewModel(graph: AppComponent): OtpVerificationViewModel {
        val registry = graph.createServiceRegistry()
        val client = ApiClient()
        client.authService = registry.getService(AuthApi::class.java)
        client.callAdapter = registry.getService(ApiCallAdapter::class.java)
        val constants = config.ApiConstants()
        val helper = request.RequestHelper()
        val model = OtpVerificationViewModel(ForgotPasswordCall(client, constants, helper, AesGcmHelper()),
            ValidateCaptchaCall(client, constants, helper, AesGcmHelper(), device.DeviceInfoUtil(org.robolectric.RuntimeEnvironment.getApplication())),
            VerifyIdentityCall(client, constants, helper, AesGcmHelper()), SubmitOtpLambda(client, constants, helper, AesGcmHelper()))
        model.ioDispatcher = graph.ioDispatcher.get() as CoroutineDispatcher
        model.mainDispatcher = graph.mainDispatcher.get() as CoroutineDispatcher
        model.sessionManager = graph.sessionManagerProvider.get() as app.auth.SessionManager
        model.dataStoreManager = graph.authTokenStoreProvider.get() as AuthTokenStore
        model.aesGcmEncryption = AesGcmHelper()
        model.gson = graph.createJsonBridgeProvider.get() as Gson
        model.gradleUtil = graph.gradleUtilProvider.get() as app.config.GradleUtil
        return model
    }

    @JvmStatic
    fun handTo(host: HostActivity, screen: Class<out Fragment>, model: ViewModel) {
        host.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (screen.isInstance(f)) f.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + model.javaClass.canonicalName, model)
            }
        }, true)
    }
}
