/*
 * Holds a zero-argument action whose behaviour is picked by kind and whose four Object fields are
 * cast differently for each kind. invoke sends kinds 0 and 2 to 7 to dispatch and returns Unit.
 * Kind 1 runs a route check and returns TRUE. Kind 8 builds a view-model factory for
 * EditorViewModel, and any other kind resolves an instance from a scope. dispatch lets any
 * throwable, checked or not, escape unchanged.
 */
package app.collect;

import app.actions.ActionRunner;
import app.callbacks.CallbackLambda;
import kotlinx.coroutines.CoroutineScope;
import app.device.DeviceStateCallback;
import app.dispatch.DispatchTarget;
import app.dispatch.Dispatcher;
import app.display.AnalyticsClickEvent;
import app.expand.ExpandJobHost;
import app.expand.ExpandRequest;
import app.files.AppUtils;
import app.flow.ActionReceiver;
import app.flow.PendingAction;
import app.gallery.GalleryFragment;
import app.gallery.GalleryFragment2;
import app.gallery.GalleryListener;
import app.gallery.GalleryViewModel2;
import app.gallery.resource.GalleryResource;
import app.gallery.resource.ImageGalleryResource;
import app.gallery.resource.VideoGalleryResource;
import app.input.RouteChecks;
import app.input.RouteState;
import org.koin.core.qualifier.Qualifier;
import app.preview.EffectPreviewFragment;
import app.preview.PreviewArgs;
import app.profile3.ProfileUiState;
import app.records.Record;
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;
import app.runtime.CompositionHost;
import androidx.lifecycle.Observer;
import app.runtime.StateSnapshot;
import org.koin.core.scope.Scope;
import app.slots.Slot;
import app.slots.Slots;
import app.coroutines.CoroutineLauncher;
import app.text.ViewStateHolder;
import editor.session.EditorViewModel;
import ui.CollapseAction;
import ui.ExpandAction;
import ui.ExpandState;
import ui.ExpandableState;
import ui.SettleAction;
import ui.SlotHost;
import ui.TextStyleKey;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.graphics.Rect;
import android.net.Uri;
import android.util.Size;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ellatro.core.data.auth.model.UserData;

public final class DispatchLambda extends Lambda implements Function0 {
    /**
     * Chosen once at construction. Kind 7 has no case of its own in dispatch and runs the default
     * gallery-preview branch.
     */
    public final int kind;
    /**
     * Each kind reads these slots differently. For kind 0, value and extra are the new pair, state
     * is the AnimState and handler is the TimeLineCallback.
     */
    public final Object value, state, extra, handler;

    /**
     * Performs the side effect for kinds 0 and 2 to 7. invoke never routes kind 1, kind 8 or
     * higher kinds here.
     */
    public void dispatch() {
        try {
            switch (this.kind) {
                case 0: {
                    AnimState animState = (AnimState) this.state;
                    // A new runner is built only when either end differs from the stored pair.
                    // Equal values on both ends leave the current animation untouched.
                    if (!Intrinsics.areEqual(this.value, animState.first) || !Intrinsics.areEqual(this.extra, animState.second)) {
                        TimeLineCallback timeLineCallback = (TimeLineCallback) this.handler;
                        // The new pair is stored before the runner is built, so the next call
                        // compares against these values.
                        Object first = animState.first = this.value;
                        Object second = animState.second = this.extra;
                        TwoWayConverter twoWayConverter = animState.spec;
                        AnimRunner animRunner = new AnimRunner(timeLineCallback, twoWayConverter, first, second, null);
                        animState.runner = animRunner;
                        animState.holder.state.setValue(Boolean.TRUE);
                        // Leaves the state running and not finished, with the holder flag set to
                        // TRUE, once the new runner is in place.
                        animState.running = true;
                        animState.finished = false;
                        return;
                    }
                    return;
                }
                case 2: {
                    ExpandableState expandableState = (ExpandableState) this.value;
                    // Collapses only when the controller is currently Expanded and its snapshot
                    // has a PartiallyExpanded anchor. In that case a collapse and a settle are
                    // both launched in the same scope.
                    if (expandableState.controller.currentValue.getValue() == ExpandState.Expanded && expandableState.controller.snapshot().map.containsKey(ExpandState.PartiallyExpanded)) {
                        CoroutineScope coroutineScope = (CoroutineScope) this.extra;
                        CoroutineLauncher.launch(coroutineScope, null, null, new CollapseAction((AnimatedValue) this.state, null), 3);
                        CoroutineLauncher.launch(coroutineScope, null, null, new SettleAction(expandableState, null), 3);
                        return;
                    } else {
                        // Otherwise the sheet is expanded, and the handler callback is attached to
                        // run when the expand job completes.
                        CoroutineLauncher.launch((CoroutineScope) this.extra, null, null, new ExpandAction(expandableState, null), 3).invokeOnCompletion(new CallbackLambda(2, (Function0) this.handler));
                        return;
                    }
                }
                case 3:
                    ((SlotHost) this.value).show((Function0) this.extra, (TextStyleKey) this.state, (DeviceStateCallback) this.handler);
                    return;
                case 4: {
                    CompositionHost compositionHost = (CompositionHost) this.value;
                    Slots slots = compositionHost.slots;
                    Slot slot = (Slot) this.extra;
                    StateSnapshot snapshot = (StateSnapshot) this.state;
                    Observer observer = (Observer) this.handler;
                    // The slot, snapshot, group indices, record and enabled flag are each saved
                    // and then restored in nested finally blocks in reverse order. The host is
                    // therefore left as it was even if recompose throws.
                    Slot previousSlot = slots.current;
                    try {
                        slots.current = slot;
                        StateSnapshot previousSnapshot = compositionHost.snapshot;
                        int[] groupIndices = compositionHost.groupIndices;
                        Record record = compositionHost.record;
                        // The group indices and record are cleared only for the length of the
                        // recompose.
                        compositionHost.groupIndices = null;
                        compositionHost.record = null;
                        try {
                            compositionHost.snapshot = snapshot;
                            boolean enabled = slots.enabled;
                            try {
                                // Recomposition runs with slots disabled, and the previous flag is
                                // restored afterward rather than forced back to true.
                                slots.enabled = false;
                                // A null observer throws NullPointerException here, before any
                                // recomposition starts.
                                observer.getClass();
                                observer.getClass();
                                observer.getClass();
                                CompositionHost.recompose(compositionHost, null, null);
                            } finally {
                                slots.enabled = enabled;
                            }
                        } finally {
                            compositionHost.snapshot = previousSnapshot;
                            compositionHost.groupIndices = groupIndices;
                            compositionHost.record = record;
                        }
                    } finally {
                        slots.current = previousSlot;
                    }
                    return;
                }
                case 5:
                    ((ExpandJobHost) this.value).show((Function0) this.extra, (ExpandRequest) this.state, (DeviceStateCallback) this.handler);
                    return;
                case 6:
                    // A pending follow request sends the cancel event. Otherwise the event in the
                    // handler's ObjectRef is read at call time, so changes made to the ref after
                    // construction take effect.
                    if (((UserData) this.value).isFollowRequestMade()) {
                        ((Function2) this.extra).invoke(((ProfileUiState) this.state).user, AnalyticsClickEvent.CANCEL_FOLLOW_REQUEST_CLICK);
                        return;
                    } else {
                        ((Function2) this.extra).invoke(((ProfileUiState) this.state).user, ((Ref.ObjectRef) this.handler).element);
                        return;
                    }
                default: {
                    // Receives the view's screen x and y, which become the first two values of the
                    // preview rect.
                    int[] location = new int[2];
                    View view = (View) this.value;
                    view.getLocationOnScreen(location);
                    GalleryFragment galleryFragment = (GalleryFragment) this.extra;
                    GalleryListener galleryListener = galleryFragment.getPagerCallback();
                    // Stays false when the fragment has no pager callback. Otherwise it is true
                    // only if the view model's pending resources hold the item.
                    boolean selected = false;
                    if (galleryListener != null) {
                        GalleryResource item = (GalleryResource) this.state;
                        Intrinsics.checkNotNullParameter(item, "item");
                        selected = ((GalleryFragment2) galleryListener).getViewModel().pendingResources.contains(item);
                    }
                    // One key per gallery page's media type; VIDEO gives "PREVIEW_REQUEST_VIDEO", the key
                    // that page's GalleryFragment listens on.
                    String requestKey = "PREVIEW_REQUEST_" + galleryFragment.getArgs().galleryMediaType;
                    GalleryResource galleryResource = (GalleryResource) this.handler;
                    Uri sourceUri = galleryResource.getSourceUri();
                    GalleryViewModel2 viewModel = galleryFragment.getViewModel();
                    // Only video and image resources are measured. Any other resource type leaves
                    // result null.
                    boolean isVideo = galleryResource instanceof VideoGalleryResource;
                    Object result = null;
                    if (isVideo) {
                        Object sizeResult;
                        try {
                            // A failing size lookup is caught and kept as a Result failure instead
                            // of propagating out of dispatch.
                            sizeResult = viewModel.getVideoSize((VideoGalleryResource) galleryResource);
                        } catch (Throwable e) {
                            sizeResult = kotlin.ResultKt.createFailure(e);
                        }
                        result = sizeResult;
                    } else if (galleryResource instanceof ImageGalleryResource) {
                        Object sizeResult;
                        try {
                            sizeResult = viewModel.getImageSize((ImageGalleryResource) galleryResource);
                        } catch (Throwable e) {
                            sizeResult = kotlin.ResultKt.createFailure(e);
                        }
                        result = sizeResult;
                    }
                    Size size = null;
                    if (result != null) {
                        Object resultValue = result;
                        // A failure turns into a null size, so it reaches the fallback below.
                        size = (Size) (!(resultValue instanceof kotlin.Result.Failure) ? resultValue : null);
                    }
                    // Falls back to the resource's own dimensions when measuring failed or was
                    // skipped. For example, a video whose lookup throws and which stores 1920 by
                    // 1080 gets Size(1920, 1080).
                    if (size == null) {
                        size = new Size(galleryResource.getWidth(), galleryResource.getHeight());
                    }
                    // The rect's last two values are the view's width and height, not its right
                    // and bottom edges on screen.
                    Rect rect = new Rect(location[0], location[1], view.getWidth(), view.getHeight());
                    PreviewArgs previewArgs = new PreviewArgs(requestKey, selected, sourceUri, size, isVideo, rect);
                    FragmentManager supportFragmentManager = galleryFragment.requireActivity().getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "requireActivity().supportFragmentManager");
                    EffectPreviewFragment effectPreviewFragment = new EffectPreviewFragment();
                    // The preview reads its arguments from the bundle key EXTRA_PREVIEW_ARGS and
                    // is shown with the tag PreviewFragment.
                    effectPreviewFragment.setArguments(BundleKt.bundleOf(new Pair("EXTRA_PREVIEW_ARGS", previewArgs)));
                    AppUtils.showFragment(supportFragmentManager, effectPreviewFragment, "PreviewFragment");
                    return;
                }
            }
        } catch (Throwable throwable) {
            // Passing through rethrow lets the original throwable, checked or not, leave a method
            // that declares none.
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                dispatch();
                return unit;
            case 1: {
                // The action runs only when the holder is inactive. Then, unless the route mode
                // matches 7 or 8, Unit is sent to the dispatcher's pending action if one exists.
                // Both paths end at return TRUE.
                ViewStateHolder viewStateHolder = (ViewStateHolder) this.value;
                if (!viewStateHolder.isActive()) {
                    ((ActionRunner) this.extra).run();
                }
                RouteState routeState = (RouteState) this.state;
                if (!RouteChecks.matches(routeState.mode, 7) && !RouteChecks.matches(routeState.mode, 8)) {
                    PendingAction pendingAction = ((Dispatcher) ((DispatchTarget) this.handler)).getPendingAction();
                    if (pendingAction != null) {
                        ((ActionReceiver) pendingAction).send(unit);
                        break;
                    }
                }
                break;
            }
            case 2:
                dispatch();
                return unit;
            case 3:
                dispatch();
                return unit;
            case 4:
                dispatch();
                return unit;
            case 5:
                dispatch();
                return unit;
            case 6:
                dispatch();
                return unit;
            case 7:
                dispatch();
                return unit;
            case 8:
                // The factory is built from the handler scope, the extra qualifier and the
                // parameter supplier in state.
                return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(EditorViewModel.class), (Scope) this.handler, (Qualifier) this.extra, (Function0) this.state);
            default:
                // Resolves the class in state from the scope in value, using the extra qualifier
                // and the handler's parameters.
                return ((Scope) this.value).get((KClass) this.state, (Qualifier) this.extra, (Function0) this.handler);
        }
        return Boolean.TRUE;
    }

    /**
     * Builds kind 0. value and extra become the pair compared against the AnimState on each
     * dispatch.
     */
    public DispatchLambda(Number number, AnimState animState, Number number2, TimeLineCallback timeLineCallback) {
        super(0);
        this.kind = 0;
        this.value = number;
        this.state = animState;
        this.extra = number2;
        this.handler = timeLineCallback;
    }

    /**
     * The arguments arrive as value, extra, state, handler and then kind, which is not the order
     * the fields are declared in.
     */
    public DispatchLambda(Object value, Object extra, Object state, Object handler, int kind) {
        super(0);
        this.kind = kind;
        this.value = value;
        this.extra = extra;
        this.state = state;
        this.handler = handler;
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable is
        // thrown as it is. The caller's throw of the result is never reached.
        throw (T) thrown;
    }
}
