/*
 * Classifies export failures and ties each kind to the string resource shown for it.
 * ExportFailureEmitter picks the kind from the exception's type.
 */
package app.export2;

import com.fenriro.sdk.veui.R;

public enum ExportErrorType {
    PREVIEW_ERROR(R.string.bnb_export_error_preview_exception),
    EXPORT_RESULT_ERROR(R.string.bnb_export_error_exception),
    CODEC_ERROR(R.string.bnb_export_error_codec_exception),
    UNKNOWN(R.string.bnb_error_unexpected_export),
    FFMPEG_ERROR(R.string.bnb_error_ffmpeg_invalid_code),
    INVALID_LICENSE(R.string.bnb_invalid_license);

    private final int messageResId;

    ExportErrorType(int messageResId) {
        this.messageResId = messageResId;
    }

    /**
     * String resource id to pass to getString when the error is shown.
     */
    public final int getMessageResId() {
        return this.messageResId;
    }
}
