/*
 * Handles clicks in VolumeBottomSheet. Both variants switch the editor to EditorAction.EDIT_MUSIC
 * through the sheet's callback and then dismiss the sheet, and variant 0 may also pass an original
 * volume first. The callback is optional, but when it is present it must be a ZenteToFragment, or
 * the cast throws ClassCastException.
 */
package app.editor.music;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EditMusicClickListener extends Lambda implements Function1 {
    public final int variant;
    public final VolumeBottomSheet this$0;

    public EditMusicClickListener(VolumeBottomSheet musicPanelFragment, int i10) {
        super(1);
        this.variant = i10;
        this.this$0 = musicPanelFragment;
    }

    public final void handleClick(View view) {
        switch (this.variant) {
            case 0:
                eg.c_2.E(view, "it");
                app.trimmer.PlaybackListener trackEffectAction = this.this$0.getCallback();
                if (trackEffectAction != null) {
                    VolumeBottomSheet musicPanelFragment = this.this$0;
                    Integer num = null;
                    // The volume is passed on only when the sheet's adapter value is true. The
                    // integer from effectsController is then divided by 100, so 80 becomes 0.8f.
                    if (((Boolean) musicPanelFragment.adapter.getValue()).booleanValue()) {
                        num = Integer.valueOf(((Number) musicPanelFragment.effectsController.getValue()).intValue());
                    }
                    ZenteToFragment editorFragment = (ZenteToFragment) trackEffectAction;
                    if (num != null) {
                        editorFragment.getViewModel().setOriginalVolume(((float) num.intValue()) / 100.0f);
                    }
                    // The volume is set before the editor moves to EDIT_MUSIC.
                    editorFragment.getViewModel().setViewState(EditorAction.EDIT_MUSIC);
                }
                // The sheet is dismissed even when there is no callback.
                this.this$0.dismiss();
                break;
            default:
                eg.c_2.E(view, "it");
                app.trimmer.PlaybackListener trackEffectAction2 = this.this$0.getCallback();
                if (trackEffectAction2 != null) {
                    ((ZenteToFragment) trackEffectAction2).getViewModel().setViewState(EditorAction.EDIT_MUSIC);
                }
                this.this$0.dismiss();
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        handleClick((View) obj);
        return Unit.INSTANCE;
    }
}
