// Stand-in for Google Identity's One Tap sign-in (com.google.android.gms.auth.api.identity.Identity and its
// SignInClient), a Play services sign-in service that can't be had here. There is no Google account on this machine:
// every sign-in is refused (no account) unless a test's own call sets one with setAccount. The "One Tap UI" is an
// intent that carries the chosen account; what it returns is read back by getSignInCredentialFromIntent.
package signin;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

public final class Identity {
    private static volatile SignInCredential account;

    private Identity() {
    }

    /** Puts a Google account on the device (tests only); null takes it away. */
    public static void setAccount(SignInCredential credential) {
        account = credential;
    }

    public static SignInClient getSignInClient(Activity activity) {
        return new SignInClient(activity);
    }

    static SignInCredential account() {
        return account;
    }

    static PendingIntent oneTapUi(Activity activity, SignInCredential credential) {
        Intent intent = new Intent(activity, activity.getClass())
                .putExtra("id", credential.getId())
                .putExtra("googleIdToken", credential.getGoogleIdToken())
                .putExtra("displayName", credential.getDisplayName());
        return PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
