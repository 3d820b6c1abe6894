package failures;

import safetyfailure.SafetyServiceFailureType;

/** The first commit's name for the safety check's failure steps; they are SafetyServiceFailureType's. */
public final class FailureStage {
    public static final SafetyServiceFailureType INITIALIZATION = SafetyServiceFailureType.INITIALIZATION;
    public static final SafetyServiceFailureType RECAPTCHA = SafetyServiceFailureType.RECAPTCHA;

    private FailureStage() {
    }
}
