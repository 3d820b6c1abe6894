package com.app.ellatro.features.settings.presentation.fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.navigation.fragment.NavHostFragment
import app.ui.compose.ListContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import auth.result.ApiResult
import app.blockedusers.BlockedUsersViewState
import com.app.ellatro.R
import settings.RowItem
import settings.SettingsResponse

/** The app's theme around a settings screen. */
@Composable
fun PreviewEllaTroTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}

/** O3: the privacy screen's sections and rows; a row's toggle sets the account PRIVATE or PUBLIC. */
@Composable
fun AccountPrivacyScreen(fragment: AccountPrivacyFragment, view: ComposeView) {
    val state by fragment.viewModel.privacyState.collectAsState()
    SettingsRows(state) { on -> fragment.viewModel.updatePrivacy(if (on) "PRIVATE" else "PUBLIC") }
}

/**
 * O2: the signed-in user's account information rows, as the first commit's ScreenLambda kind 10 draws them: the view
 * model's flow as state and the screen's NavController handed to NavigationContentLambda kind 1.
 */
@Composable
fun AccountInformationScreen(fragment: AccountInformationFragment) {
    val state = fragment.viewModel.accountInformationFlow.collectAsState()
    app.ui.compose.NavigationContentLambda(NavHostFragment.findNavController(fragment), state, 1).invoke(currentComposer, 0)
}

/**
 * O2: the account details as the first commit's ScreenLambda kind 9 draws them: the view model's flow as state, the
 * screen's NavController and the fragment to ScreenContentLambda kind 8 (CoinsScreenKt.AccountContent, the first
 * commit's deleteAccountScreen: a row's tap asks to confirm, and the confirmation deletes the account).
 */
@Composable
fun AccountDetailsScreen(fragment: AccountDetailsFragment) {
    val state = fragment.viewModel.accountDetailsFlow.collectAsState()
    app.composables.ScreenContentLambda(NavHostFragment.findNavController(fragment), state, fragment, 8).invoke(currentComposer, 0)
}

/** The sections of a loaded SettingsResponse: each row's subtitle, and its toggle when it has one. */
@Composable
private fun SettingsRows(state: Any?, onToggle: (Boolean) -> Unit) {
    val rows = ((state as? ApiResult<*>)?.data as? SettingsResponse)?.options ?: return
    Column {
        for ((section, items) in rows) {
            Text(section.toString())
            for (item in items as List<*>) {
                val row = item as RowItem
                Row {
                    Text(row.subtitle)
                    val toggle = row.toggleItem
                    if (toggle != null) {
                        var checked by remember { mutableStateOf(toggle.isChecked) }
                        Switch(checked, { on ->
                            checked = on
                            onToggle(on)
                        })
                    }
                }
            }
        }
    }
}

/** O5: a text field and a send button; the text goes to the backend as the user's feedback. */
@Composable
fun BetaFeedbackScreen(fragment: FeedbackFragment) {
    var text by remember { mutableStateOf("") }
    Column {
        TextField(text, { text = it })
        Button({ fragment.viewModel.submitFeedback(text) }) { Text(stringResource(R.string.settings_feedback_send)) }
    }
}

/**
 * O1: the settings home, the first commit's screen (ListContent.SettingsScreen) on the loaded state and the fragment's
 * NavController. Its onClick is the screen's profile action, app.live.actions.MultiActionLambda kind 8: the log-out confirmation's LOGOUT logs out through the profile view
 * model, whose result SettingsEventCollector handles; NOTIFICATION (the Content & Display row) opens the system's
 * notification settings of the app.
 */
@Composable
fun SettingsScreen(fragment: SettingsFragment, view: ComposeView) {
    val state by fragment.settingsViewModel.settingsFlow.collectAsState()
    val viewState = state ?: return
    val onClick = app.live.actions.MultiActionLambda(fragment, 8, view)
    ListContent.SettingsScreen(viewState, NavHostFragment.findNavController(fragment), onClick, currentComposer, 72)
}

/**
 * O4: the blocked accounts screen (absent from the first commit): its title, and the view model's state. The first
 * commit's view model never loads a page of blocked users (its pagedData stays null) and holds no block or unblock
 * call, so the list shows empty.
 */
@Composable
fun BlockedAccountsScreen(fragment: BlockedUsersFragment) {
    val state by fragment.viewModel.uiState.collectAsState()
    val viewState = state as BlockedUsersViewState
    Column {
        Text(stringResource(R.string.settings_blocked_accounts))
        if (viewState.isLoading) CircularProgressIndicator()
        if (viewState.pagedData == null) Text(stringResource(R.string.settings_no_blocked_accounts))
    }
}

/** The privacy rows as MultiCaseLambda case 2 draws them (MathUtils.handleResult, written from it): the loaded result's rows, a toggle to onToggle. */
@Composable
fun PrivacyResultScreen(result: ApiResult<*>?, navController: androidx.navigation.NavController?, onToggle: (Boolean) -> Unit) {
    SettingsRows(result, onToggle)
}
