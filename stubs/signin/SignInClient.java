// Stand-in for Google Identity's One Tap SignInClient (see Identity): refuses without an account that a test set.
package signin;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SignInClient {
    private final Activity activity;

    SignInClient(Activity activity) {
        this.activity = activity;
    }

    /** With no account on the device the request fails, as One Tap does ("no credentials available"). */
    public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
        SignInCredential account = Identity.account();
        if (account == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED, "16: Cannot find a matching credential.")));
        }
        return Tasks.forResult(new BeginSignInResult(Identity.oneTapUi(activity, account)));
    }

    /** The account the One Tap UI hands back; a result without one is a cancelled sign-in. */
    public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
        if (data == null || data.getStringExtra("id") == null) {
            throw new ApiException(new Status(CommonStatusCodes.CANCELED, "sign-in cancelled"));
        }
        return new SignInCredential(data.getStringExtra("id"), data.getStringExtra("displayName"), null, null,
                data.getStringExtra("googleIdToken"), null);
    }
}
