/*
 * Observes levelRepository directly with null params and collects into a UserLevelCollector given
 * 1, while the use-case lambda passes 0.
 */
package app.presentation.events

import com.app.ellatro.features.wallet.presentation.viewmodel.UserLevelViewModel
import kotlinx.coroutines.CoroutineScope

internal class UserLevelRefreshLambda(
    private val viewModel: UserLevelViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.levelRepository.observe(null).collect(UserLevelCollector(viewModel, 1))
    }


}
