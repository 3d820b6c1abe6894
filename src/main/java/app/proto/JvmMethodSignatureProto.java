package app.proto;


/** A JVM method signature of the metadata: name and descriptor indexes into the name table. */
public final class JvmMethodSignatureProto {
    public final int name;
    public final int desc;

    public JvmMethodSignatureProto(int name, int desc) {
        this.name = name;
        this.desc = desc;
    }
}
