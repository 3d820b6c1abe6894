package app.delegate;

import android.util.Log;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Written from its one caller, SignUpOneTapClickListener (kind 27): the One Tap request's failure handler. No
 * Google account or an error: the message is logged and nothing more is done, as SignUpOptionsFragment's own
 * form of that click does.
 */
public final class ComponentDispatcher implements OnFailureListener {
    public final int kind;

    public ComponentDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        Log.d("SignUpOptionsFragment", String.valueOf(e.getLocalizedMessage()));
    }
}
