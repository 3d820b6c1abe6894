package app.reflect;

import app.proto.JvmPropertySignatureProto;
import app.proto.NameResolverTable;

/** A Kotlin property with metadata: its JVM signature and the name table it indexes. */
public final class FunctionPropertyDeclaration extends PropertyDeclaration {
    public final JvmPropertySignatureProto signature;
    public final NameResolverTable nameResolver;

    public FunctionPropertyDeclaration(JvmPropertySignatureProto signature, NameResolverTable nameResolver) {
        this.signature = signature;
        this.nameResolver = nameResolver;
    }
}
