package yg;

/**
 * kotlin.jvm.internal.FunctionReference under an invented name (written from LoadFunctionReference): i is its
 * signature, f its owner (Fg.e_2, the KClass it carries).
 */
public abstract class h_2 extends kotlin.jvm.internal.FunctionReference {
    public h_2(int arity) {
        super(arity);
    }

    public abstract String i();

    public abstract Fg.e_2 f();

    @Override
    public String getSignature() {
        return i();
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return f().kClass;
    }
}
