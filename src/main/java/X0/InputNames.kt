package X0

import android.view.inputmethod.InputConnection

/**
 * A recording input connection as a closing text input session reaches it (app.lambda.DispatchLambda cancellation 1):
 * b the connection it hands on to, a closing that one.
 */
class s_2 {
    @JvmField var b: InputConnection? = null

    fun a(connection: InputConnection) {
        connection.closeConnection()
    }
}

/** ui-text-input's edit commands under the first commit's names (app.lambda.DispatchLambda kind 7 logs them). */
typealias i_2 = androidx.compose.ui.text.input.EditCommand
typealias a_2 = androidx.compose.ui.text.input.CommitTextCommand
typealias C_2 = androidx.compose.ui.text.input.SetComposingTextCommand
typealias B_2 = androidx.compose.ui.text.input.SetComposingRegionCommand
typealias g_2 = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
typealias h_2 = androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
typealias D_2 = androidx.compose.ui.text.input.SetSelectionCommand
typealias l_2 = androidx.compose.ui.text.input.FinishComposingTextCommand
typealias f_2 = androidx.compose.ui.text.input.DeleteAllCommand
