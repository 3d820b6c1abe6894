package Z;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Invented name for Compose's ComposerImpl as the first commit calls it (members under short names).
 * The runtime hands composables its own ComposerImpl, so {@link #of} wraps that composer once; every
 * member hands straight on to it. Fields a (applier), O (inserting) and P (compound key hash) are read
 * back from the composer after each call.
 */
public final class s_2 implements Composer {
    public final Composer composer;
    public final Applier<?> a;
    public boolean O;
    public int P;
    /** O, P and a under the runtime's own names, as LevelCardContent reads them. */
    public boolean inserting;
    public int compoundKeyHash;
    public final Applier<?> applier;

    private s_2(Composer composer) {
        this.composer = composer;
        this.a = composer.getApplier();
        this.applier = this.a;
        sync();
    }

    /** The last composer taken on this thread (the first commit's package calls `app.profile.ui.Y`/`O`/`E`/`T`/`P` act on it). */
    private static final ThreadLocal<s_2> CURRENT = new ThreadLocal<>();

    /** The composer as this class, wrapping the runtime's own once. */
    public static s_2 of(Composer composer) {
        s_2 result = composer instanceof s_2 ? (s_2) composer : new s_2(composer);
        CURRENT.set(result);
        return result;
    }

    /** The composer that {@link #of} last gave on this thread. */
    public static s_2 current() {
        return CURRENT.get();
    }

    /** of, for a composer handed on untyped (MultiCaseLambda case 7). */
    public static s_2 of(Object composer) {
        return of((Composer) composer);
    }

    private void sync() {
        O = composer.getInserting();
        P = composer.getCompoundKeyHash();
        inserting = O;
        compoundKeyHash = P;
    }

    // ---- the short names ----

    /** ComposerImpl.start as composableLambda (h0.b_2.b) opens its group: startMovableGroup(key, objectKey) */
    public void U(int key, Object objectKey, Object kind, int data) { startMovableGroup(key, objectKey); }

    /** startReplaceGroup */
    public void Y(int key) { startReplaceGroup(key); }

    /** startReplaceableGroup */
    public void Z(int key) { startReplaceableGroup(key); }

    /** startRestartGroup */
    public Composer a0(int key) { startRestartGroup(key); return this; }

    /** startGroup(key) / endGroup(isNode), as the profile form's CounterFieldContent names Y and r. */
    public void startGroup(int key) { Y(key); }

    public void endGroup(boolean isNode) { r(isNode); }

    /** r under the name the number pad (LiveActionButtons) calls. */
    public void endReplaceableGroup(boolean isNode) { r(isNode); }

    /** r under the runtime's own name, as LevelRewardLambda calls it. */
    public void end(boolean isNode) { r(isNode); }

    /** end(isNode): endNode when true, else the end of a replace group. */
    public void r(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** endRestartGroup; the block that callers put in the returned scope's d runs on recomposition. */
    public E0_2 u() {
        ScopeUpdateScope scope = endRestartGroup();
        if (scope == null) {
            return null;
        }
        E0_2 holder = new E0_2();
        scope.updateScope((c, changed) -> { holder.d.invoke(c, changed); return kotlin.Unit.INSTANCE; });
        return holder;
    }

    /** rememberedValue; Composer.Empty comes back as {@link n_2#x}. */
    public Object O() {
        Object value = rememberedValue();
        return value == Composer.Companion.getEmpty() ? n_2.x : value;
    }

    /** updateRememberedValue */
    public void i0(Object value) { updateRememberedValue(value); }

    /** skipToGroupEnd */
    public void T() { skipToGroupEnd(); }

    /** getSkipping */
    public boolean E() { return getSkipping(); }

    /** getSkipping, as LevelCardContent names it */
    public boolean isSkipping() { return getSkipping(); }

    /** getCurrentCompositionLocalMap, as LevelCardContent names it */
    public CompositionLocalMap currentLocalMap() { return getCurrentCompositionLocalMap(); }

    /** currentLocalMap under the name the level sheet (UserLevelSheetLambda) calls. */
    public CompositionLocalMap currentLocals() { return getCurrentCompositionLocalMap(); }

    /** getInserting */
    public boolean D() { return getInserting(); }

    /** getDefaultsInvalid */
    public boolean C() { return getDefaultsInvalid(); }

    /** startDefaults */
    public void V() { startDefaults(); }

    /** endDefaults */
    public void s() { endDefaults(); }

    /** endNode */
    public void t() { endNode(); }

    /** startReusableNode */
    public void c0() { startReusableNode(); }

    /** createNode */
    public void m(Function0<?> factory) { createNode(factory); }

    /** useNode */
    public void l0() { useNode(); }

    /** getApplier */
    public Applier<?> z() { return getApplier(); }

    /** getCurrentCompositionLocalMap */
    public CompositionLocalMap n() { return getCurrentCompositionLocalMap(); }

    /** getCurrentCompositionLocalMap */
    public CompositionLocalMap A() { return getCurrentCompositionLocalMap(); }

    /** consume */
    public <T> T l(CompositionLocal<T> key) { return consume(key); }

    /** changed(Object) */
    public boolean g(Object value) { return changed(value); }

    /** changed(boolean) */
    public boolean h(boolean value) { return changed(value); }

    /** changed(int) */
    public boolean e(int value) { return changed(value); }

    /** changed(long) */
    public boolean f(long value) { return changed(value); }

    /** changed(float) */
    public boolean d(float value) { return changed(value); }

    /** changedInstance */
    public boolean i(Object value) { return changedInstance(value); }

    // ---- Composer, handed straight on ----

    @Override public Applier<?> getApplier() { return composer.getApplier(); }
    @Override public boolean getInserting() { return composer.getInserting(); }
    @Override public boolean getSkipping() { return composer.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return composer.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return composer.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return composer.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return composer.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int key) { composer.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { composer.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { composer.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { composer.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { composer.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { composer.endMovableGroup(); sync(); }
    @Override public void startDefaults() { composer.startDefaults(); sync(); }
    @Override public void endDefaults() { composer.endDefaults(); sync(); }
    @Override public Composer startRestartGroup(int key) { composer.startRestartGroup(key); sync(); return this; }
    @Override public ScopeUpdateScope endRestartGroup() { ScopeUpdateScope s = composer.endRestartGroup(); sync(); return s; }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { composer.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { composer.insertMovableContentReferences(references); sync(); }
    @Override public void sourceInformation(String sourceInformation) { composer.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { composer.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { composer.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { composer.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { composer.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { composer.skipCurrentGroup(); sync(); }
    @Override public void startNode() { composer.startNode(); sync(); }
    @Override public void startReusableNode() { composer.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { composer.createNode(factory); sync(); }
    @Override public void useNode() { composer.useNode(); sync(); }
    @Override public void endNode() { composer.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { composer.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { composer.endReusableGroup(); sync(); }
    @Override public void disableReusing() { composer.disableReusing(); }
    @Override public void enableReusing() { composer.enableReusing(); }
    @Override public int getCurrentMarker() { return composer.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { composer.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, kotlin.Unit> block) { composer.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return composer.joinKey(left, right); }
    @Override public Object rememberedValue() { return composer.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { composer.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return composer.changed(value); }
    @Override public boolean changed(boolean value) { return composer.changed(value); }
    @Override public boolean changed(char value) { return composer.changed(value); }
    @Override public boolean changed(byte value) { return composer.changed(value); }
    @Override public boolean changed(short value) { return composer.changed(value); }
    @Override public boolean changed(int value) { return composer.changed(value); }
    @Override public boolean changed(float value) { return composer.changed(value); }
    @Override public boolean changed(long value) { return composer.changed(value); }
    @Override public boolean changed(double value) { return composer.changed(value); }
    @Override public boolean changedInstance(Object value) { return composer.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { composer.recordUsed(scope); }
    @Override public void recordSideEffect(Function0<kotlin.Unit> effect) { composer.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return composer.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return composer.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { composer.startProviders(values); sync(); }
    @Override public void endProviders() { composer.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { composer.startProvider(value); sync(); }
    @Override public void endProvider() { composer.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return composer.getCompositionData(); }
    @Override public void collectParameterInformation() { composer.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return composer.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return composer.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return composer.getComposition(); }
    @Override public void disableSourceInformation() { composer.disableSourceInformation(); }
}
