/*
 * Runs the view model's levelUseCase with null params and collects its flow into a
 * UserLevelCollector given 0, while the refresh lambda passes 1.
 */
package app.presentation.events

import com.app.ellatro.features.wallet.presentation.viewmodel.UserLevelViewModel
import kotlinx.coroutines.CoroutineScope

internal class UserLevelLambda(
    private val viewModel: UserLevelViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.levelUseCase.execute(null).collect(UserLevelCollector(viewModel, 0))
    }

}
