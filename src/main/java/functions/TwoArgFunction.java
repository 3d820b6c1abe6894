package functions;

/** A two-argument function (written from CallbackAdapter kind 1, which hands a fragment result's key and bundle on). */
public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
