package profileui;

/** The read-only name field's label (ProfileContentLambda kind 4): the form's name label. */
public final class NameFieldLabel {
    public static final h0.a_2 CONTENT = app.profile.form.FormComposables.nameField;

    private NameFieldLabel() {
    }
}
