// Stand-in for the video SDK's licence library (bnb_license_utils, package x_license_utils): its analytics
// informer. Nothing is sent from here.
package com.fenriro.sdk.x_license_utils;

public final class Informer {
    public static void sendEvent(LicenseManager manager, String key, String value) {
    }
}
