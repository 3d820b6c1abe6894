package app.ui2;

import app.autocut.data.AutoCutTheme;
import app.autocut2.AutoCutViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Minimal form of the first commit's BoundActionFunction (which stays in pending/: its other kinds are Compose's key
 * commands, the camera's, the drafts' and Glide's references): kind 7, AutoCutViewModel.applyThemeWithMusic, the
 * view model's applyTheme (the auto-cut theme list's tap); kind 8, DraftsFragment.onDraftClicked (the draft posted as
 * current; the view model's draftClickLive is its draftsLiveData). The other kinds throw.
 */
public final class BoundActionFunction implements Function1 {
    public final Object receiver;
    public final int kind;

    public BoundActionFunction(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (kind == 7) {
            ((AutoCutViewModel) receiver).applyTheme((AutoCutTheme) arg);
            return Unit.INSTANCE;
        }
        if (kind == 8) {
            // DraftsFragment.onDraftClicked(Draft)
            app.effects7.Draft draft = (app.effects7.Draft) arg;
            app.drafts.DraftsFragment self = (app.drafts.DraftsFragment) this.receiver;
            android.util.Log.d("DraftsFragment", "Draft clicked: " + draft);
            androidx.lifecycle.h0_2 draftClickLive = self.getViewModel().draftsLiveData;
            app.drafts.CurrentChangedIntent intent = new app.drafts.CurrentChangedIntent(draft);
            draftClickLive.l(new app.dialog.OneShotValue(intent));
            return Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("BoundActionFunction kind " + kind + " is in the first-commit file (pending/)");
    }
}
