/*
 * Reads values from the arguments Bundle of an AdvancedAudioVolumeDialog each time it is invoked.
 * The kind field chooses the value: kind 0 yields the EXTRA_DIALOG_HEIGHT int, and any other kind
 * yields the EXTRA_VOLUME_PARAMS parcelable as PipVolumeParams.
 */
package app.trimmer;

import android.os.Parcelable;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentReader extends Lambda implements Function0 {
    public final int kind;
    public final AdvancedAudioVolumeDialog dialog;

    public ArgumentReader(AdvancedAudioVolumeDialog dialog, int i) {
        super(0);
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Fragment fragmentHost = this.dialog;
        switch (kind) {
            case 0:
                // requireArguments throws IllegalStateException when the dialog has no arguments.
                // If the key is absent, getInt returns its default of 0.
                return Integer.valueOf(fragmentHost.requireArguments().getInt("EXTRA_DIALOG_HEIGHT"));
            default:
                Parcelable parcelable = fragmentHost.requireArguments().getParcelable("EXTRA_VOLUME_PARAMS");
                // A missing or null parcelable fails at once here instead of returning null. A
                // parcelable of another type fails at the cast below with ClassCastException.
                if (parcelable == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }

                return (PipVolumeParams) parcelable;
        }
    }
}
