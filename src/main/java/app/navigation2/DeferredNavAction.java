/*
 * Packs one navigation step on a NavController into a no-argument Kotlin function, with an integer
 * kind choosing the step. Calling invoke for kind 0 builds a NavInflater from the controller's
 * context and navigator provider and returns it. Every other kind runs dispatchAction and returns
 * Unit. dispatchAction either pops the back stack or navigates to one of several popup
 * destinations, so the same class serves both closing and popup-opening actions depending on the
 * kind it was built with.
 */
package app.navigation2;

import com.app.ellatro.R;
import androidx.navigation.NavController;
import androidx.navigation.NavInflater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredNavAction extends Lambda implements Function0 {
    public final NavController target;
    /**
     * Kinds 1–7, 9–11 and 18–23 pop the back stack, and 8, 12, 14, 16 and 24–26 open named popups.
     * Every other value, such as 13, 15, 17 or 27, falls to the additional-actions popup.
     */
    public final int kind;

    public DeferredNavAction(NavController navigationController, int kind) {
        super(0);
        this.kind = kind;
        this.target = navigationController;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        NavController controller = this.target;
        switch (kind) {
            case 0:
                // A fresh inflater is built on each call, nothing is cached, and the controller is
                // not navigated.
                return new NavInflater(controller.getContext(), controller.getNavigatorProvider());
            case 26:
                dispatchAction();
                return unit;
            case 25:
                dispatchAction();
                return unit;
            case 24:
                dispatchAction();
                return unit;
            case 23:
                dispatchAction();
                return unit;
            case 22:
                dispatchAction();
                return unit;
            case 21:
                dispatchAction();
                return unit;
            case 20:
                dispatchAction();
                return unit;
            case 19:
                dispatchAction();
                return unit;
            case 18:
                dispatchAction();
                return unit;
            case 16:
                dispatchAction();
                return unit;
            case 14:
                dispatchAction();
                return unit;
            case 12:
                dispatchAction();
                return unit;
            case 11:
                dispatchAction();
                return unit;
            case 10:
                dispatchAction();
                return unit;
            case 9:
                dispatchAction();
                return unit;
            case 8:
                dispatchAction();
                return unit;
            case 7:
                dispatchAction();
                return unit;
            case 6:
                dispatchAction();
                return unit;
            case 5:
                dispatchAction();
                return unit;
            case 4:
                dispatchAction();
                return unit;
            case 3:
                dispatchAction();
                return unit;
            case 2:
                dispatchAction();
                return unit;
            // Kind 1 and any unlisted kind land here and still go through dispatchAction, so
            // invoke returns Unit for every kind except 0.
            default:
                dispatchAction();
                return unit;
        }
    }

    /**
     * Runs the navigation for the stored kind at once on the controller. invoke routes every
     * non-zero kind here, and calling this directly with kind 0 reaches the default branch instead
     * of building an inflater.
     */
    public final void dispatchAction() {
        int kind = this.kind;
        NavController controller = this.target;
        switch (kind) {
            case 1:
                // The boolean result of popBackStack is dropped, so an empty back stack leaves the
                // controller unchanged and raises no error.
                controller.popBackStack();
                break;
            case 2:
                controller.popBackStack();
                break;
            case 3:
                controller.popBackStack();
                break;
            case 4:
                controller.popBackStack();
                break;
            case 5:
                controller.popBackStack();
                break;
            case 6:
                controller.popBackStack();
                break;
            case 7:
                controller.popBackStack();
                break;
            case 8:
                // Navigates by action id with no argument bundle and no NavOptions, so the
                // destination's defaults apply.
                controller.navigate(R.id.to_settings_popup, null, null);
                break;
            case 9:
                controller.popBackStack();
                break;
            case 10:
                controller.popBackStack();
                break;
            case 11:
                controller.popBackStack();
                break;
            case 12:
                controller.navigate(R.id.to_story_privacy_popup, null, null);
                break;
            case 14:
                controller.navigate(R.id.to_story_comment_privacy_popup, null, null);
                break;
            case 16:
                controller.navigate(R.id.to_story_reply_privacy_popup, null, null);
                break;
            case 18:
                controller.popBackStack();
                break;
            case 19:
                controller.popBackStack();
                break;
            case 20:
                controller.popBackStack();
                break;
            case 21:
                controller.popBackStack();
                break;
            case 22:
                controller.popBackStack();
                break;
            case 23:
                controller.popBackStack();
                break;
            case 24:
                controller.navigate(R.id.to_filters_popup, null, null);
                break;
            case 25:
                controller.navigate(R.id.to_modes_popup, null, null);
                break;
            case 26:
                controller.navigate(R.id.to_plus_options_popup, null, null);
                break;
            default:
                // Also reached by kinds 13, 15 and 17, which have no case of their own.
                controller.navigate(R.id.to_additional_actions_popup, null, null);
                break;
        }
    }
}
