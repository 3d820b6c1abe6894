package Z;

import kotlin.jvm.functions.Function2;

/**
 * Invented name for the scope that Compose's endRestartGroup returns (ScopeUpdateScope). Callers set
 * the restart block in d; {@link s_2#u} has handed the runtime's scope a block that runs d.
 */
public final class E0_2 implements D0_2 {
    public Function2 d;
    /** the scope's anchor in the slot table, as h0.b_2.d compares it; the holder keeps none */
    public Object c;

    /** whether the scope is still valid: the holder outlives no composition of its own, so it is */
    public boolean b() {
        return true;
    }

    /** updateScope(block), as the wallet content's restart sets it: the block in d. */
    public void f(Function2 block) {
        d = block;
    }
}
