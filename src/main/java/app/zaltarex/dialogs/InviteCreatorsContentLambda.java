/*
 * Compose content for InviteLiveCreatorsScreenDialog in which one class plays two roles, chosen by
 * index. An instance built with any index other than 0 renders a Surface2 with the app typography.
 * Its content is a composable lambda wrapping a new index-0 instance, which in turn renders a
 * GiftList of the dialog's co-hosts.
 */
package app.zaltarex.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import ui.Surface2;
import app.feed.compose.ProfileScreenKt;
import app.coins.CoinsScreenKt;
import app.audio.selection.EventHandler;
import compose.ComposableLambdas;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.app.ellatro.features.live.battle.view.InviteLiveCreatorsScreenDialog;

public final class InviteCreatorsContentLambda extends Lambda implements Function2 {

    /**
     * 0 selects the inner GiftList body. Any other value selects the outer Surface2 wrapper.
     */
    public final int index;

    public final InviteLiveCreatorsScreenDialog dialog;

    public InviteCreatorsContentLambda(InviteLiveCreatorsScreenDialog dialog, int i) {
        super(2);
        this.index = i;
        this.dialog = dialog;
    }
    public final void content(Composer it, int i) {
        InviteLiveCreatorsScreenDialog dialog = this.dialog;
        switch (index) {
            case 0:
                // The group is skipped only when the changed bits masked by 11 equal 2 and the
                // composer is skipping. For example, i = 2 gives 2 & 11 = 2, so it skips if
                // skipping; i = 3 gives 3, so it renders.
                if ((i & 11) != 2  || !((ComposerImpl) it).getSkipping()) {
                            // The co-host array from the dialog's nav args is turned into a list.
                            // The EventHandler is given the dialog and the value 12.
                            CoinsScreenKt.GiftList(ArraysKt.toList(((InviteLiveCreatorsScreenDialogArgs) dialog.getNavArgs())
                                                        .getCoHosts()), new EventHandler(dialog, 12), it, 8, 0);
                    return;
                }
                ((ComposerImpl) it).skipToGroupEnd();
                return;
            default:
                int dirty = i;
                if ((dirty & 11) == 2 && ((ComposerImpl) it).getSkipping()) {
                    ((ComposerImpl) it).skipToGroupEnd();
                    return;
                } else {

                    // A new index-0 instance is wrapped here, so the outer lambda supplies the
                    // inner body.
                    Surface2.render(null, null, ProfileScreenKt.appTypography, ComposableLambdas.composableLambda(
                            910275956,
                            new InviteCreatorsContentLambda(dialog,0),
                            it),it,3456, 3);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both index values go to content, which does the branching, and invoke returns Unit.
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
