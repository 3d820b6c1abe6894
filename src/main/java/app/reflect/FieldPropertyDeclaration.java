package app.reflect;

import java.lang.reflect.Field;

/** A Java field seen as a property. */
public final class FieldPropertyDeclaration extends PropertyDeclaration {
    public final Field field;

    public FieldPropertyDeclaration(Field field) {
        this.field = field;
    }
}
