/*
 * Turns text edits into delayed work. After each change it cancels the job started by the previous
 * change. It then launches a new coroutine in the owner's lifecycle scope that runs delayedLoad
 * with the latest text. As a result, a burst of typing leaves only the last job pending. Without a
 * lifecycle, no job is ever launched.
 */
package app.input2;

import kotlinx.coroutines.Job;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import app.coroutines.CoroutineLauncher;

import app.profile.ui.CloseableUtils;

public final class DebouncedTextWatcher implements TextWatcher {
    public Job job;
    public final Function1 callback;
    public final long delayMillis;
    public final LifecycleCoroutineScope scope;

    public DebouncedTextWatcher(Lifecycle owner, Function1<? super String, kotlin.Unit> function1) {
        this.callback = function1;
        this.delayMillis = 700L;
        // A null owner leaves scope null, and afterTextChanged then launches nothing.
        this.scope = owner != null ? CloseableUtils.lifecycleScope(owner) : null;
    }

    public DebouncedTextWatcher(LifecycleOwner owner, Function1<? super String, kotlin.Unit> function1) {
        this(owner != null ? owner.getLifecycle() : null, function1);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into the text "null" instead of throwing.
        String valueOf = String.valueOf(editable);
        // Drops the pending delayed job and schedules a new one for the latest text.
        Job scopedJob = this.job;
        if (scopedJob != null) {
            scopedJob.cancel(null);
        }
        Job scopedJob2 = null;
        LifecycleCoroutineScope lifecycleScope = this.scope;
        if (lifecycleScope != null) {
            scopedJob2 = CoroutineLauncher.launch(lifecycleScope, null, null, (scope, continuation) -> DelayedLoadKt.delayedLoad(this, valueOf, (kotlin.coroutines.Continuation) continuation), 3);
        }
        // The field is stored even when it is null, so the next change has no stale job to cancel.
        this.job = scopedJob2;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
