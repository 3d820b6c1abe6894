/*
 * Holds up to two quad passes and two predicates assigned from outside, plus an identity matrix,
 * and releases whichever of them are set.
 */
package app.effects.render;

import app.audio.Releasable;

import android.opengl.Matrix;

public final class EffectChain implements Releasable {

    public QuadPass firstPass;
    public QuadPass secondPass;
    public FloatEncodingPredicate firstPredicate;
    public FloatEncodingPredicate secondPredicate;
    /**
     * A 4x4 matrix in Android's column-major layout, set to identity in the constructor.
     */
    public final float[] matrix = new float[16];

    public EffectChain() {
        Matrix.setIdentityM(matrix, 0);
    }

    @Override
    public final void release() {
        // Each field is read into a local and checked for null, because any of the four may be
        // unset.
        QuadPass quadPass = this.firstPass;
        if (quadPass != null) {
            quadPass.release();
        }
        QuadPass quadPass2 = this.secondPass;
        if (quadPass2 != null) {
            quadPass2.release();
        }
        FloatEncodingPredicate predicate = this.firstPredicate;
        if (predicate != null) {
            predicate.release();
        }
        FloatEncodingPredicate predicate2 = this.secondPredicate;
        if (predicate2 != null) {
            predicate2.release();
        }
    }
}
