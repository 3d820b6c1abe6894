@file:JvmName("ConfirmDialogs")

package app.coins

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * CoinsScreenKt.confirmDialog's body as written for the build (the first commit's form, in piece .4, draws its buttons
 * and texts through content lambdas that are pending): the title and message strings, and one button labelled
 * buttonText that closes the dialog and confirms; a tap outside dismisses it.
 */
@Composable
fun ConfirmDialogContent(title: Int, message: Int, buttonText: Int, onDismissRequest: () -> Unit, onConfirmButtonClick: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton({
                onDismissRequest()
                onConfirmButtonClick()
            }) { Text(stringResource(buttonText)) }
        },
        title = { Text(stringResource(title)) },
        text = { Text(stringResource(message)) },
    )
}
