package Y1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import app.dialog.OneShotValue;
import app.draft.NavigationState;
import com.app.ellatro.R;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;

/**
 * Missing from the first commit, written from its one caller: ActivityStartupCoroutine observes the session
 * launcher's sessionLiveData with kind 3. SessionLaunchCoroutine posts there, once per launch, a OneShotValue of a
 * NavigationState whose backStack holds the flow's fragments, bottom first. Kind 3 shows them in the activity's
 * parent view: each one replaces the one below, which stays on the back stack.
 */
public final class SessionBackStackObserver implements Observer {
    public final Object owner;
    public final int kind;

    public SessionBackStackObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 3: {
                VideoCreationActivity activity = (VideoCreationActivity) this.owner;
                NavigationState state = (NavigationState) ((OneShotValue) value).take();
                // Taken already (the value is delivered again after a configuration change).
                if (state == null || state.backStack == null) {
                    return;
                }
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                boolean first = true;
                for (Object fragment : state.backStack) {
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction()
                            .replace(R.id.videoCreationParentView, (Fragment) fragment);
                    if (!first) {
                        transaction.addToBackStack(null);
                    }
                    transaction.commit();
                    first = false;
                }
                return;
            }
            default:
                throw new IllegalStateException("kind " + this.kind + " has no caller");
        }
    }
}
