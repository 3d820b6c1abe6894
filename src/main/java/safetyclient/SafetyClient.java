package safetyclient;

import android.app.Activity;

/** The reCAPTCHA client of one screen: the activity the check runs in. */
public final class SafetyClient {
    public final Activity activity;

    public SafetyClient(Activity activity) {
        this.activity = activity;
    }
}
