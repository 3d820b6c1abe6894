package app.kotlin;

import kotlin.jvm.functions.Function0;

/** A property read as a function (kotlin's KProperty0 getter): invoke answers the property's current value. */
public abstract class PropertyGetter implements Function0<Object> {
}
