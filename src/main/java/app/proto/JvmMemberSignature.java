package app.proto;


/** A member's JVM name and descriptor. */
public final class JvmMemberSignature {
    public final String name;
    public final String desc;

    public JvmMemberSignature(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }
}
