/*
 * Collects the result of the invite repository's D, called with null, using an ActionDispatcher
 * built from the view model and 10.
 */
package app.live.battle

import kotlinx.coroutines.CoroutineScope
import app.dispatch.ActionDispatcher
import com.app.ellatro.features.live.battle.viewmodel.CoHostInviteViewModel

class CoHostInviteCollector(
    private val viewModel: CoHostInviteViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) = viewModel.inviteRepository.D(null).collect(ActionDispatcher(viewModel, 10))
}
