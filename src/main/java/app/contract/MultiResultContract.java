/*
 * Implements six activity-result contracts in one class, chosen by kind. Kind 0 picks openable
 * content of a MIME type, 1 requests one permission, 2 captures an image into a given Uri, 3
 * launches an IntentSenderRequest and 4 opens the crop activity. Any higher kind launches a
 * caller-supplied Intent whose result is read as exported video. createIntent builds the launch
 * intent, getSynchronousResult can answer without launching, and parseResult turns the code and
 * returned Intent into the kind's output type. createInputIntent, checkPermission and the
 * two-argument parseResult branch on kind again for pairs of kinds.
 */
package app.contract;

import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import android.content.Context;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView.CropResult;
import app.export2.ExportSuccess2;
import app.export2.ExportedVideo;
import app.media.MediaResult;
import androidx.activity.result.contract.ActivityResultContract;

import com.canhub.cropper.CropImageActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import eg.Intrinsics;

import kotlin.collections.CollectionsKt;

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

import u1.ContextCompat;

/* Result contract whose behaviour is selected by kind. */
public final class MultiResultContract extends ActivityResultContract<Object, Object> {
    /**
     * Fixed at construction and read by every method, so one instance always pairs the intent
     * builder and the parser of the same kind.
     */
    public final int kind;

    public MultiResultContract(int i) {
        this.kind = i;
    }

    @Override // app.profile.ui.ComposeUiUtils
    public final Object parseResult(int i, Intent intent) {
        switch (this.kind) {
            case 0:
                // -1 is Activity.RESULT_OK; any other code discards the intent, so a cancelled
                // pick returns null even when an intent came back.
                if (i != -1) {
                    intent = null;
                }
                if (intent != null) {
                    return intent.getData();
                }
                return null;
            case 1:
                // Kind 1 reads the grant results, while kind 2 only compares the code with
                // RESULT_OK.
                return parseResult(intent, i);
            case 2:
                return parseResult(intent, i);
            case 3:
                // Kind 3 returns the code and the intent unparsed, wrapped in an ActivityResult.
                return new ActivityResult(i, intent);
            case 4:
                Object cropResult = null;
                if (intent != null) {
                    Parcelable parcelableExtra = intent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
                    if (parcelableExtra instanceof CropResult) {
                        cropResult = parcelableExtra;
                    }
                }
                // Returns the cancelled marker when the extra is missing or not a CropResult, or
                // when the code is 0 (RESULT_CANCELED) even though a result was attached.
                return cropResult == null || i == 0 ? CropImage.CancelledResult.INSTANCE : cropResult;
            default:
                // Only a RESULT_OK return carrying an ExportSuccess2 extra yields Uris: the source
                // Uri of the first entry in videoList (null if that list is empty) and the preview
                // Uri. Every other case gives MediaResult(null, null).
                if (i == -1) {
                    ExportSuccess2 exportSuccess2 = intent != null ? (ExportSuccess2) intent.getParcelableExtra("EXTRA_EXPORTED_SUCCESS") : null;
                    ExportSuccess2 exportSuccess22 = (!(exportSuccess2 instanceof ExportSuccess2) ? null : exportSuccess2);
                    if (exportSuccess22 != null) {
                        ExportedVideo exportedVideo = (ExportedVideo) CollectionsKt.firstOrNull(exportSuccess22.videoList);
                        Uri uri = exportedVideo != null ? exportedVideo.sourceUri : null;
                        Uri uri2 = exportSuccess22.preview;
                        return new MediaResult(uri, uri2);
                    }
                }
                return new MediaResult(null, null);
        }
    }

    @Override // app.profile.ui.ComposeUiUtils
    public final Intent createIntent(Context captionsLoader, Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 share createInputIntent, which builds GET_CONTENT for kind 0 and a
                // permission request for kind 1.
                return createInputIntent(captionsLoader, (String) obj);
            case 1:
                return createInputIntent(captionsLoader, (String) obj);
            case 2:
                Uri uri = (Uri) obj;
                Intrinsics.E(captionsLoader, "context");
                Intrinsics.E(uri, "input");
                // The output extra asks the camera to write the image to the input Uri instead of
                // returning it in the result intent.
                Intent intentPutExtra = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", uri);
                Intrinsics.D(intentPutExtra, "Intent(MediaStore.ACTION\u2026tore.EXTRA_OUTPUT, input)");
                return intentPutExtra;
            case 3:
                IntentSenderRequest intentSenderRequest = (IntentSenderRequest) obj;
                Intent requestIntent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent intent = intentSenderRequest.getFillInIntent();
                if (intent != null) {
                    // The activity options bundle is moved from the fill-in intent to the outer
                    // request intent and removed from the fill-in intent, so it is carried only
                    // once, at launch level.
                    Bundle bundleExtra = intent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    Bundle bundle = bundleExtra;
                    if (bundleExtra != null) {
                        requestIntent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundle);
                        intent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        // When the fill-in intent also has the fragment flag set, the request is
                        // rebuilt with a null fill-in intent, keeping the sender, flags mask and
                        // flag values.
                        if (intent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            IntentSender intentSender = intentSenderRequest.getIntentSender();
                            Intrinsics.E(intentSender, "intentSender");
                            intentSenderRequest = new IntentSenderRequest(intentSender, null, intentSenderRequest.getFlagsMask(), intentSenderRequest.getFlagsValues());
                        }
                    }
                }
                requestIntent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", intentSenderRequest);
                // The intent is logged only when the FragmentManager tag is loggable at level 2
                // (VERBOSE).
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: " + requestIntent);
                }
                return requestIntent;
            case 4:
                CropImageContractOptions cameraConfig = (CropImageContractOptions) obj;
                Intrinsics.E(captionsLoader, "context");
                Intrinsics.E(cameraConfig, "input");
                // The source Uri and the crop options travel in one nested Bundle under
                // CROP_IMAGE_EXTRA_BUNDLE, sized for its two entries.
                Intent intent2 = new Intent(captionsLoader, (Class<?>) CropImageActivity.class);
                Bundle bundle2 = new Bundle(2);
                bundle2.putParcelable("CROP_IMAGE_EXTRA_SOURCE", cameraConfig.getUri());
                bundle2.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cameraConfig.getCropImageOptions());
                intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle2);
                return intent2;
            default:
                Intent intent3 = (Intent) obj;
                Intrinsics.E(captionsLoader, "context");
                // Higher kinds build no intent of their own; a null input throws
                // IllegalStateException instead of launching anything.
                if (intent3 == null) {
                    throw new IllegalStateException("Can not create Intent for video creation".toString());
                }
                return intent3;
        }
    }

    @Override // app.profile.ui.ComposeUiUtils
    public final SynchronousResult getSynchronousResult(Context captionsLoader, Object obj) {
        switch (this.kind) {
            case 0:
                // checkPermission returns null for kind 0, so the picker always launches; kind 1
                // may skip the launch there.
                return checkPermission(captionsLoader, (String) obj);
            case 1:
                return checkPermission(captionsLoader, (String) obj);
            case 2:
                Intrinsics.E(captionsLoader, "context");
                Intrinsics.E((Uri) obj, "input");
                return null;
            default:
                // Kinds 3, 4 and higher call the base implementation but discard its answer and
                // return null, so they always launch.
                super.getSynchronousResult(captionsLoader, obj);
                return null;
        }
    }

    public final Intent createInputIntent(Context captionsLoader, String str) {
        switch (this.kind) {
            case 0:
                Intrinsics.E(captionsLoader, "context");
                Intrinsics.E(str, "input");
                Intent intentAddCategory = new Intent("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE");
                intentAddCategory.setType(str);
                Intrinsics.D(intentAddCategory, "Intent(Intent.ACTION_GET\u2026          .setType(input)");
                return intentAddCategory;
            default:
                Intrinsics.E(captionsLoader, "context");
                Intrinsics.E(str, "input");
                // The single input is wrapped in a one-element array because the permissions extra
                // takes a String array.
                String[] strArr = {str};
                Intent intentPutExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", strArr);
                Intrinsics.D(intentPutExtra, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
                return intentPutExtra;
        }
    }

    public final SynchronousResult checkPermission(Context captionsLoader, String str) {
        switch (this.kind) {
            case 0:
                Intrinsics.E(captionsLoader, "context");
                Intrinsics.E(str, "input");
                return null;
            default:
                Intrinsics.E(captionsLoader, "context");
                Intrinsics.E(str, "input");
                // When ContextCompat.a returns 0 for the string, TRUE is returned at once and no
                // request activity is launched. Any other value returns null, so the launch
                // proceeds.
                if (ContextCompat.a(captionsLoader, str) == 0) {
                    return new SynchronousResult(Boolean.TRUE);
                }
                return null;
        }
    }

    public final Boolean parseResult(Intent intent, int resultCode) {
        switch (this.kind) {
            case 1:
                // A missing intent or any code other than RESULT_OK gives FALSE without reading
                // grant results.
                if (intent == null || resultCode != -1) {
                    return Boolean.FALSE;
                }
                int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                if (grantResults != null) {
                    // Returns TRUE as soon as any grant result is 0 (PERMISSION_GRANTED); an
                    // absent array or all nonzero entries fall through to false. With one
                    // permission requested, [0] gives TRUE and [-1] gives false.
                    for (int i : grantResults) {
                        if (i == 0) {
                            return Boolean.TRUE;
                        }
                    }
                }
                return false;
            default:
                // Reached by kind 2: TRUE exactly when the code is RESULT_OK.
                return Boolean.valueOf(resultCode == -1);
        }
    }
}
