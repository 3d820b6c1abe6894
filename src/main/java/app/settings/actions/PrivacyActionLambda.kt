package app.settings.actions

import app.lambda.ActionHandler
import com.app.ellatro.features.settings.presentation.fragments.AccountPrivacyFragment

/**
 * The privacy rows' toggle as MultiCaseLambda case 2 hands it to the privacy screen (nowhere; written from that caller,
 * kind 7): a switched row sends the new privacy level, as the built privacy screen does.
 */
class PrivacyActionLambda(val fragment: AccountPrivacyFragment, val kind: Int, val handler: ActionHandler?) : (Boolean) -> Unit {
    override fun invoke(on: Boolean) {
        fragment.viewModel.updatePrivacy(if (on) "PRIVATE" else "PUBLIC")
    }
}
