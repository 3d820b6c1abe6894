package app.reflect;

import java.lang.reflect.Method;

/** A property made of Java getter and setter methods. */
public final class JavaMethodPropertyDeclaration extends PropertyDeclaration {
    public final Method getterMethod;
    public final Method setterMethod;

    public JavaMethodPropertyDeclaration(Method getterMethod, Method setterMethod) {
        this.getterMethod = getterMethod;
        this.setterMethod = setterMethod;
    }
}
