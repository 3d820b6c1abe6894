// Stand-in for Play services' GoogleApiAvailability check: the sign-in stand-in (Identity) is the Google service here,
// so it answers available; sign-in itself still refuses without an account.
package signin;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;

public final class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
