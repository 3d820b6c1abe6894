/*
 * Click handler for the volume dialog's buttons, with kind selecting the button: kind 0 applies
 * and any other kind cancels. Both report to the dialog's PlaybackListener when one is set and
 * then dismiss the dialog. The dialog therefore closes even when no listener is attached.
 */
package app.trimmer;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener extends Lambda implements Function1 {
    public final int kind;
    public final AdvancedAudioVolumeDialog dialog;

    public ViewClickListener(AdvancedAudioVolumeDialog dialog, int i) {
        super(1);
        this.kind = i;
        this.dialog = dialog;
    }

    public final void handleClick(View view) {
        int kind = this.kind;
        AdvancedAudioVolumeDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                PlaybackListener listener = dialog.callback;
                if (listener != null) {
                    // A volume is sent only for an available source, and an unavailable source is
                    // passed as null. For example, originalAvailable false and additionalAvailable
                    // true with additionalVolume 70 give onApply(null, 70).
                    Integer origVolumeVal = dialog.getViewModel().originalAvailable ? Integer.valueOf(dialog.getViewModel().originalVolume) : null;

                    Integer addVolumeVal = dialog.getViewModel().additionalAvailable ? Integer.valueOf(dialog.getViewModel().additionalVolume) : null;

                    listener.onApply(origVolumeVal, addVolumeVal);
                }
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                PlaybackListener listener2 = dialog.callback;
                if (listener2 != null) {
                    listener2.onCancel();
                }
                dialog.dismiss();
                return;
        }
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                handleClick((View) p0);
                return unit;
            default:
                handleClick((View) p0);
                return unit;
        }
    }
}
