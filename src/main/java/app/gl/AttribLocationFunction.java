/*
 * Kotlin function-reference object for GLES20.glGetAttribLocation that can be passed as the
 * lookupFn of GlShaderUtils.createHandle. invoke unboxes the program id and attribute name and
 * returns the boxed location, which is -1 when the name is not an active attribute.
 */
package app.gl;

import android.opengl.GLES20;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AttribLocationFunction extends FunctionReferenceImpl implements Function2 {
    public static final AttribLocationFunction INSTANCE;

    static {
        INSTANCE = new AttribLocationFunction(2, GLES20.class, "glGetAttribLocation", "glGetAttribLocation(ILjava/lang/String;)I", 0);
    }

    public AttribLocationFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return GLES20.glGetAttribLocation(((Number)p0).intValue(), ((String)p1));
    }
}
