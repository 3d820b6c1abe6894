package app.reflect;


/** A mapped property (a built-in's property mapped to JVM accessors): getter and optional setter. */
public final class SyntheticPropertyDeclaration extends PropertyDeclaration {
    public final AccessorDeclaration getter;
    public final AccessorDeclaration setter;

    public SyntheticPropertyDeclaration(AccessorDeclaration getter, AccessorDeclaration setter) {
        this.getter = getter;
        this.setter = setter;
    }
}
