package logging;

import android.util.Log;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.ColorResources_androidKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Invented name, imported from many packages, for android.util.Log calls and a few Compose and
 * Kotlin helpers; each member hands straight on. Parts add the app's own members.
 */
public final class ColorResources {
    private ColorResources() {
    }

    /** Compose animation's AnimatedEnterExitImpl (ScreenContentLambda's restart block), straight on; this build's form
     * takes a look-ahead callback, which the first commit's form has not: none. */
    @SuppressWarnings("unchecked")
    public static void render(androidx.compose.animation.core.Transition transition, kotlin.jvm.functions.Function1 visible,
            androidx.compose.ui.Modifier modifier, androidx.compose.animation.EnterTransition enter, androidx.compose.animation.ExitTransition exit,
            kotlin.jvm.functions.Function2 shouldDisposeBlock, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedEnterExitImpl(transition, visible, modifier, enter, exit, shouldDisposeBlock, null,
                content, composer, changed, defaults);
    }

    public static int log(String tag, String message) {
        return Log.d(tag, message);
    }

    public static int debug(String tag, String message) {
        return Log.d(tag, message);
    }

    public static int logDebug(String tag, String message) {
        return Log.d(tag, message);
    }

    public static int logMessage(String tag, String message) {
        return Log.d(tag, message);
    }

    public static int info(String tag, String message) {
        return Log.i(tag, message);
    }

    public static int logInfo(String tag, String message) {
        return Log.i(tag, message);
    }

    public static int warn(String tag, String message) {
        return Log.w(tag, message);
    }

    public static int logError(String tag, String message) {
        return Log.e(tag, message);
    }

    public static int logError(String tag, String message, Throwable error) {
        return Log.e(tag, message, error);
    }

    public static long colorResource(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }

    public static MutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static androidx.compose.runtime.State derivedStateOf(kotlin.jvm.functions.Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** The same as invalidApplier, under the name the profile form calls. */
    public static void invalidComposer() {
        invalidApplier();
    }

    /**
     * The profile form's inlined ConstraintLayout: its measure policy and helpers callback (ConstraintLayoutPresenter.kt);
     * the inline constraint set of a scope, and its dirty mark, are the library's own (ConstraintSetForInlineDsl).
     */
    /** LiveMatchDialogContent's name for rememberPresenter (the ConstraintLayout's measure policy and helpers callback). */
    public static kotlin.Pair rememberConstraintLayout(androidx.constraintlayout.compose.ConstraintLayoutScope scope,
            androidx.compose.runtime.State remeasure, androidx.constraintlayout.compose.Measurer measurer, Composer composer) {
        return rememberPresenter(scope, remeasure, measurer, composer);
    }

    public static kotlin.Pair rememberPresenter(androidx.constraintlayout.compose.ConstraintLayoutScope scope,
            androidx.compose.runtime.State remeasure, androidx.constraintlayout.compose.Measurer measurer, Composer composer) {
        return ConstraintLayoutPresenterKt.rememberConstraintPresenter(scope, (MutableState) remeasure, measurer, composer, 0);
    }

    public static androidx.constraintlayout.compose.ConstraintSet inlineConstraintSet(
            androidx.constraintlayout.compose.ConstraintLayoutScope scope) {
        return new androidx.constraintlayout.compose.ConstraintSetForInlineDsl(scope);
    }

    public static void markDirty(androidx.constraintlayout.compose.ConstraintSet constraintSet) {
        ((androidx.constraintlayout.compose.ConstraintSetForInlineDsl) constraintSet).setKnownDirty(true);
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static void throwInvalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Dagger's Preconditions.checkNotNullFromProvides as the view models' factory calls it. */
    public static void checkInstance(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** FragmentViewModelLazyKt.createViewModelLazy (store, extras, factory). */
    public static kotlin.Lazy viewModelLazy(androidx.fragment.app.Fragment fragment, kotlin.reflect.KClass viewModelClass,
            kotlin.jvm.functions.Function0 storeProducer, kotlin.jvm.functions.Function0 extrasProducer, kotlin.jvm.functions.Function0 factoryProducer) {
        return androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    /** The fragment as the owner of its Koin view models (StickerPickerDialog's getScope). */
    public static org.koin.androidx.viewmodel.ViewModelOwner getScope(androidx.fragment.app.Fragment fragment) {
        return org.koin.androidx.viewmodel.ViewModelOwner.Companion.from(fragment, fragment);
    }

    /** A view model made on first read by factoryProducer, which resolves it in the store (Koin's viewModel()). */
    public static <T> kotlin.Lazy<T> createViewModelLazy(androidx.fragment.app.Fragment fragment, kotlin.reflect.KClass<T> viewModelClass,
            kotlin.jvm.functions.Function0 storeProducer, kotlin.jvm.functions.Function0 factoryProducer) {
        return kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, (kotlin.jvm.functions.Function0<T>) factoryProducer);
    }

    /** mutableStateOf under the name the profile form's text states call it (UserDataTextProvider). */
    /** Compose's snapshotFlow (the profile tabs' scroll savers). */
    public static <T> kotlinx.coroutines.flow.Flow<T> create(kotlin.jvm.functions.Function0<? extends T> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** mutableStateOf(value, policy), as app.collect.StoreHolder (MutableTransitionState's current state) names it. */
    public static MutableState createStore(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** mutableStateOf(value) with the structural policy, as StoreHolder names it (MutableTransitionState's target state). */
    public static MutableState attach(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableState createState(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /**
     * The matrix that places a sticker on the video (InteractionHandler's commit): scaled and turned about its
     * centre, moved to (x, y), then through the player surface's transform.
     */
    public static void setTransformation(android.graphics.Matrix target, float x, float y, float width, float height, float scale, float rotation, android.graphics.Matrix surfaceTransform) {
        target.reset();
        target.postScale(scale, scale, width / 2f, height / 2f);
        target.postRotate(rotation, width / 2f, height / 2f);
        target.postTranslate(x, y);
        target.postConcat(surfaceTransform);
    }

    /** Written from its caller (ActionLambda kind 14, the video-creation activity): the message in an info dialog. */
    public static void show(androidx.fragment.app.FragmentManager fragmentManager, String message) {
        app.files.AppUtils.showInfoAlertDialog(fragmentManager, message, null, null, null, 28);
    }

    /** The back stack popped back to the entry of that name, the entry kept (EditorActionLambda kind 1; written from its call). */
    public static void popBackStackTo(androidx.fragment.app.FragmentManager fragmentManager, String name) {
        fragmentManager.popBackStack(name, 0);
    }
}
