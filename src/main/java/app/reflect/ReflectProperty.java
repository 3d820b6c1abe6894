package app.reflect;

import java.lang.reflect.Field;
import kotlin.Lazy;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

/** kotlin-reflect's property (KPropertyImpl): its descriptor, signature, container, bound receiver and backing field. */
public abstract class ReflectProperty {
    public Object rawBoundReceiver;
    public String signature;
    public DeclarationContainer container;
    public Lazy<Field> javaField;

    public abstract PropertyDescriptor getDescriptor();
}
