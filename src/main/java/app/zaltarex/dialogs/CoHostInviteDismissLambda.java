/*
 * A no-argument callback bound to one CoHostInviteFragment, whose id picks the action. Id 0
 * cancels the view model's pendingJob. That is the countdown job CoHostInviteLambda stores when it
 * composes the invite screen. Any other id dismisses the fragment. Both switch branches behave the
 * same and return Unit.
 */
package app.zaltarex.dialogs;

import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.app.ellatro.features.live.battle.view.CoHostInviteFragment;
import com.app.ellatro.features.live.battle.viewmodel.CoHostInviteViewModel;

import kotlin.jvm.functions.Function0;

public final class CoHostInviteDismissLambda extends Lambda implements Function0 {

    public final int id;
    public final CoHostInviteFragment fragment;

    public CoHostInviteDismissLambda(final CoHostInviteFragment coHostInviteFragment, final int i) {
        super(0);
        this.id = i;
        this.fragment = coHostInviteFragment;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                switch (this.id) {
                    case 0: {
                        // pendingJob stays null until the countdown has been launched, so
                        // cancelling before that does nothing. cancel(null) passes no cause.
                        final Job pendingJob = ((CoHostInviteViewModel) this.fragment.getViewModel()).pendingJob;
                        if (pendingJob != null) {
                            pendingJob.cancel(null);
                        }
                        break;
                    }
                    // Every id other than 0, including negative ones, ends up here.
                    default:
                        this.fragment.dismiss();
                        break;
                }
                return unit;
            default:
                switch (this.id) {
                    case 0: {
                        final Job pendingJob = ((CoHostInviteViewModel) this.fragment.getViewModel()).pendingJob;
                        if (pendingJob != null) {
                            pendingJob.cancel(null);
                        }
                        break;
                    }
                    default:
                        this.fragment.dismiss();
                        break;
                }
                return unit;
        }
    }
}
