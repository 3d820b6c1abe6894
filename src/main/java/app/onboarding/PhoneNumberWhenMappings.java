/*
 * Maps each VerificationType constant to a fixed switch index, so code switching on ordinal() can
 * use stable numbers: FORGOT_PASSWORD 1, EDIT_PROFILE 2, REGISTRATION 3, any other constant 0.
 */
package app.onboarding;

import com.app.ellatro.features.onboarding.presentation.utils.VerificationType;

public abstract class PhoneNumberWhenMappings {
    public static final int[] $SwitchMap$com$app$ellatro$features$onboarding$presentation$utils$VerificationType;

    static {
        int[] mapping = new int[VerificationType.values().length];
        // Each entry sits in its own catch for NoSuchFieldError, so a constant missing at run time
        // leaves its slot at 0 while the others still fill in.
        try {
            mapping[VerificationType.FORGOT_PASSWORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VerificationType.EDIT_PROFILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VerificationType.REGISTRATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$app$ellatro$features$onboarding$presentation$utils$VerificationType = mapping;
    }
}
