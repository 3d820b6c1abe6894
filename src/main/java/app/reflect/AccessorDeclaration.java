package app.reflect;

import app.proto.JvmMemberSignature;

/** An accessor known by its JVM signature. */
public final class AccessorDeclaration {
    public final JvmMemberSignature signature;

    public AccessorDeclaration(JvmMemberSignature signature) {
        this.signature = signature;
    }
}
