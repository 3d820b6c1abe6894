package A4;

/** Invented name for Coil's request utilities: a is the default request options (Coil's DEFAULT_REQUEST_OPTIONS). */
public final class e_2 {
    public static final coil.request.DefaultRequestOptions a = new coil.request.DefaultRequestOptions();

    private e_2() {
    }
}
