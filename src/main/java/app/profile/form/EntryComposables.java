/*
 * Builds three h0.a_2 holders around the styled name, styled mobile and bio label lambdas. The
 * static block runs before these fields because it comes first in the class body.
 */
package app.profile.form;

public abstract class EntryComposables {
    static {
        // Touches h0.b_2 so that it is initialised
        Object lambdaRuntime = h0.b_2.a;
    }

    public static final h0.a_2 nameEntry = new h0.a_2(-895164592, FieldLabelLambda.NAME_STYLED, false);
    public static final h0.a_2 mobileEntry = new h0.a_2(65057093, FieldLabelLambda.MOBILE_STYLED, false);
    public static final h0.a_2 bioEntry = new h0.a_2(16257518, FieldLabelLambda.BIO, false);
}
