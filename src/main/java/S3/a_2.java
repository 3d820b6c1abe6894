package S3;

/** Invented name for androidx.viewbinding.ViewBinding. */
public interface a_2 extends androidx.viewbinding.ViewBinding {
}
