package A4;

/** Invented name for Coil's request utilities: a is the default request options (Coil's DEFAULT_REQUEST_OPTIONS). */
public final class e_2 {
    public static final w4.c_2 a = new w4.c_2(new coil.request.DefaultRequestOptions());

    private e_2() {
    }
}
