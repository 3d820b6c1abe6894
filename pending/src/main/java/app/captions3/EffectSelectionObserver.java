package app.captions3;

import android.os.ParcelUuid;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.i0_2;

import app.dialog.OneShotValue;
import app.effects5.BaseObjectEffect;
import app.livedata.SingleEventLiveData;

import java.util.Iterator;

/**
 * One-shot observer that selects the effect with the given uuid and seeks to the start of that
 * effect.
 */
public final class EffectSelectionObserver implements i0_2 {
    public final c0_2 liveData;
    public final EffectEditorCaptionsViewModel viewModel;
    public final ParcelUuid uuid;

    public EffectSelectionObserver(SingleEventLiveData liveData, EffectEditorCaptionsViewModel effectEditorCaptionsViewModel, ParcelUuid parcelUuid) {
        this.liveData = liveData;
        this.viewModel = effectEditorCaptionsViewModel;
        this.uuid = parcelUuid;
    }

    @Override
    public final void a(Object obj) {
        this.liveData.j(this);
        OneShotValue oneShotValue = (OneShotValue) obj;
        Object match = null;
        EffectEditorCaptionsViewModel effectEditorCaptionsViewModel = this.viewModel;
        // The first effect with an equal uuid is chosen. If none matches, nothing is selected and
        // no seek happens.
        Iterator it = ((Iterable) effectEditorCaptionsViewModel.getEffects()).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (eg.c_2.v(((BaseObjectEffect) next).getUuid(), this.uuid)) {
                match = next;
                break;
            }
        }
        BaseObjectEffect baseObjectEffect2 = (BaseObjectEffect) match;
        if (baseObjectEffect2 != null) {
            effectEditorCaptionsViewModel.updateSelectedEffect(baseObjectEffect2);
            // The start time is narrowed from long to int milliseconds before the seek.
            effectEditorCaptionsViewModel.seekTo((int) baseObjectEffect2.getStartOnTimelineMs());
        }
    }
}
