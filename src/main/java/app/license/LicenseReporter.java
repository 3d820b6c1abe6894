/*
 * Process-wide holder of license state: the parsed EditorLicense, the native LicenseManager and a
 * cached LicenseStatus, all static; the license and manager are not assigned in this class.
 * Loading the class tries to load the native license library. isLicenseValid fills the status
 * cache on first use, checkLicense reports that cached status to a listener through a coroutine,
 * and analytics events go out only when the current license allows them.
 */
package app.license;

import Nh.e0_2;

import app.coroutines.CoroutineLauncher;

import android.util.Log;

import com.fenriro.sdk.x_license_utils.Informer;
import com.fenriro.sdk.x_license_utils.LicenseManager;
import com.fenriro.sdk.x_license_utils.LicenseStatus;
import com.bumptech.glide.d_2;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.json.JSONObject;

public final class LicenseReporter implements AudioChunkLicense {

    /**
     * Must be assigned before getEditorLicense or sendEvent is called, otherwise those throw.
     */
    public static EditorLicense editorLicense = null;
    public static final LicenseReporter INSTANCE;
    public static volatile LicenseManager manager;
    /**
     * Stays null until isLicenseValid reads it from manager; checkLicense only reads it.
     */
    public static LicenseStatus status;

    static {
        INSTANCE = new LicenseReporter();
        try {
            // A load failure is logged and swallowed, so class initialization still completes.
            System.loadLibrary("bnb_license_utils");
        } catch (Throwable error) {
            Log.e("FenriroLicenseManager", "Cannot load license library", error);
        }
    }

    public static EditorLicense getEditorLicense() {
        EditorLicense license = editorLicense;
        if (license != null) {
            return license;
        }
        throw new IllegalArgumentException(
                "Video Editor License is unknown!\n           Please initialize SDK\n            \n           val videoEditorSDK = FenriroVideoEditor.initilize(token)\n           \n           if (videoEditorSDK == null) {\n            // \u274c FAILED: license token is undefined or invalid\n           } else {\n                FenriroVideoEditor.getLicenseState { isValid ->\n                \tif(isValid) {\n                        // \u2705 License is active, all good\n                    } else {\n                     // \u274c License is either revoked or expired\n\t            }\n           }".toString());
    }

    public static final synchronized void checkLicense(ValidityListener validityListener) {
        // The job compares status with VALID without refreshing it, so a listener gets false when
        // isLicenseValid has never filled the cache.
        CoroutineLauncher.launch(e0_2.x, null, null, new LicenseValidationJob(validityListener, null), 3);
    }

    public static Boolean isLicenseValid() {
        // With no manager the cache stays null, the result is false and the next call tries again;
        // once set, status is never read from manager again.
        if (status == null) {
            LicenseManager manager2 = manager;
            status = manager2 != null ? manager2.isExpired() : null;
        }
        return LicenseStatus.VALID == status;
    }

    public final void sendEvent(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (getEditorLicense().collectAnalytics) {
            Log.d("FenriroLicenseManager", "Send event = " + key + ", value = " + value);
            // value may be null; it is passed on unchecked.
            Informer.sendEvent(manager, key, value);
        }
    }

    public final void sendSdkInfo() {
        Map sdkInfo = d_2.n();
        JSONObject jsonObject = new JSONObject(sdkInfo);
        String sdkInfoStr = JSONObjectInstrumentation.toString(jsonObject);
        Intrinsics.checkNotNullExpressionValue(sdkInfoStr, "buildVideoEditorSdkInfo(\u2026Object(this).toString() }");
        sendEvent("init", sdkInfoStr);
    }
}
