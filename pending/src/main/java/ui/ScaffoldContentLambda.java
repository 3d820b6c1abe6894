/*
 * Renders one of four content shapes, chosen by caseId, around a Function2 held in a ValueState.
 * Each case first runs the same skip check. Case 0 wraps the content in a box node with semantics.
 * Case 1 calls the content directly. Case 2 hands a ScaffoldBlock a remembered case-1 instance
 * over the same state. Any other id calls the content directly. The state is read with getValue at
 * composition time, so each pass runs its current content.
 */
package ui;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import errors.ComposeErrors;
import factory.ComposableFactory;
import kotlin.jvm.functions.Function2;
import intrinsics.Intrinsics;
import kotlin.jvm.internal.Lambda;
import keyhash.KeyHashHelper;
import layout.BoxLayouts;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import node.NodeConstructor;
import node.NodeFactory;
import node.NodeSetter;
import runtime.ComposeApplier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ValueState;
import scaffold.ScaffoldKt;
import semantics.SemanticsModifiers;
import androidx.compose.ui.Alignment;
import ui.ComposeModifier;
import ui.ModifierCompanion;
import updater.NodeUpdater;
import window.WindowLocals;
import window.WindowSemantics;

public final class ScaffoldContentLambda extends Lambda implements Function2 {
    /**
     * Holds the Function2 content; it is read on every render rather than captured once.
     */
    public final ValueState content;
    /**
     * Selects the branch in renderContent; 0, 1 and 2 have their own cases and any other value
     * takes the default.
     */
    public final int caseId;

    public ScaffoldContentLambda(ValueState valueState, int i) {
        super(2);
        this.caseId = i;
        this.content = valueState;
    }

    /**
     * block is the changed bitmask from the caller; only its low two bits are tested, to decide
     * whether the group can be skipped.
     */
    public final void renderContent(Composer composer, int block) {
        // The inner content always receives 0 as its changed value.
        Integer changed = 0;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        final int i2 = this.caseId;
        ValueState state = this.content;
        switch (i2) {
            case 0: {
                // Skips only when the low two bits equal 2 and the composer is skipping; for
                // example, block 3 gives 3 & 3 = 3 and always renders.
                if ((block & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipCurrentGroup();
                        return;
                    }
                }
                // The box carries semantics built from SemanticsLambdas.CONTENT on a plain
                // modifier, with false as the flag argument.
                ComposeModifier boxModifier = SemanticsModifiers.semantics(companion, false, SemanticsLambdas.CONTENT);
                // A TopStart-aligned box measure policy; the false is passed as its second
                // argument.
                MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignment.TopStart, false);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The key hash and locals are taken before startNode, so they describe the
                // enclosing group.
                int keyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap localMap = composerImpl.slotTable();
                ComposeModifier materializedModifier = ComposableFactory.wrapModifier(composer, boxModifier);
                ComposeUiNode.Companion.getClass();
                NodeConstructor constructor = NodeFactory.CONSTRUCTOR;
                // A non-ComposeApplier stops here through the error helper, and the throw null
                // ends that branch.
                if (!(composerImpl.applier instanceof ComposeApplier)) {
                    ComposeErrors.throwInvalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                // Inserting creates a fresh node; otherwise the node from the previous composition
                // is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composer, measurePolicy, NodeFactory.SET_MEASURE_POLICY);
                NodeUpdater.set(composer, localMap, NodeFactory.SET_COMPOSITION_LOCALS);
                NodeSetter setKeyHash = NodeFactory.SET_COMPOSITE_KEY_HASH;
                // The key hash is set only when inserting or when it differs from the remembered
                // value.
                if (composerImpl.inserting || !Intrinsics.equalsInt(composerImpl.rememberedValue(), keyHash)) {
                    KeyHashHelper.initializeNode(keyHash, composerImpl, keyHash, setKeyHash);
                }
                NodeUpdater.set(composer, materializedModifier, NodeFactory.SET_MODIFIER);
                ((Function2) state.getValue()).invoke(composer, changed);
                // The content emitted just before this becomes the box's children; endGroup(true)
                // closes the node started above.
                composerImpl.endGroup(true);
                return;
            }
            case 1: {
                if ((block & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipCurrentGroup();
                        return;
                    }
                }
                ((Function2) state.getValue()).invoke(composer, changed);
                return;
            }
            case 2:
                if ((block & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipCurrentGroup();
                        return;
                    }
                }
                // The inner content is a new case-1 instance over the same state.
                // rememberComposableLambda with this key keeps one lambda across recompositions,
                // so ScaffoldBlock receives the same instance each time. 48 and 0 are passed as
                // its flags.
                ScaffoldKt.ScaffoldBlock(SemanticsModifiers.semantics(companion, false, WindowSemantics.POPUP), ComposableLambdaKt.rememberComposableLambda(-533674951, new ScaffoldContentLambda(state, 1), composer), composer, 48, 0);
                return;
            default: {
                if ((block & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipCurrentGroup();
                        return;
                    }
                }
                CompositionLocal local = WindowLocals.LOCAL;
                ((Function2) state.getValue()).invoke(composer, changed);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The boxed changed value is unboxed and passed on as the block mask.
        int intValue = ((Number) obj2).intValue();
        renderContent(composer, intValue);
        return Unit.INSTANCE;
    }
}
