/*
 * Follows the same shape as the media report path, but goes through reportValidator with
 * SendReportUseCase.Param and collects into a ReportCollector tagged 2.
 */
package app.video.callbacks

import com.app.ellatro.features.video.domain.SendReportUseCase
import com.app.ellatro.features.video.presentation.viewmodel.ReportViewModel
import kotlinx.coroutines.CoroutineScope

class SendReportCollector(
    val viewModel: ReportViewModel,
    val reportId: String,
    val reason: String,
    val description: String,
) {

    suspend fun invoke(
        scope: CoroutineScope
    ) {

        // The scope is not launched on here; it is only passed along to ReportCollector.
        viewModel.reportValidator.D(
            SendReportUseCase.Param(
                reportId,
                reason,
                description
            )
        ).collect(ReportCollector(viewModel, scope, 2))

    }

}
