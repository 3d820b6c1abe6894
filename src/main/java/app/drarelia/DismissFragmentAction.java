/*
 * Adapts dismiss() on a LiveBroadcastAddDetailsFragment to a no-argument Function0 so composables
 * can take it as a plain callback.
 */
package app.drarelia;

import com.app.ellatro.features.live.details.presentation.fragments.LiveBroadcastAddDetailsFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback bound to a fragment. Every kind value ends in dismiss() on that fragment.
 * DrareLiaContent passes 0 for the topic screen and 1 for the goals screen.
 */
public final class DismissFragmentAction extends Lambda implements Function0 {
    public final int kind;
    public final LiveBroadcastAddDetailsFragment fragment;

    public DismissFragmentAction(LiveBroadcastAddDetailsFragment liveBroadcastAddDetailsFragment, int i) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.kind = i;
        this.fragment = liveBroadcastAddDetailsFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // The assignment compiles without a cast, so LiveBroadcastAddDetailsFragment must be a
        // BottomSheetDialogFragment.
        com.google.android.material.bottomsheet.BottomSheetDialogFragment bottomSheet = this.fragment;
        int i = this.kind;
        // All four paths through the nested switches call dismiss and return Unit; for example,
        // kind 1 goes default, then default.
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        bottomSheet.dismiss();
                        return unit;
                    default:
                        bottomSheet.dismiss();
                        return unit;
                }
            default:
                switch (i) {
                    case 0:
                        bottomSheet.dismiss();
                        return unit;
                    default:
                        bottomSheet.dismiss();
                        return unit;
                }
        }
    }
}
