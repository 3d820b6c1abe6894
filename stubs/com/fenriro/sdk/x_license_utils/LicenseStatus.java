// Stand-in for the video SDK's licence library (bnb_license_utils, package x_license_utils): the status its
// native manager reports. Only VALID is read by the app.
package com.fenriro.sdk.x_license_utils;

public enum LicenseStatus {
    VALID,
    EXPIRED
}
