package app.ui2;

/** A text field's value change callback (written from KeyInputModifier, which keeps it as a Function1). */
public interface ValueChangeCallback extends kotlin.jvm.functions.Function1 {
}
