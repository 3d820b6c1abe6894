/*
 * Builds and shows the editor's alert dialog for a given alert type. First, any fragment already
 * registered under the dialog's tag is removed. Then the title, icon, description and button
 * labels are resolved from the context's resources and packed into an AlertDialogParams parcelable
 * in the fragment's arguments. The three callbacks are set as plain fields on the fragment
 * instance, not in the bundle. If the weak context has been cleared, the method returns after the
 * removal step and shows nothing.
 */
package app.home.dialogs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.haptics.DialogStrings;

import app.profile.ui.CloseableUtils;

import android.content.Context;

import java.lang.ref.WeakReference;

import eg.c_2;

import kotlin.Pair;

import androidx.core.os.BundleKt;

public final class AlertDialogHelper {
    public static void showEditorAlert(WeakReference weakContext,
            FragmentManager fragmentManager, DialogStrings alertType, boolean isCanceledOnTouchOutside,
            kotlin.jvm.functions.Function0 doOnPositive, kotlin.jvm.functions.Function0 doOnNegative, kotlin.jvm.functions.Function0 doOnBack) {
        c_2.E(alertType, "alertType");
        c_2.E(doOnPositive, "doOnPositive");
        c_2.E(doOnNegative, "doOnNegative");
        c_2.E(doOnBack, "doOnBack");

        // Remove a dialog that is still shown under the same tag.
        Fragment existingFragment = fragmentManager.findFragmentByTag("EditorAlertDialogFragment");
        if (existingFragment != null) {
            // The removal runs before the context check, so a stale dialog is dropped even when no
            // new one can be shown.
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(existingFragment);
            transaction.commit();
        }

        // The context is held weakly; once it is collected, get returns null and the call ends
        // here.
        Context context = (Context) weakContext.get();
        if (context == null) {
            return;
        }

        String alertTitleText = context.getString(alertType.getMessageResId());
        c_2.D(alertTitleText, "context.getString(alertType.messageResId)");

        // The icon id passes through CloseableUtils.resolveIconResId with the context, and that
        // result, not the raw id from alertType, goes into the title data.
        int iconResId = CloseableUtils.resolveIconResId(context, alertType.getIconResId());
        AlertDialogTitleData alertTitleData = new AlertDialogTitleData(alertTitleText, iconResId);

        String alertDescriptionText = context.getString(alertType.getDescriptionResId());
        c_2.D(alertDescriptionText, "context.getString(alertType.descriptionResId)");

        String positiveButtonText = context.getString(alertType.getPositiveTextResId());
        c_2.D(positiveButtonText, "context.getString(alertType.positiveTextResId)");

        // The negative label is the one string field that AlertDialogParams accepts without a
        // constructor check.
        String negativeButtonText = context.getString(alertType.getNegativeTextResId());

        // The dialog is always built with isCancelable false and screenWidthPercent 85; only
        // touch-outside cancelling comes from the caller.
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
        // The params reach the fragment through its arguments under EXTRA_ALERT_PARAMS, which
        // works because AlertDialogParams is Parcelable.
        dialogFragment.setArguments(
                BundleKt.bundleOf(new Pair[]{
                        new Pair("EXTRA_ALERT_PARAMS", alertDialogParams)
                })
        );
        dialogFragment.positiveAction = doOnPositive;
        dialogFragment.negativeAction = doOnNegative;
        // doOnBack is stored as the fragment's neutral action.
        dialogFragment.neutralAction = doOnBack;
        // Showing under the same tag that findFragmentByTag searched is what lets the next call
        // find and remove this dialog.
        dialogFragment.show(fragmentManager, "EditorAlertDialogFragment");
    }
}
