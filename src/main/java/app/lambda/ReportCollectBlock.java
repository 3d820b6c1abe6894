package app.lambda;

import android.util.Log;
import android.view.View;

import app.drafts.DraftActionHandler;
import app.drafts.DraftsFragment;
import app.effects7.Draft;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Missing from the first commit, written from its callers (DraftsAdapterFactory hands ReportCollectBlock(fragment, 2)
 * to DraftsAdapter as onDraftMenuClick; DraftClickHandler kind 1 calls it with the row's draft and the options
 * button): kind 2 is the drafts screen's draft menu, the view model's options popup ("draftOptionsDialog") under the
 * button, its edit posting the draft as current (DraftActionHandler kind 1) and its delete a removal (kind 2).
 */
public final class ReportCollectBlock implements Function2 {
    public final Object receiver;
    public final int kind;

    public ReportCollectBlock(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        if (kind != 2) {
            throw new IllegalStateException("ReportCollectBlock kind " + kind + " has no caller in the build");
        }
        Draft draft = (Draft) p1;
        DraftsFragment fragment = (DraftsFragment) receiver;
        Log.d("DraftsFragment", "Draft menu clicked: " + draft);
        fragment.getViewModel().draftOptionsDialogProvider.createPopup(fragment.requireView(), (View) p2,
                new DraftActionHandler(fragment, draft, 1), new DraftActionHandler(fragment, draft, 2));
        return Unit.INSTANCE;
    }
}
