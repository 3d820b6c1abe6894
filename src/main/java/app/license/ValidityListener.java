package app.license;

/**
 * Interface to track validation of the license
 */
public interface ValidityListener {
    /**
     * LicenseValidationJob passes true only when the cached status equals VALID.
     */
    void onValidated(boolean isValid);
}
