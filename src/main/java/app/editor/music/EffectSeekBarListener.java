/*
 * Writes seek bar progress into the music trimming state of EditMusicTrackDialog's view model and
 * into the shared MusicEffectEditor at the same time. Variants 0 and 1 each replace one argument
 * of the current FadeEffect with the progress value, and the other variants turn the progress into
 * a volume fraction. Each branch reads the current MusicTrimmerData from getTrimmerState(), builds
 * a copy and sets it through getTrimmingData(), and nothing changes while the trimmer state is
 * null. The fromUser flag is ignored, so progress changes made in code are applied too.
 */
package app.editor.music;

import app.zenteto.MusicEffectEditor;
import app.zenteto.MusicTrimmerData;

import app.ui.seekbar.AbstractSeekBarChangeListener;

import android.widget.SeekBar;

public final class EffectSeekBarListener extends AbstractSeekBarChangeListener {
    public final int variant;
    public final EditMusicTrackDialog this$0;

    public EffectSeekBarListener(EditMusicTrackDialog editMusicTrackDialog, int i10) {
        this.variant = i10;
        this.this$0 = editMusicTrackDialog;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i10, boolean z10) {
        int i11 = this.variant;
        EditMusicTrackDialog editMusicTrackDialog = this.this$0;
        switch (i11) {
            case 0: {
                int i12 = EditMusicTrackDialog.NO_REQUEST;
                ZenteToViewModel viewModel = editMusicTrackDialog.getViewModel();
                MusicTrimmerData musicTrimmerData = (MusicTrimmerData) viewModel.getTrimmerState().getValue();
                if (musicTrimmerData != null) {
                    // copy$default with mask 2 keeps the second argument from the current fade and
                    // replaces only the first with the progress, an int widened to long.
                    com.fenriro.sdk.core.effects.FadeEffect fadeEffect = com.fenriro.sdk.core.effects.FadeEffect.copy$default(musicTrimmerData.fadeEffect, i10, 0L, 2);
                    // Mask 6 keeps the second and third arguments of the current MusicTrimmerData,
                    // so only its fade is replaced; the player gets the same fade.
                    viewModel.getTrimmingData().setValue(MusicTrimmerData.copy(musicTrimmerData, fadeEffect, 0L, 0.0f, 6));
                    ((MusicEffectEditor) viewModel.editMusicPlayer).fadeEffect = fadeEffect;
                }
                return;
            }
            case 1: {
                int i13 = EditMusicTrackDialog.NO_REQUEST;
                ZenteToViewModel viewModel2 = editMusicTrackDialog.getViewModel();
                MusicTrimmerData musicTrimmerData2 = (MusicTrimmerData) viewModel2.getTrimmerState().getValue();
                if (musicTrimmerData2 != null) {
                    // Mask 1 keeps the first argument and puts the progress into the second, the
                    // mirror of variant 0.
                    com.fenriro.sdk.core.effects.FadeEffect fadeEffect2 = com.fenriro.sdk.core.effects.FadeEffect.copy$default(musicTrimmerData2.fadeEffect, 0L, i10, 1);
                    viewModel2.getTrimmingData().setValue(MusicTrimmerData.copy(musicTrimmerData2, fadeEffect2, 0L, 0.0f, 6));
                    ((MusicEffectEditor) viewModel2.editMusicPlayer).fadeEffect = fadeEffect2;
                }
                return;
            }
            default: {
                int i14 = EditMusicTrackDialog.NO_REQUEST;
                ZenteToViewModel viewModel3 = editMusicTrackDialog.getViewModel();
                // Progress is read as a percentage: 40 becomes 0.4f and 100 becomes 1.0f.
                float f10 = i10 / 100.0f;
                MusicTrimmerData musicTrimmerData3 = (MusicTrimmerData) viewModel3.getTrimmerState().getValue();
                if (musicTrimmerData3 != null) {
                    // Mask 3 keeps the first two arguments, so only the volume changes; the
                    // player's volume gets the same fraction.
                    viewModel3.getTrimmingData().setValue(MusicTrimmerData.copy(musicTrimmerData3, null, 0L, f10, 3));
                    ((MusicEffectEditor) viewModel3.editMusicPlayer).volume = f10;
                }
                return;
            }
        }
    }
}
