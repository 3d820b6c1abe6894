/*
 * Turns the numeric code of an ApiException into an AppException subtype. The exact license codes
 * are checked first, then the client and server ranges, and any other code becomes Unknown.
 */
package app.audio.browser;

import app.audio.mubert.ApiException;

public final class ErrorMapper {

    /** Maps an API error code to the matching app error. */
    public static AppException toError(ApiException e) {
        int i = e.code;
        if (i == 106) {
            return new ApiLicenseWrongKey();
        }
        if (i == 301) {
            return new ApiLicenseExpired();
        }
        if (i == 300) {
            return new ApiLicenseNotActive();
        }
        if (i == 302) {
            return new ApiLicenseNoAccess();
        }
        if (i == 303) {
            return new ApiLicenseWrongApi();
        }
        // This is a half-open range: 400 through 415 give ClientError, so 404 matches and 416
        // falls through.
        if (i >= 400 && i < 416) {
            return new ClientError();
        }
        // Only 500 through 505 give ServerError; 506 and above reach Unknown.
        if (i >= 500 && i < 506) {
            return new ServerError();
        }
        return new Unknown();
    }
}
