package playservices;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/** Invented name for the Play services version the app is built against (GOOGLE_PLAY_SERVICES_VERSION_CODE). */
public final class PlayServicesVersion {
    public static final int VERSION_CODE = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
}
