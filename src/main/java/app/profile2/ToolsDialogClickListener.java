/*
 * Click handler for the tools fragment that chooses its action by variant. 0 only closes the
 * dialog, 1 and 2 close it and then navigate to the same destination id, and any other value
 * starts WalletHomeActivity without closing anything. The fragment is held for the listener's
 * lifetime and read on each click.
 */
package app.profile2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.ellatro.features.profile.presentation.fragments.ToolsFragment;
import com.app.ellatro.features.wallet.presentation.WalletHomeActivity;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.CoroutineLauncher;

public final class ToolsDialogClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; any value other than 0, 1 or 2 opens the wallet.
     */
    public final int variant;
    public final ToolsFragment fragment;

    public ToolsDialogClickListener(ToolsFragment toolsFragment, int i) {
        this.variant = i;
        this.fragment = toolsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ToolsFragment toolsFragment0 = this.fragment;
                Intrinsics.checkNotNullParameter(toolsFragment0, "this$0");
                // getDialog may return null; dismissal is then skipped and the handler carries on.
                Dialog dialog0 = toolsFragment0.getDialog();
                if (dialog0 != null) {
                    dialog0.dismiss();
                }
                break;
            case 1:
                ToolsFragment toolsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(toolsFragment, "this$0");
                Dialog dialog = toolsFragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Navigation comes after dismissal; variants 1 and 2 run identical steps.
                CoroutineLauncher.findNavController(toolsFragment).navigate(2131362823, null, null);
                break;
            case 2:
                ToolsFragment toolsFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(toolsFragment2, "this$0");
                Dialog dialog2 = toolsFragment2.getDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                CoroutineLauncher.findNavController(toolsFragment2).navigate(2131362823, null, null);
                break;
            default:
                ToolsFragment toolsFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(toolsFragment3, "this$0");
                // When getContext is null the click does nothing; otherwise the Intent is built
                // with requireContext and started from the context already fetched.
                Context context = toolsFragment3.getContext();
                if (context != null) {
                    context.startActivity(new Intent(toolsFragment3.requireContext(), WalletHomeActivity.class));
                }
                break;
        }
    }
}
