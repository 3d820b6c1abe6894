/*
 * Wraps each plain field label and each Save or Cancel button lambda in its own h0.a_2 holder. It
 * then exposes some of those same holders again under second names.
 */
package app.profile.form;

public abstract class FormComposables {
    static {
        // Touches h0.b_2 so that it is initialised
        Object lambdaRuntime = h0.b_2.a;
    }

    public static final h0.a_2 nameField = new h0.a_2(633647313, FieldLabelLambda.NAME, false);
    public static final h0.a_2 emailField = new h0.a_2(-780101549, FieldLabelLambda.EMAIL, false);
    public static final h0.a_2 mobileField = new h0.a_2(-2079805793, FieldLabelLambda.MOBILE, false);
    /**
     * The label a button holder shows follows from its lambda's index parity: SAVE_BUTTON_2 is
     * even and yields "Save", while CANCEL_BUTTON_3 is odd and yields "Cancel".
     */
    public static final h0.a_2 saveButton = new h0.a_2(-144008016, ButtonLabelLambda.SAVE_BUTTON_2, false);
    public static final h0.a_2 cancelButton = new h0.a_2(1399540867, ButtonLabelLambda.CANCEL_BUTTON_3, false);
    public static final h0.a_2 bioSaveButton = new h0.a_2(1530462889, ButtonLabelLambda.SAVE_BUTTON_6, false);
    public static final h0.a_2 bioCancelButton = new h0.a_2(2135838006, ButtonLabelLambda.CANCEL_BUTTON_7, false);
    public static final h0.a_2 labelSaveButton = new h0.a_2(642959633, ButtonLabelLambda.SAVE_BUTTON_0, false);
    public static final h0.a_2 labelCancelButton = new h0.a_2(-684771682, ButtonLabelLambda.CANCEL_BUTTON_1, false);
    public static final h0.a_2 mobileSaveButton = new h0.a_2(-487164675, ButtonLabelLambda.SAVE_BUTTON_4, false);
    public static final h0.a_2 mobileCancelButton = new h0.a_2(1225195210, ButtonLabelLambda.CANCEL_BUTTON_5, false);
    /** The same holders under the names ProfileFieldScreen reads (its bio, e-mail and name forms' labels and buttons). */
    public static final h0.a_2 BioSave = bioSaveButton;
    public static final h0.a_2 BioCancel = bioCancelButton;
    public static final h0.a_2 EmailLabel = emailField;
    public static final h0.a_2 EmailSave = saveButton;
    public static final h0.a_2 EmailCancel = cancelButton;
    public static final h0.a_2 NameSave = labelSaveButton;
    public static final h0.a_2 NameCancel = labelCancelButton;
}
