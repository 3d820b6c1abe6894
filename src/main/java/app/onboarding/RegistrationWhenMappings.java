/*
 * Fills an int table indexed by VerificationType ordinal, once at class load, with FORGOT_PASSWORD
 * as 1 and REGISTRATION as 2; every other constant keeps 0.
 */
package app.onboarding;

import com.app.ellatro.features.onboarding.presentation.utils.VerificationType;

// Maps verification types to switch positions.
public abstract class RegistrationWhenMappings {
    public static final int[] $SwitchMap$com$app$ellatro$features$onboarding$presentation$utils$VerificationType;

    static {
        int[] mapping = new int[VerificationType.values().length];
        try {
            // A NoSuchFieldError from a missing constant is swallowed, leaving that slot at 0.
            mapping[VerificationType.FORGOT_PASSWORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VerificationType.REGISTRATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$app$ellatro$features$onboarding$presentation$utils$VerificationType = mapping;
    }
}
