/*
 * Maps ApiException codes through ErrorMapper.toError and compares the resulting error classes.
 * Five licence codes each map to their own type. The status checks fix the range edges: 415 is a
 * ClientError and 416 Unknown, and 505 is a ServerError and 506 Unknown.
 */
package app.audio.browser;

import static org.junit.Assert.assertEquals;

import app.audio.mubert.ApiException;

import org.junit.Test;

/** J12 rule: the music service's licence and status codes map to the browser's errors as the code maps them. */
public class ErrorMapperTest {

    private static Class<?> mapped(int code) {
        return ErrorMapper.toError(new ApiException(code, "error " + code)).getClass();
    }

    @Test
    public void licenceCodesMapToLicenceErrors() {
        assertEquals(ApiLicenseWrongKey.class, mapped(106));
        assertEquals(ApiLicenseNotActive.class, mapped(300));
        assertEquals(ApiLicenseExpired.class, mapped(301));
        assertEquals(ApiLicenseNoAccess.class, mapped(302));
        assertEquals(ApiLicenseWrongApi.class, mapped(303));
    }

    @Test
    public void statusRangesEndWhereTheCodeEndsThem() {
        assertEquals(ClientError.class, mapped(415));
        assertEquals(Unknown.class, mapped(416));
        assertEquals(ServerError.class, mapped(505));
        assertEquals(Unknown.class, mapped(506));
        // 304 is one past the last licence code, 303, and maps to Unknown.
        assertEquals(Unknown.class, mapped(304));
    }
}
