package app.autocut2;

/**
 * The host of the auto-cut progress dialog (nowhere in the first commit; written from AutoCutProgressDialog and
 * ActionDialog, which find it as the dialog's parent fragment or context and cast it to AutoCutFragmentBase).
 */
public interface AutoCutCallback {
}
