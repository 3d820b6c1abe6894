// Stand-in for Google SafetyNet reCAPTCHA (com.google.android.gms.safetynet.SafetyNet), which is not served on
// Maven Central. There is no reCAPTCHA service here: every check fails, so the app goes on without a token and
// the backend decides.
package safetynet;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SafetyNetClients {
    public static Client getClient(Activity activity) {
        return new Client();
    }

    public static final class Client {
        public Task verifyWithRecaptcha(String siteKey) {
            return Tasks.forException(new IllegalStateException("reCAPTCHA is not available in this build"));
        }
    }

    /** The answer of a solved check. */
    public static final class RecaptchaTokenResponse {
        private final String tokenResult;

        public RecaptchaTokenResponse(String tokenResult) {
            this.tokenResult = tokenResult;
        }

        public String getTokenResult() {
            return tokenResult;
        }
    }
}
