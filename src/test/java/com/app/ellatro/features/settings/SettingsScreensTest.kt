package com.app.ellatro.features.settings

import androidx.test.core.app.ApplicationProvider
import app.di.viewmodel.AppComponent
import app.di.viewmodel.ViewModelComponentImpl
import app.di.viewmodel.ViewModelFactory
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import com.app.ellatro.features.settings.presentation.viewmodel.AccountPrivacyViewModel
import host.HostApp
import app.auth.SessionManager
import app.auth.SessionState
import com.app.ellatro.features.settings.presentation.viewmodel.AccountInformationViewModel
import com.ellatro.core.data.auth.model.UserData
import queue.EventQueue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import server.routes.SettingsRoutes
import settings.SettingsResponse

/**
 * O2 (account information), O3 and O5: the settings screens' view model as Hilt's view-model factory builds it from the DI graph (case 1,
 * AccountInformationViewModel; case 2, AccountPrivacyViewModel, which AccountPrivacyFragment and FeedbackFragment both use), through its use cases and
 * the graph's SettingsApi to the stand-in backend. The screens' Compose content is not in the build.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private val graph get() = ApplicationProvider.getApplicationContext<HostApp>().componentProvider.get() as AppComponent

    /** The view model that Hilt's view-model factory builds at [index] from the DI graph. */
    private fun viewModel(index: Int): Any {
        val viewModels = app.di.ActivityRetainedComponentImpl(graph).viewModelComponentBuilder().build() as ViewModelComponentImpl
        return ViewModelFactory(graph, viewModels, index).get()
    }

    private fun privacyViewModel() = viewModel(2) as AccountPrivacyViewModel

    private fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun privacyScreenLoadsItsRowsAndMakingTheAccountPrivateIsStored() {
        val model = privacyViewModel()
        runBlocking { model.loadPrivacySettings() }
        val rows = (model.privacyState.value as ApiResultSuccess<*>).data as SettingsResponse
        assertEquals(listOf("Discoverability", "Content & Display"), rows.options.keys.toList())

        model.updatePrivacy("PRIVATE")
        until("the privacy answer") { model.updateState.value is ApiResultSuccess<*> }
        @Suppress("UNCHECKED_CAST")
        val users = StandInServer.current().store["users"] as Map<String, Map<String, Any>>
        assertEquals(listOf("PRIVATE"), users.values.mapNotNull { it["privacyLevel"] })
    }

    @Test
    fun feedbackIsSentAndBlankFeedbackComesBackAsAnError() {
        val model = privacyViewModel()
        model.submitFeedback("dark mode please")
        until("the feedback answer") { model.updateState.value is ApiResultSuccess<*> }
        assertEquals(listOf("dark mode please"), SettingsRoutes.feedback(StandInServer.current()).map { it["feedBack"] })

        model.submitFeedback("  ")
        until("the refusal") { model.updateState.value is ApiResultError<*> }
    }

    @Test
    fun accountInformationShowsTheSignedInUsersPhoneNumber() {
        val session = graph.sessionManagerProvider.get() as SessionManager
        session.state.value = SessionState(true, UserData(id = "ida", phoneNumber = "+15550100"), false, EventQueue(ArrayList<Any>()))
        val model = viewModel(1) as AccountInformationViewModel
        runBlocking { model.loadAccountInformation() }
        val rows = (model.accountInformationFlow.value as ApiResultSuccess<*>).data as SettingsResponse
        assertEquals(listOf("+15550100"), (rows.options["User Information"] as List<*>).map { (it as settings.RowItem).subtitle })
    }
}
