package app.hiltwork;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/** hilt-work's WorkerAssistedFactory (androidx.hilt:hilt-work is not served): makes one worker with its injected dependencies. */
public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters parameters);
}
