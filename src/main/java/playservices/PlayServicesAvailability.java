/*
 * Asks Google Play services, through the shared GoogleApiAvailability instance, whether it is
 * present and at least the given version.
 */
package playservices;

import android.content.Context;
import com.google.android.gms.common.GoogleApiAvailability;

/** Invented name for com.google.android.gms.common.GoogleApiAvailability: isAvailable is isGooglePlayServicesAvailable. */
public final class PlayServicesAvailability {
    public static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();

    public int isAvailable(Context context, int minVersionCode) {
        // Returns a ConnectionResult code, SUCCESS when usable; any other code says why not.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, minVersionCode);
    }
}
