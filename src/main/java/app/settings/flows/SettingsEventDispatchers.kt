package app.settings.flows

import app.session.ui.BaseSessionFragment
import auth.result.ApiResultError
import kotlinx.coroutines.flow.FlowCollector

/** Shows the message of a failed privacy change or feedback submission in the fragment's snackbar. */
open class SettingsEventDispatcher(private val fragment: BaseSessionFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ApiResultError<*>) BaseSessionFragment.showSnackbar(fragment, value.message)
    }
}

class AccountPrivacyEventDispatcher(fragment: BaseSessionFragment) : SettingsEventDispatcher(fragment)

class FeedbackEventDispatcher(fragment: BaseSessionFragment) : SettingsEventDispatcher(fragment)
