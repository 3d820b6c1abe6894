package app.descriptors;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

/** A class id's outer class id (null at the top level): the step that walks a class id outward. */
public final class OuterClassIdGetter implements Function1<ClassId, ClassId> {
    public static final OuterClassIdGetter INSTANCE = new OuterClassIdGetter();

    @Override
    public ClassId invoke(ClassId classId) {
        return classId.getOuterClassId();
    }
}
