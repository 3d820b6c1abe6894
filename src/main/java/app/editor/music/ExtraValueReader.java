/*
 * Reads VolumeBottomSheet's arguments. Variant 0 returns the EXTRA_AVAILABLE flag, which defaults
 * to false, and any other variant returns EXTRA_VOLUME, which Bundle.getInt gives as 0 when the
 * key is absent. requireArguments throws if the sheet has no arguments.
 */
package app.editor.music;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ExtraValueReader extends Lambda implements Function0 {
    public final int variant;
    public final VolumeBottomSheet this$0;

    public ExtraValueReader(VolumeBottomSheet musicPanelFragment, int i10) {
        super(0);
        this.variant = i10;
        this.this$0 = musicPanelFragment;
    }

    @Override
    public final Object invoke() {
        int i10 = this.variant;
        VolumeBottomSheet musicPanelFragment = this.this$0;
        switch (i10) {
            case 0:
                return Boolean.valueOf(musicPanelFragment.requireArguments().getBoolean("EXTRA_AVAILABLE", false));
            default:
                return Integer.valueOf(musicPanelFragment.requireArguments().getInt("EXTRA_VOLUME"));
        }
    }
}
