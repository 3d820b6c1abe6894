package app.proto;


/** A JVM property signature of the metadata: which parts are present (bit 4 getter, bit 8 setter) and the accessors. */
public final class JvmPropertySignatureProto {
    public final int bitField;
    public final JvmMethodSignatureProto getter;
    public final JvmMethodSignatureProto setter;

    public JvmPropertySignatureProto(int bitField, JvmMethodSignatureProto getter, JvmMethodSignatureProto setter) {
        this.bitField = bitField;
        this.getter = getter;
        this.setter = setter;
    }
}
