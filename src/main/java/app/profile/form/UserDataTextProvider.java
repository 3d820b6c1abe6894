/*
 * Builds the starting state for one profile form field from a UserData, in the form a
 * zero-argument initializer returns. invoke sends variants 1 and 3 to createLengthState, which
 * gives the initial character count, and all other variants to createTextState, which gives a
 * state holding the field's text.
 */
package app.profile.form;

import text.PrefixMatcher;

import logging.ColorResources;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import runtime.StateHolderFactory;

import app.media2.BaseImageDecoder;

import com.ellatro.core.data.auth.model.UserData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UserDataTextProvider extends Lambda implements Function0 {
    public final int variant;
    public final UserData user;

    public UserDataTextProvider(UserData userData, int i) {
        variant = i;
        user = userData;
        super(0);
    }

    @Override // functions2.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return createTextState();
            case 1:
                return createLengthState();
            case 2:
                return createTextState();
            case 3:
                return createLengthState();
            case 4:
                return createTextState();
            default:
                return createTextState();
        }
    }

    /**
     * Called from invoke for variants 0, 2, 4 and any others; its cases 1 and 3 come into play
     * only when it is called directly.
     */
    public final State createTextState() {
        androidx.compose.runtime.SnapshotMutationPolicy factory = StateHolderFactory.DEFAULT;
        int i = this.variant;
        UserData userData = this.user;
        switch (i) {
            case 0:
                return ColorResources.createState(userData.getBio(), factory);
            case 1:
            case 3:
            default:
                String phoneNumber = userData.getPhoneNumber();
                // A null phone number gives a state holding null. A missing country code falls
                // back to "+971" before PrefixMatcher.combinePhone joins it with the number.
                String combinePhone = phoneNumber != null ? PrefixMatcher.combinePhone(userData.getCountryCode() == null ? "+971" : userData.getCountryCode(), phoneNumber) : null;
                return ColorResources.createState(combinePhone, factory);
            case 2:
                return ColorResources.createState(userData.getEmail(), factory);
            case 4:
                return ColorResources.createState(userData.getFullName(), factory);
        }
    }

    /**
     * Variant 1 counts the bio and every other variant counts the full name, with null counting as
     * 0; for example, a bio of "Hello" starts the count at 5.
     */
    public final MutableIntState createLengthState() {
        int i = this.variant;
        UserData userData = this.user;
        switch (i) {
            case 1:
                String bio = userData.getBio();
                return BaseImageDecoder.fromIndex(bio != null ? bio.length() : 0);
            default:
                String fullName = userData.getFullName();
                return BaseImageDecoder.fromIndex(fullName != null ? fullName.length() : 0);
        }
    }
}
