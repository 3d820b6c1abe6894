/*
 * Carries the suspended state of RealImageLoader.executeRequest: the loader, fetcher, request,
 * result, decoder and label fields keep their values across suspension. invokeSuspend records the
 * resumed value, sets label's sign bit and calls executeRequest again with this continuation.
 */
package app.image2;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import request.Fetcher;
import request.ImageRequest;
import suspend.SuspendContinuation;

public final class LoaderContinuation extends SuspendContinuation {

    public RealImageLoader loader;
    public Fetcher fetcher;
    public ImageRequest request;
    public Bitmap result;
    public ImageDecoder2 decoder;
    public Object rawResult;
    public int label;
    public final RealImageLoader owner;

    public LoaderContinuation(RealImageLoader loader, Continuation continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.rawResult = result;
        this.label |= Integer.MIN_VALUE;
        return RealImageLoader.executeRequest(this.owner, null, 0, this);
    }
}
