package app.ui.dialog

import android.app.AlertDialog
import android.content.Context
import androidx.fragment.app.FragmentManager
import app.effects7.MediaHelper
import app.haptics.DialogStrings
import java.lang.ref.WeakReference

/**
 * The dialog manager's confirmation for a dialog's strings (nowhere in the first commit; written from its caller,
 * VideoTrimmerFragment.setupTrimmerTimeline): message and description, positive and negative, and the dismissal.
 */
fun MediaHelper.showDialog(
    contextRef: WeakReference<Context>,
    fragmentManager: FragmentManager,
    config: DialogStrings,
    onPositive: () -> Unit,
    onNegative: () -> Unit,
    onDismiss: () -> Unit = {},
) {
    val context = contextRef.get() ?: return
    AlertDialog.Builder(context)
        .setTitle(config.messageResId)
        .setMessage(config.descriptionResId)
        .setPositiveButton(config.positiveTextResId) { _, _ -> onPositive() }
        .setNegativeButton(config.negativeTextResId) { _, _ -> onNegative() }
        .setOnDismissListener { onDismiss() }
        .show()
}
