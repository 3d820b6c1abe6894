/*
 * Feeds one of two inputs into an EffectThumbsViewModel. Kind 0 stores the effects list and any
 * other kind stores the thumbnails metadata. After either update it calls l with a new
 * OneShotValue, but only when the effects list is non-empty and thumbnails are present, so nothing
 * is emitted until both inputs have arrived.
 */
package app.captions3;

import app.dialog.OneShotValue;

import java.util.Collection;
import java.util.List;

public final class EffectThumbsListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final EffectThumbsViewModel viewModel;

    public EffectThumbsListener(EffectThumbsViewModel effectThumbsViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = effectThumbsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        EffectThumbsViewModel effectThumbsViewModel = this.viewModel;
        switch (i) {
            case 0:
                List effects = (List) obj;
                eg.c_2.D(effects, "effects");
                effectThumbsViewModel.effects = effects;
                if (!((Collection) effects).isEmpty() && effectThumbsViewModel.thumbs != null) {
                    effectThumbsViewModel.l(new OneShotValue(unit));
                }
                break;
            default:
                effectThumbsViewModel.thumbs = (com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta) obj;
                // If thumbnails arrive while effects still holds the empty list set at creation,
                // the check fails and nothing is emitted until effects follow.
                if (!((Collection) effectThumbsViewModel.effects).isEmpty() && effectThumbsViewModel.thumbs != null) {
                    effectThumbsViewModel.l(new OneShotValue(unit));
                }
                break;
        }
        return unit;
    }
}
