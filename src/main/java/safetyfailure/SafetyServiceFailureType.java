package safetyfailure;

/** The step of the safety (reCAPTCHA) check that failed. */
public enum SafetyServiceFailureType {
    INITIALIZATION,
    RECAPTCHA
}
