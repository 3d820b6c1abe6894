package editor.session;

import app.camera2.CameraFragment;

import app.dialog.CameraPermissionHandler;

import app.dialog.GalleryPermissionHandler;

import app.editor5.EditorCallbacks;

import app.files.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;

import companions.VideoCreationCompanion;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentController;

import lookup.FragmentUtils;

import results.ValueCallback;

import transactions.FragmentTransactions;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class VideoCreationCallback implements ValueCallback {
    /**
     * Selects the branch in onResult; every value above 3 takes the default branch.
     */
    public final int type;
    public final VideoCreationActivity activity;

    public VideoCreationCallback(VideoCreationActivity videoCreationActivity, int i) {
        this.type = i;
        this.activity = videoCreationActivity;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.type) {
            case 0: {
                VideoCreationActivity videoCreationActivity0 = this.activity;
                Map map0 = (Map) obj;
                VideoCreationCompanion companion0 = VideoCreationActivity.P0;
                Intrinsics.checkNotNullParameter(videoCreationActivity0, "this$0");
                Intrinsics.checkNotNullParameter(map0, "results");
                Iterable<Boolean> galleryValues = map0.values();
                // Granted when every requested permission was allowed (or nothing was requested)
                boolean galleryGranted = true;
                // The scan stops at the first false value: for example, results {A=true, B=false}
                // stop at B with the result false.
                if (!(galleryValues instanceof Collection) || !((Collection) galleryValues).isEmpty()) {
                    for (Boolean bool : galleryValues) {
                        if (!bool.booleanValue()) {
                            galleryGranted = false;
                            break;
                        }
                    }
                }
                Fragment currentFragment0 = FragmentUtils.currentFragment(videoCreationActivity0);
                // The current fragment hears the outcome only if it implements
                // GalleryPermissionHandler, and it hears a denial as well as a grant.
                Object galleryHandler = currentFragment0 instanceof GalleryPermissionHandler ? currentFragment0 : null;
                if (galleryHandler != null) {
                    ((GalleryPermissionHandler) galleryHandler).onGalleryPermissionGranted(galleryGranted);
                }
                // A denial also opens an info dialog with the settings string as its button label
                // and activity action 16.
                if (!galleryGranted) {
                    FragmentManager fragmentManager0 = videoCreationActivity0.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager0, "supportFragmentManager");
                    String string0 = videoCreationActivity0.getString(2132018111);
                    Intrinsics.checkNotNullExpressionValue(string0, "getString(R.string.permi\u2026lery_description_message)");
                    String settings0 = videoCreationActivity0.getString(2132018108);
                    Intrinsics.checkNotNullExpressionValue(settings0, "getString(R.string.permission_dialog_settings)");
                    AppUtils.showInfoAlertDialog(fragmentManager0, string0, settings0, new ActivityActionLambda(videoCreationActivity0, 16), null, 20);
                }
                return;
            }
            case 1: {
                VideoCreationActivity videoCreationActivity = this.activity;
                Map map = (Map) obj;
                VideoCreationCompanion companion = VideoCreationActivity.P0;
                Intrinsics.checkNotNullParameter(videoCreationActivity, "this$0");
                Intrinsics.checkNotNullParameter(map, "results");
                Iterable<Boolean> values = map.values();
                // Same all-true rule as the gallery branch, so an empty map counts as granted.
                boolean granted = true;
                if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                    for (Boolean bool : values) {
                        if (!bool.booleanValue()) {
                            granted = false;
                            break;
                        }
                    }
                }
                Fragment currentFragment = FragmentUtils.currentFragment(videoCreationActivity);
                // Only a current fragment that implements CameraPermissionHandler hears the
                // outcome.
                Object cameraHandler = currentFragment instanceof CameraPermissionHandler ? currentFragment : null;
                if (cameraHandler != null) {
                    ((CameraPermissionHandler) cameraHandler).onCameraPermissionGranted(granted);
                }
                // On denial the camera version of the settings dialog opens; it differs from the
                // gallery one in its message and in activity action 15.
                if (!granted) {
                    FragmentManager fragmentManager = videoCreationActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    String string = videoCreationActivity.getString(2132018106);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.permi\u2026mera_description_message)");
                    String string2 = videoCreationActivity.getString(2132018108);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.permission_dialog_settings)");
                    AppUtils.showInfoAlertDialog(fragmentManager, string, string2, new ActivityActionLambda(videoCreationActivity, 15), null, 20);
                }
                return;
            }
            case 2: {
                VideoCreationActivity videoCreationActivity2 = this.activity;
                Map map2 = (Map) obj;
                VideoCreationCompanion companion2 = VideoCreationActivity.P0;
                Intrinsics.checkNotNullParameter(videoCreationActivity2, "this$0");
                Intrinsics.checkNotNullParameter(map2, "results");
                // Any false value starts the denial path; a map of only true values goes straight
                // to I.
                if (map2.containsValue(Boolean.FALSE)) {
                    // Keeps just the denied entries, in their original order: {CAMERA=true,
                    // RECORD_AUDIO=false} leaves only RECORD_AUDIO.
                    LinkedHashMap deniedResults = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                        if (!(Boolean) entry.getValue()) {
                            deniedResults.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // The denied keys are copied into an array for the per-permission rationale
                    // check.
                    String[] deniedPermissions = (String[]) ((Collection) deniedResults.keySet()).toArray(new String[0]);
                    // A CameraFragment found by tag is removed before any dialog is shown.
                    CameraFragment cameraFragment = (CameraFragment) FragmentUtils.findFragmentByTag(videoCreationActivity2, "CameraFragment", CameraFragment.class);
                    VideoCreationActivity fragmentController = videoCreationActivity2;
                    if (cameraFragment != null) {
                        FragmentManager fragmentManager2 = fragmentController.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager2, "supportFragmentManager");
                        FragmentTransactions.removeFragmentByTag(fragmentManager2, "CameraFragment");
                    }
                    for (String permission : deniedPermissions) {
                        // The first denied permission that needs no rationale opens the dialog
                        // with the settings label and actions 8 and 9, and the handling ends
                        // there. On Android this check is false, for example, once the user chose
                        // not to be asked again.
                        if (!videoCreationActivity2.shouldShowRequestPermissionRationale(permission)) {
                            FragmentManager fragmentManager3 = fragmentController.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(fragmentManager3, "supportFragmentManager");
                            String x = videoCreationActivity2.x();
                            String string3 = videoCreationActivity2.getString(2132018108);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.permission_dialog_settings)");
                            AppUtils.showInfoAlertDialog(fragmentManager3, x, string3, new ActivityActionLambda(videoCreationActivity2, 8), new ActivityActionLambda(videoCreationActivity2, 9), 4);
                            return;
                        }
                    }
                    // Reached only when every denied permission still allows a rationale; the same
                    // message then comes with the allow label and actions 6 and 7.
                    FragmentManager fragmentManager4 = fragmentController.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager4, "supportFragmentManager");
                    String x2 = videoCreationActivity2.x();
                    String string4 = videoCreationActivity2.getString(2132018107);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.permission_dialog_allow)");
                    AppUtils.showInfoAlertDialog(fragmentManager4, x2, string4, new ActivityActionLambda(videoCreationActivity2, 6), new ActivityActionLambda(videoCreationActivity2, 7), 4);
                    return;
                }
                videoCreationActivity2.I();
                return;
            }
            case 3: {
                VideoCreationActivity videoCreationActivity3 = this.activity;
                Map map3 = (Map) obj;
                VideoCreationCompanion companion3 = VideoCreationActivity.P0;
                Intrinsics.checkNotNullParameter(videoCreationActivity3, "this$0");
                Intrinsics.checkNotNullParameter(map3, "results");
                // Only an explicit false for WRITE_EXTERNAL_STORAGE counts as denial; a missing
                // key and a true value both go on to S.
                if (Intrinsics.areEqual(map3.get("android.permission.WRITE_EXTERNAL_STORAGE"), Boolean.FALSE)) {
                    Fragment currentFragment3 = FragmentUtils.currentFragment(videoCreationActivity3);
                    // On denial, a current fragment that implements EditorCallbacks is put into
                    // its loading state; other fragments see nothing.
                    Object loadingHost = currentFragment3 instanceof EditorCallbacks ? currentFragment3 : null;
                    if (loadingHost != null) {
                        ((EditorCallbacks) loadingHost).setLoading(true);
                    }
                } else {
                    videoCreationActivity3.S();
                }
                return;
            }
            default: {
                VideoCreationActivity videoCreationActivity4 = this.activity;
                Map map4 = (Map) obj;
                VideoCreationCompanion companion4 = VideoCreationActivity.P0;
                Intrinsics.checkNotNullParameter(videoCreationActivity4, "this$0");
                Intrinsics.checkNotNullParameter(map4, "results");
                // A single false value is enough for w to run. Otherwise the activity's z0 value
                // is invoked as a no-argument function, so it must hold a Function0.
                if (map4.containsValue(Boolean.FALSE)) {
                    videoCreationActivity4.w();
                } else {
                    ((Function0) videoCreationActivity4.z0).invoke();
                }
                return;
            }
        }
    }
}
