/*
 * Builds one shared content value, once at class load, around the ButtonLabelLambda singleton.
 */
package app.actions;


public abstract class ButtonContentHolder {
    public static final h0.a_2 content;

    static {
        ButtonLabelLambda label = ButtonLabelLambda.INSTANCE;
        Object defaults = h0.b_2.a;
        content = new h0.a_2(-287162341, label, false);
    }
}
