/*
 * Coroutine body that takes a list of videos, sorts it with a LocalVideoMapLambda comparator built
 * around the fragment, and writes the sorted result into the fragment's two lists before handing
 * one of them to the adapter. create makes a fresh instance per call with the incoming list stored
 * in L$0, and invoke runs that instance at once. As a result, each list passed in is handled by
 * its own instance and overwrites whatever the fragment held before.
 */
package app.video.ui;

import app.lambda.LocalVideoMapLambda;
import app.profile.ui.ComposeUiUtils;
import app.session.ui.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.app.ellatro.features.video.presentation.fragments.LocalVideoViewFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

public final class LocalVideoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument given to create; invokeSuspend casts it to ArrayList, so any other type
     * fails with ClassCastException there.
     */
    public Object L$0;
    public final LocalVideoViewFragment fragment;

    public LocalVideoLoader(LocalVideoViewFragment localVideoViewFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = localVideoViewFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LocalVideoLoader loader = new LocalVideoLoader(this.fragment, continuation);
        loader.L$0 = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocalVideoLoader) create((ArrayList) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        // sortedWith returns a new list rather than sorting in place, so the list held in L$0
        // keeps its order.
        List videos = CollectionsKt.sortedWith((ArrayList) this.L$0, new LocalVideoMapLambda(this.fragment, 5));
        // pendingVideos and loadedVideos are both replaced with the latest list. The adapter is
        // given pendingVideos.
        this.fragment.pendingVideos.clear();
        this.fragment.pendingVideos.addAll(videos);
        this.fragment.loadedVideos.clear();
        this.fragment.loadedVideos.addAll(videos);
        // The adapter is read only after both lists are filled, so the lists are updated even when
        // the adapter is unset and the call then throws.
        BaseListAdapter adapter = this.fragment.adapter;
        if (adapter != null) {
            adapter.setItems(this.fragment.pendingVideos);
            return Unit.INSTANCE;
        }
        // Reached only when the adapter field was never assigned; the helper throws, so the throw
        // null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
