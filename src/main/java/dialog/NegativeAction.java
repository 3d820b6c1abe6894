package dialog;

/** A dialog's negative-button block (app.editor.ShowDialog holds it as its negativeBlock and runs it as a Function0). */
public interface NegativeAction extends kotlin.jvm.functions.Function0<kotlin.Unit> {
}
