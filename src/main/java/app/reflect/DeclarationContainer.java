package app.reflect;

import java.lang.reflect.Method;
import kotlin.text.Regex;

/** kotlin-reflect's declaration container (KDeclarationContainerImpl): finds a member's method by its JVM signature. */
public abstract class DeclarationContainer {
    public static final Regex LOCAL_PROPERTY_SIGNATURE = new Regex("<v#(\\d+)>");

    public abstract Method findMethodBySignature(String name, String desc);
}
