/*
 * Relays image-request lifecycle events to an editor screen: load start, clear, failure and
 * resource arrival are each wrapped in a DrawableResult or ModelResult tagged with a RequestState
 * and sent to the scope. The scope must really be an EditorScreen, because every send casts it.
 * Size requests are answered at once when dimensions are known and are otherwise queued under this
 * object's lock. The volatile request and last model result are shared between callbacks, and
 * onLoadError reads both before deciding whether to report.
 */
package imageloader;

import sizing.SizeSpec;
import scopes.EditorScreen;
import scopes.Scope;
import loading.LoadError;
import app.coroutines.CoroutineLauncher;

import app.imageload.DataSource;

import kotlin.jvm.internal.Intrinsics;

import request.Request;
import request.RequestOwner;
import request.SizeCallback;
import target.Target;
import target.TargetCallback;
import androidx.compose.animation.core.Transition;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public final class DrawableTarget implements Target, RequestOwner {
    /**
     * Size callbacks waiting for dimensions; getSize and removeCallback touch the list only while
     * holding this object's monitor.
     */
    public final ArrayList callbacks;
    public volatile Request request;
    public volatile ModelResult result;
    public final Scope scope;
    public final SizeSpec size;
    /**
     * Null means the size is not yet known, in which case getSize queues the caller instead of
     * answering.
     */
    public volatile Dimensions dimensions;

    public DrawableTarget(Scope scope, SizeSpec size) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(size, "size");
        this.scope = scope;
        this.size = size;
        this.callbacks = new ArrayList();
        // A FixedSize supplies dimensions immediately, while a DefaultSizeHolder starts a size
        // loader; any other spec leaves dimensions null, so getSize queues every caller.
        if (size instanceof FixedSize) {
            this.dimensions = ((FixedSize) size).dimensions;
        } else if (size instanceof DefaultSizeHolder) {
            // The size loader is handed this target and runs in the supplied scope.
            CoroutineLauncher.launch(scope, null, null, new SizeLoader(this, null), 3);
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onLoadError(LoadError loadError, Target target) {
        Intrinsics.checkNotNullParameter(target, "target");
        // The volatile fields are copied to locals so the checks and the rebuilt result use the
        // same values even if another thread changes them meanwhile.
        ModelResult modelResult = this.result;
        Request request = this.request;
        // Without a prior loaded result or an attached request, the error is dropped and nothing
        // is sent.
        if (modelResult != null && request != null) {
            // A failure is reported only while the request is neither complete nor running;
            // otherwise the method returns silently.
            if (request.isComplete() || request.isRunning()) {
                return;
            }
            EditorScreen editorScreen = (EditorScreen) this.scope;
            editorScreen.getClass();
            // Resends the last model result with its state switched to FAILED, keeping its
            // resource, first-resource flag and data source.
            editorScreen.send(new ModelResult(RequestState.FAILED, modelResult.resource, modelResult.isFirstResource, modelResult.dataSource));
        }
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public final void removeCallback(TargetCallback targetCallback) {
        Intrinsics.checkNotNullParameter(targetCallback, "cb");
        // Uses the same lock as getSize, so a removal cannot interleave with a re-check and
        // queueing.
        synchronized (this) {
            this.callbacks.remove(targetCallback);
        }
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        // Resources are delivered through onResourceLoaded instead, and this path throws if it is
        // called.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        RequestState requestState = RequestState.FAILED;
        ((EditorScreen) this.scope).send(new DrawableResult(requestState, drawable));
    }

    @Override
    public final void getSize(TargetCallback targetCallback) {
        Intrinsics.checkNotNullParameter(targetCallback, "cb");
        // Fast path reading the volatile field without locking; the locked re-check below covers a
        // size that arrives between the two reads.
        Dimensions dimensions = this.dimensions;
        if (dimensions != null) {
            int i = dimensions.width;
            int i2 = dimensions.height;
            ((SizeCallback) targetCallback).onSizeReady(i, i2);
            return;
        }
        // Re-check under the lock before queueing the callback until the size is known
        synchronized (this) {
            Dimensions dimensions2 = this.dimensions;
            if (dimensions2 != null) {
                int i3 = dimensions2.width;
                int i4 = dimensions2.height;
                ((SizeCallback) targetCallback).onSizeReady(i3, i4);
            } else {
                this.callbacks.add(targetCallback);
            }
        }
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        // Dropping the old result means a later onLoadError sends nothing until a new resource has
        // loaded.
        this.result = null;
        RequestState requestState = RequestState.RUNNING;
        ((EditorScreen) this.scope).send(new DrawableResult(requestState, drawable));
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // After a clear, onLoadError stays silent because there is no result to mark failed.
        this.result = null;
        RequestState requestState = RequestState.CLEARED;
        ((EditorScreen) this.scope).send(new DrawableResult(requestState, drawable));
    }

    @Override
    public final boolean onResourceLoaded(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        Intrinsics.checkNotNullParameter(obj2, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        Request request = this.request;
        // The state is SUCCEEDED only if an attached request already reports complete; with no
        // request attached, for example, the state is RUNNING.
        RequestState requestState = request != null && request.isComplete() ? RequestState.SUCCEEDED : RequestState.RUNNING;
        ModelResult modelResult = new ModelResult(requestState, obj, z, dataSource);
        this.result = modelResult;
        ((EditorScreen) this.scope).send(modelResult);
        return true;
    }
}
