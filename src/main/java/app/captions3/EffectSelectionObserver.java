/*
 * Runs a one-time selection after a LiveData emits. On the first value it detaches itself and
 * searches the captions view model's current effects for the first one whose uuid passes the check
 * against the stored uuid. If such an effect exists, it becomes the selected effect and the view
 * model seeks to its timeline start. The emitted value is cast to OneShotValue but its content is
 * not read.
 */
package app.captions3;

import android.os.ParcelUuid;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.dialog.OneShotValue;
import app.effects5.BaseObjectEffect;

import java.util.Iterator;

public final class EffectSelectionObserver implements Observer {
    public final LiveData liveData;
    public final EffectEditorCaptionsViewModel viewModel;
    public final ParcelUuid uuid;

    public EffectSelectionObserver(LiveData liveData, EffectEditorCaptionsViewModel effectEditorCaptionsViewModel, ParcelUuid parcelUuid) {
        this.liveData = liveData;
        this.viewModel = effectEditorCaptionsViewModel;
        this.uuid = parcelUuid;
    }

    @Override
    public final void onChanged(Object obj) {
        // Removing itself before doing any work makes this a one-shot observer, so later emissions
        // never repeat the selection or the seek.
        this.liveData.removeObserver(this);
        OneShotValue oneShotValue = (OneShotValue) obj;
        Object match = null;
        EffectEditorCaptionsViewModel effectEditorCaptionsViewModel = this.viewModel;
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
        // If no effect matches the uuid, selection and position are left as they were.
        if (baseObjectEffect2 != null) {
            effectEditorCaptionsViewModel.updateSelectedEffect(baseObjectEffect2);
            // The start time is narrowed to int before seeking.
            effectEditorCaptionsViewModel.seekTo((int) baseObjectEffect2.getStartOnTimelineMs());
        }
    }
}
