/*
 * Reacts to the auto-cut view model's LiveData values, picked by id. The play state sets the
 * settings button's icon (0), and one-shot events show the progress dialog (1) or the try-again
 * alert (2). Any other id scrolls the episode list to a one-shot position. A one-shot value is
 * handled only when take() yields non-null, so a null OneShotValue or a null result does nothing.
 */
package app.autocut2;

import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

import app.binding.PlayerLayoutBinding;
import app.dialog.OneShotValue;
import app.editor4.DialogType;
import app.editor5.PlayerIconState;
import app.home.dialogs.AlertDialogHelper;

import androidx.fragment.app.FragmentManager;

import checks.RuntimeChecks;
import kotlin.Pair;
import kotlin.Unit;
import androidx.core.os.BundleKt;

public final class AutoCutStateObserver implements Observer {
    // Selects which observed value this instance handles.
    public final int id;
    public final AutoCutFragmentBase fragment;

    public AutoCutStateObserver(AutoCutFragmentBase autoCutFragmentBase, int i) {
        this.id = i;
        this.fragment = autoCutFragmentBase;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        AutoCutFragmentBase autoCutFragmentBase = this.fragment;
        switch (i) {
            case 0:
                // Any state other than PAUSED shows one icon on settingsButton; PAUSED shows the
                // other.
                if (((PlayerIconState) obj) != PlayerIconState.PAUSED) {
                    PlayerLayoutBinding playerLayoutBinding = autoCutFragmentBase.binding;
                    RuntimeChecks.checkNotNull(playerLayoutBinding);
                    playerLayoutBinding.settingsButton.setImageResource(2131232198);
                    return;
                } else {
                    PlayerLayoutBinding playerLayoutBinding2 = autoCutFragmentBase.binding;
                    RuntimeChecks.checkNotNull(playerLayoutBinding2);
                    playerLayoutBinding2.settingsButton.setImageResource(2131232199);
                    return;
                }
            case 1:
                OneShotValue oneShotValue = (OneShotValue) obj;
                if (oneShotValue != null) {
                    Unit unit = (Unit) oneShotValue.take();
                    if (unit != null) {
                        // The dialog receives isOpenFromEditor in its arguments bundle and is
                        // shown in the child fragment manager under the tag AutoCutProgressDialog.
                        Pair[] pairs = new Pair[1];
                        boolean z = autoCutFragmentBase.openedFromEditor;
                        AutoCutProgressDialog dialogFragment = new AutoCutProgressDialog();
                        pairs[0] = new Pair("isOpenFromEditor", Boolean.valueOf(z));
                        dialogFragment.setArguments(BundleKt.bundleOf(pairs));
                        FragmentManager childFragmentManager = autoCutFragmentBase.getChildFragmentManager();
                        // DialogFragment.show, which the first commit has inlined (its private flags and back-stack record).
                        dialogFragment.show(childFragmentManager, "AutoCutProgressDialog");
                        return;
                    }
                    return;
                }
                return;
            case 2:
                OneShotValue oneShotValue2 = (OneShotValue) obj;
                if (oneShotValue2 != null) {
                    Unit unit2 = (Unit) oneShotValue2.take();
                    if (unit2 != null) {
                        AutoCutViewModel viewModel = autoCutFragmentBase.getViewModel();
                        // The host activity is passed as a weak reference.
                        WeakReference weakReference = new WeakReference(autoCutFragmentBase.getHostActivity());
                        FragmentManager childFragmentManager2 = autoCutFragmentBase.getChildFragmentManager();
                        RuntimeChecks.checkExpression(childFragmentManager2, "childFragmentManager");
                        // getClass() only dereferences the provider, so a null provider throws
                        // NullPointerException before the alert shows.
                        viewModel.confirmationDialogProvider.getClass();
                        // Confirming retries the pending theme through AutoCutProvider id 1; both
                        // other callbacks are the no-op AutoCutEmptyAction instances.
                        AlertDialogHelper.showEditorAlert(weakReference, childFragmentManager2, DialogType.TRY_AGAIN_AUTO_CUT, false, new AutoCutProvider(autoCutFragmentBase, 1), AutoCutEmptyAction.FIRST, AutoCutEmptyAction.SECOND);
                        return;
                    }
                    return;
                }
                return;
            default:
                OneShotValue oneShotValue3 = (OneShotValue) obj;
                if (oneShotValue3 != null) {
                    Integer num = (Integer) oneShotValue3.take();
                    if (num != null) {
                        int intValue = num.intValue();
                        PlayerLayoutBinding playerLayoutBinding3 = autoCutFragmentBase.binding;
                        RuntimeChecks.checkNotNull(playerLayoutBinding3);
                        // The integer taken from the event is the adapter position to scroll to.
                        playerLayoutBinding3.episodeList.scrollToPosition(intValue);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
