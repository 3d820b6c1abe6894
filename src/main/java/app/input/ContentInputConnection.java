/*
 * Intercepts commitContent on a wrapped input connection, so rich content from the keyboard goes
 * first to a CallbackAdapter's tryCommitContent. The content reaches the wrapped connection only
 * if that call returns false. On API 25 and above the platform InputContentInfo is wrapped in an
 * InputContentInfoWrapper inside a C_2 holder, whose y field tryCommitContent reads back as an
 * InputContentSource.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import com.google.android.gms.internal.recaptcha.C_2;

public final class ContentInputConnection extends InputConnectionWrapper {
    /**
     * Receives every content commit first; its captured object must be the target View, because
     * tryCommitContent casts it to one.
     */
    public final CallbackAdapter owner;

    public ContentInputConnection(InputConnection inputConnection, CallbackAdapter callbackAdapter) {
        this.owner = callbackAdapter;
        super(inputConnection, false);
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        C_2 contentHolder;
        C_2 wrappedContent;
        if (inputContentInfo == null) {
            contentHolder = null;
        } else if (Build.VERSION.SDK_INT >= 25) {
            // The second argument 8 is passed as is; tryCommitContent reads only the holder's y
            // field, the wrapper.
            contentHolder = new C_2(new InputContentInfoWrapper((Object) inputContentInfo), 8);
        } else {
            wrappedContent = null;
            if (this.owner.tryCommitContent(wrappedContent, i, bundle)) {
                return true;
            }

            return super.commitContent(inputContentInfo, i, bundle);
        }
        wrappedContent = contentHolder;
        // A true result ends the call here, so the wrapped connection never receives the content.
        if (this.owner.tryCommitContent(wrappedContent, i, bundle)) {
            return true;
        }

        return super.commitContent(inputContentInfo, i, bundle);
    }
}
