/*
 * Builds RegistrationViewModel by hand from Retrofit services pointed at StandInServer, in-memory
 * session tables and an AuthTokenStore, then takes one name through availability, sign-up and
 * saving. A fresh random name first reports available. SignupCall's encrypted reply is decrypted
 * with the same AesGcmHelper and parsed into a RegisterResponse, which saveRegisterResponse
 * stores. The same name must then report taken.
 */
package com.app.ellatro.features.onboarding.presentation.register.viewmodel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.SignupApi
import app.auth.SessionTables
import app.auth2.SignupCall
import app.auth2.SignupParams
import app.auth2.UserNameCheckRepository
import app.datastore.AuthTokenStore
import app.navigation2.ApiClient
import com.ellatro.core.data.auth.model.RegisterResponse
import com.google.gson.Gson
import crypto.AesGcmHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import org.robolectric.Shadows.shadowOf
import repository.UserRepository
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import server.StandInServer
import service.UserService

/** B6: the user-name check through RegistrationViewModel, sign-up, and the answer kept by the view model. */
@RunWith(ProgramTestRunner::class)
class RegistrationViewModelTest {
    @Test
    fun freeNameSignsUpAndIsThenTaken() {
        val cipher = AesGcmHelper()
        val gson = Gson()
        val client = ApiClient()
        // ScalarsConverterFactory is added before Gson so String bodies, such as the encrypted
        // sign-up reply, stay raw text; Retrofit uses the first factory that accepts a type.
        val retrofit = Retrofit.Builder().baseUrl(StandInServer.current().baseUrl())
            .addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).build()
        client.signupService = retrofit.create(SignupApi::class.java)
        client.service = retrofit.create(UserService::class.java)
        val tables = SessionTables()
        val store = AuthTokenStore(ApplicationProvider.getApplicationContext())
        // signup is kept in its own variable because the test calls it directly as well as handing
        // it to the view model.
        val signup = SignupCall(client, cipher, gson)
        val vm = RegistrationViewModel(signup, UserNameCheckRepository(client, config.ApiConstants(), request.RequestHelper(), cipher, gson),
            tables.users, tables.tokens, store, UserRepository(tables.users, store))
        // A random eight-character suffix keeps the name unused on a server shared across tests.
        val name = "noa" + java.util.UUID.randomUUID().toString().take(8)

        vm.usernameFlow.value = "  $name "
        // first() takes the flow's first result, and getOrNull must give true for the padded,
        // unused name.
        assertEquals(true, runBlocking { vm.usernameAvailabilityFlow.first() }.getOrNull())
        vm.setUsername(name)
        val data = vm.registerDataState.value
        // The call's return is cast to Response<String>, whose body is the encrypted reply; the
        // suppression covers that unchecked cast.
        @Suppress("UNCHECKED_CAST")
        val created = runBlocking { signup.m(SignupParams("Noa Reed", data.username, "pass-1", "2000-01-02", "$name@mail.test", null, "+44")) } as Response<String>
        // Decrypting with the same AesGcmHelper instance the call used gives JSON that Gson maps
        // onto RegisterResponse.
        val answer = gson.fromJson(cipher.decrypt(created.body()!!), RegisterResponse::class.java)
        vm.saveRegisterResponse("registered_user_id", answer)
        // Idling lets any main-thread work from saveRegisterResponse run before the store and
        // token table are checked.
        shadowOf(Looper.getMainLooper()).idle()

        val userId = answer.result!!.user.id
        // The response is kept under the key the test passed in, "registered_user_id".
        assertEquals(userId, store.readValue("registered_user_id"))
        assertNotNull(tables.tokens.rows[userId])
        // Asking again after sign-up must give false, so the check reflects the backend's current
        // accounts.
        assertEquals(false, runBlocking { vm.usernameAvailabilityFlow.first() }.getOrNull())
    }
}
