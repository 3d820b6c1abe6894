package app.home.dialogs;

import Y1.A_2;
import Y1.S_2;

import app.haptics.DialogStrings;

import app.profile.ui.CloseableUtils;

import android.content.Context;

import java.lang.ref.WeakReference;

import eg.c_2;

import kotlin.Pair;

import yg.j_2;

/**
 * Shows the editor alert under the tag EditorAlertDialogFragment, keeping at most one dialog under
 * that tag.
 */
public final class AlertDialogHelper {
    public static void showEditorAlert(WeakReference weakContext,
            S_2 fragmentManager, DialogStrings alertType, boolean isCanceledOnTouchOutside,
            kotlin.jvm.functions.Function0 doOnPositive, kotlin.jvm.functions.Function0 doOnNegative, kotlin.jvm.functions.Function0 doOnBack) {
        c_2.E(alertType, "alertType");
        c_2.E(doOnPositive, "doOnPositive");
        c_2.E(doOnNegative, "doOnNegative");
        c_2.E(doOnBack, "doOnBack");

        // Remove a dialog that is still shown under the same tag.
        A_2 existingFragment = fragmentManager.E("EditorAlertDialogFragment");
        if (existingFragment != null) {
            Y1.a_2 transaction = new Y1.a_2(fragmentManager);
            transaction.i(existingFragment);
            transaction.e(false);
        }

        // The old dialog is removed first, so no stale alert stays up even when the context is
        // gone. In that case nothing new is shown and no callback runs.
        Context context = (Context) weakContext.get();
        if (context == null) {
            return;
        }

        String alertTitleText = context.getString(alertType.getMessageResId());
        c_2.D(alertTitleText, "context.getString(alertType.messageResId)");

        int iconResId = CloseableUtils.resolveIconResId(context, alertType.getIconResId());
        AlertDialogTitleData alertTitleData = new AlertDialogTitleData(alertTitleText, iconResId);

        String alertDescriptionText = context.getString(alertType.getDescriptionResId());
        c_2.D(alertDescriptionText, "context.getString(alertType.descriptionResId)");

        String positiveButtonText = context.getString(alertType.getPositiveTextResId());
        c_2.D(positiveButtonText, "context.getString(alertType.positiveTextResId)");

        // Unlike the other texts, this one is not passed to c_2.D, since AlertDialogParams allows
        // a null negative text.
        String negativeButtonText = context.getString(alertType.getNegativeTextResId());

        // isCancelable is always false and screenWidthPercent always 85; only
        // isCanceledOnTouchOutside comes from the caller.
        AlertDialogParams alertDialogParams = new AlertDialogParams(
                false,
                isCanceledOnTouchOutside,
                85,
                alertTitleData,
                alertDescriptionText,
                positiveButtonText,
                negativeButtonText
        );

        EditorAlertDialogFragment dialogFragment = new EditorAlertDialogFragment();
        dialogFragment.v0(
                j_2.j(new Pair[]{
                        new Pair("EXTRA_ALERT_PARAMS", alertDialogParams)
                })
        );
        // The callbacks are set as fields; only the params go through v0, keyed
        // EXTRA_ALERT_PARAMS.
        dialogFragment.positiveAction = doOnPositive;
        dialogFragment.negativeAction = doOnNegative;
        dialogFragment.neutralAction = doOnBack;
        // Uses the same tag as the lookup above, so the next call finds and removes this dialog.
        dialogFragment.D0(fragmentManager, "EditorAlertDialogFragment");
    }
}
