package app.reflect;


/** Where a property's accessors are on the JVM (kotlin-reflect's JvmPropertySignature). */
public abstract class PropertyDeclaration {
}
