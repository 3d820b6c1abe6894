// Stand-in for the video SDK's licence library (bnb_license_utils, package x_license_utils), whose native
// manager checks the licence token. The library is not in the project: this stand-in always refuses.
package com.fenriro.sdk.x_license_utils;

public final class LicenseManager {
    public LicenseStatus isExpired() {
        return LicenseStatus.EXPIRED;
    }
}
