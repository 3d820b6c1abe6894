package launch

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import app.api.SignupApi
import app.auth2.SignupCall
import app.auth2.UserNameCheckRepository
import app.datastore.AuthTokenStore
import app.di.viewmodel.AppComponent
import app.navigation2.ApiClient
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationViewModel
import com.google.gson.Gson
import crypto.AesGcmHelper
import host.HostActivity
import repository.UserRepository
import service.UserService
import token.AuthTokenDao
import user.UserDao

/**
 * The sign-up screens' view models while ViewModelFactory (the Hilt view-model factory) is not in the build: made
 * from the DI graph's pieces as the factory's cases make them, and handed to the screen's view-model store when
 * the fragment attaches (as FirstScreen does for the feed).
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
    fun handTo(host: HostActivity, screen: Class<out Fragment>, model: ViewModel) {
        host.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (screen.isInstance(f)) f.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + model.javaClass.canonicalName, model)
            }
        }, true)
    }
}
