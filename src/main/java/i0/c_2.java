package i0;

/** Invented name for the value provider that SaveableStateRegistry.registerProvider takes (a Function0). */
public interface c_2 extends kotlin.jvm.functions.Function0<Object> {
}
