package shared;

import androidx.compose.runtime.Composer;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import app.profile.form.ConstraintBlock;

/**
 * Written from its caller (app.profile.form.CounterFieldContent): the remembered-slot miss of a constraint block
 * keyed on a reference; it makes the block (ConstraintBlock, the recipe given) and stores it in the slot.
 */
public final class RememberedBlocks {
    private RememberedBlocks() {
    }

    public static ConstraintBlock rememberConstraintBlock(ConstrainedLayoutReference ref, int variant, Composer composer) {
        ConstraintBlock block = new ConstraintBlock(ref, variant);
        composer.updateRememberedValue(block);
        return block;
    }
}
