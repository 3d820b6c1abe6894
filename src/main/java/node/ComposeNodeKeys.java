/*
 * Each setter and the node constructor is read once from ComposeUiNode.Companion during class
 * initialization and kept in a static final field. Every other spelling is assigned from that
 * first field, so all names of one setter hold the same object. NodeSetters copies five of these
 * fields, so it hands out these same objects too.
 */
package node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Invented name for Compose's ComposeUiNode.Companion: the layout node's constructor and the setters that Layout hands
 * to Updater.set, under each spelling the first commit uses; every field is the library's own.
 */
public final class ComposeNodeKeys {
    /**
     * Constructor and its two aliases below are one object, so comparing them by reference matches
     * across spellings.
     */
    public static final Function0 Constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0 constructor = Constructor;
    public static final Function0 CONSTRUCTOR = Constructor;
    public static final Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 setModifier = SetModifier;
    public static final Function2 SET_MODIFIER = SetModifier;
    public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setMeasurePolicy = SetMeasurePolicy;
    public static final Function2 MeasurePolicy = SetMeasurePolicy;
    public static final Function2 SET_MEASURE_POLICY = SetMeasurePolicy;
    public static final Function2 SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SetCompoundKeyHash = SetCompositeKeyHash;
    public static final Function2 setCompositeKeyHash = SetCompositeKeyHash;
    public static final Function2 setKeyHash = SetCompositeKeyHash;
    public static final Function2 SET_KEY_HASH = SetCompositeKeyHash;
    /**
     * The library getter is getSetResolvedCompositionLocals; all six local-map names here, through
     * SET_LOCAL_MAP, share its result.
     */
    public static final Function2 SetCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 ResolvedCompositionLocals = SetCompositionLocalMap;
    public static final Function2 setLocalMap = SetCompositionLocalMap;
    public static final Function2 setLocalValues = SetCompositionLocalMap;
    public static final Function2 setLocals = SetCompositionLocalMap;
    public static final Function2 SET_LOCAL_MAP = SetCompositionLocalMap;
    /**
     * SetDensity is the only setter here with no second spelling.
     */
    public static final Function2 SetDensity = ComposeUiNode.Companion.getSetDensity();

    /**
     * Only static fields are read, so no instance is ever made.
     */
    private ComposeNodeKeys() {
    }
}
