package E2;

/** media3's RtspHeaders under an invented name (written from MultiHolder): a the names and values, c(name) the first
 * value of a name or null. */
public final class s_2 {
    public final Sd.T_2 a;

    public s_2(r_2 builder) {
        this.a = builder.headers;
    }

    public String c(String name) {
        java.util.List<String> values = a.h(name);
        return values.isEmpty() ? null : values.get(0);
    }
}
