package safetyplatform;

/** Which mobile services the device has: GMS (Google Play services available) or NON. */
public enum MobileServicesType {
    GMS,
    NON
}
