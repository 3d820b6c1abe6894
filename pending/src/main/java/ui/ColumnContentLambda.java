/*
 * Emits one row layout node for a composable content slot, unless the composer can skip the group.
 * It builds the row's modifier from the stored fields and gets a row measure policy with start
 * arrangement and vertical centering. It then creates or reuses a UI node and writes the measure
 * policy, composition locals, compound key hash and modifier onto it. The stored three-argument
 * content runs with the row scope, and the node group is closed afterwards. Every field is set
 * once in the constructor and only read during invoke.
 */
package ui;

import kotlin.Unit;
import errors.ComposeErrors;
import factory.ComposableFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.Indication;
import app.galmelor.SourceHolder;
import intrinsics.Intrinsics;
import kotlin.jvm.internal.Lambda;
import keyhash.KeyHashHelper;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import layout.Rows;
import androidx.compose.ui.node.ComposeUiNode;
import node.NodeConstructor;
import node.NodeFactory;
import node.NodeSetter;
import runtime.ComposeApplier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.Alignment;
import ui.ComposeModifier;
import ui.VerticalAlignment;
import updater.NodeUpdater;

public final class ColumnContentLambda extends Lambda implements Function2 {
    public final boolean checked;
    public final boolean enabled;
    public final Indication interactionSource;
    public final Function0 indication;
    public final SourceHolder modifier;
    public final Function3 onClick;
    public final ComposeModifier icon;

    /**
     * Fields are filled by type, not by parameter order: the first argument becomes the base
     * modifier for the chain, the function3 becomes the row content, and the Function0 and
     * Indication go into the modifier call.
     */
    public ColumnContentLambda(ComposeModifier composeModifier, boolean z, SourceHolder sourceHolder, Indication indication, boolean z2, Function0 function0, Function3 function3) {
        super(2);
        this.icon = composeModifier;
        this.checked = z;
        this.onClick = function3;
        this.modifier = sourceHolder;
        this.interactionSource = indication;
        this.enabled = z2;
        this.indication = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl skippingComposer;
        // When the low two bits of the changed flags equal 2 and the composer reports skipping,
        // the group is skipped and nothing is emitted. For example, flags 6 give 6 & 3 = 2, so a
        // skipping composer skips the group.
        if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).isSkipping()) {
            skippingComposer.skipCurrentGroup();
        } else {
            Role role = new Role(4);
            SourceHolder sourceHolder = this.modifier;
            Function0 function0 = this.indication;
            // The checked flag, source holder, indication, enabled flag, role and Function0 go
            // into one modifier call on the base modifier. That result is passed again with 1.0F,
            // and the outcome is the row's modifier.
            ComposeModifier rowModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.selection.b_2.a(this.icon, this.checked, sourceHolder,
                    this.interactionSource, this.enabled, role, function0), 1.0F);
            VerticalAlignment verticalAlignment = Alignment.CenterVertically;
            // Arrangement.Start and CenterVertically fix the horizontal and vertical placement of
            // the row's children; 54 is passed through as the composer flags.
            RowColumnMeasurePolicy measurePolicy = Rows.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 54);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The key hash and local map are read before startNode, so they belong to the
            // enclosing group rather than the new node.
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.slotTable();
            ComposeModifier materializedModifier = ComposableFactory.wrapModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = NodeFactory.CONSTRUCTOR;
            // Nodes may only be emitted under a ComposeApplier; otherwise the error helper is
            // called, and the throw null keeps this path from ever reaching startNode.
            if (!(composerImpl.applier instanceof ComposeApplier)) {
                ComposeErrors.throwInvalidApplier();
                throw null;
            }
            composerImpl.startNode();
            // On first composition a new node is built with the factory constructor; on
            // recomposition the existing node is reused instead.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, NodeFactory.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, localMap, NodeFactory.SET_COMPOSITION_LOCALS);
            NodeSetter setKeyHash = NodeFactory.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash, so an unchanged node is not updated again.
            if (composerImpl.inserting || !Intrinsics.equalsInt(composerImpl.rememberedValue(), keyHash)) {
                KeyHashHelper.initializeNode(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, materializedModifier, NodeFactory.SET_MODIFIER);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Content children are emitted between startNode and endGroup, so they become children
            // of this row node; 6 is the changed value handed to them.
            Integer changed = 6;
            this.onClick.invoke(rowScope, composer, changed);
            // endGroup(true) closes the node group opened by startNode above; dropping it would
            // leave the composer's group stack unbalanced.
            composerImpl.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
