/*
 * Drives NotificationsViewModel's session checks. An unset sessionManager makes them throw. A
 * freshly built session table answers false to each. Once a token and a SessionState for a private
 * user are written into the manager's flows, the same calls report that user.
 */
package app.session

import androidx.test.core.app.ApplicationProvider
import app.auth.SessionState
import com.app.ellatro.features.inbox.presentation.viewmodel.NotificationsViewModel
import com.ellatro.core.data.auth.model.AuthToken
import com.ellatro.core.data.auth.model.UserData
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import queue.EventQueue

/**
 * The view models' base (SessionViewModel), through the notifications screen's view model: its session reads
 * follow the SessionManager it is given, and it refuses to run before one is injected.
 */
@RunWith(ProgramTestRunner::class)
class SessionViewModelTest {
    @Test
    fun sessionReadsFollowTheSignedInUser() {
        val viewModel = NotificationsViewModel()
        // runCatching keeps the throw so its message can be checked for the missing field's name.
        assertTrue(runCatching { viewModel.isSessionActive() }.exceptionOrNull()!!.message!!.contains("sessionManager"))

        val session = app.auth.SessionTables().session(ApplicationProvider.getApplicationContext())
        viewModel.sessionManager = session
        assertFalse(viewModel.isSessionActive())
        assertFalse(viewModel.isSessionFor("ida"))
        assertFalse(viewModel.isCurrentUserPrivate())

        // Writing both flows directly stands for a sign-in, with no network call; the view model
        // reads them on each call, so the checks change at once.
        session.authTokenState.value = AuthToken("r1", "t1")
        session.state.value = SessionState(false, UserData(id = "ida", privacyLevel = "PRIVATE"), true, EventQueue(ArrayList<Any>()))
        assertTrue(viewModel.isSessionActive())
        assertTrue(viewModel.isSessionFor("ida"))
        assertFalse(viewModel.isSessionFor("bo"))
        assertTrue(viewModel.isCurrentUserPrivate())
    }
}
