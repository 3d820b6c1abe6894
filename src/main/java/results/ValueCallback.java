package results;

import androidx.activity.result.ActivityResultCallback;

/**
 * Nowhere in the first commit; written from its caller (VideoCreationCallback, the activity's permission requests'
 * results): an activity result's callback, handed the result (a map of permission to grant) as onResult.
 */
public interface ValueCallback extends ActivityResultCallback<Object> {
    /** A result as DispatchAdapter's picker kinds take it (the cover image, the image picker's result). */
    default void onResult(Object value) {
        onValue(value);
    }

    default void onValue(Object value) {
    }

    @Override
    default void onActivityResult(Object value) {
        onResult(value);
    }
}
