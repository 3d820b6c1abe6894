/*
 * Asks kotlin-reflect's own mapper for a property's JVM signature and copies it into this
 * package's declaration types, one for each signature kind: a Kotlin property with metadata, a
 * Java field, a Java getter/setter pair, or a mapped property.
 */
package app.reflect;

import app.proto.JvmMemberSignature;
import app.proto.JvmMethodSignatureProto;
import app.proto.JvmPropertySignatureProto;
import app.proto.NameResolverTable;
import kotlin.reflect.jvm.internal.JvmFunctionSignature;
import kotlin.reflect.jvm.internal.JvmPropertySignature;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

/** kotlin-reflect's RuntimeTypeMapper: a property's JVM signature, in the declarations above. */
public final class RuntimeTypeMapper {
    /**
     * Top-level ClassId for java.lang.Void.
     */
    public static final ClassId CLASS_ID = ClassId.topLevel(new FqName("java.lang.Void"));

    private RuntimeTypeMapper() {}

    public static PropertyDeclaration mapPropertySignature(PropertyDescriptor descriptor) {
        JvmPropertySignature signature = kotlin.reflect.jvm.internal.RuntimeTypeMapper.INSTANCE.mapPropertySignature(descriptor);
        if (signature instanceof JvmPropertySignature.KotlinProperty) {
            JvmPropertySignature.KotlinProperty kotlinProperty = (JvmPropertySignature.KotlinProperty) signature;
            JvmProtoBuf.JvmPropertySignature proto = kotlinProperty.getSignature();
            // Packs the parts the metadata has into one int: 1 field, 2 synthetic method, 4
            // getter, 8 setter. A property with a backing field and only a getter gives 1|4 = 5.
            // Test these bits before trusting the getter or setter copied below.
            int bits = (proto.hasField() ? 1 : 0) | (proto.hasSyntheticMethod() ? 2 : 0) | (proto.hasGetter() ? 4 : 0) | (proto.hasSetter() ? 8 : 0);
            return new FunctionPropertyDeclaration(new JvmPropertySignatureProto(bits, method(proto.getGetter()), method(proto.getSetter())),
                    new NameResolverTable(kotlinProperty.getNameResolver()));
        }
        if (signature instanceof JvmPropertySignature.JavaField) {
            return new FieldPropertyDeclaration(((JvmPropertySignature.JavaField) signature).getField());
        }
        if (signature instanceof JvmPropertySignature.JavaMethodProperty) {
            JvmPropertySignature.JavaMethodProperty javaProperty = (JvmPropertySignature.JavaMethodProperty) signature;
            return new JavaMethodPropertyDeclaration(javaProperty.getGetterMethod(), javaProperty.getSetterMethod());
        }
        // A signature matched by none of the checks above is taken as the mapped kind; this cast
        // throws ClassCastException for anything else.
        JvmPropertySignature.MappedKotlinProperty mapped = (JvmPropertySignature.MappedKotlinProperty) signature;
        return new SyntheticPropertyDeclaration(accessor(mapped.getGetterSignature()), accessor(mapped.getSetterSignature()));
    }

    /**
     * Keeps only the name-table indexes; NameResolverTable turns them into strings.
     */
    private static JvmMethodSignatureProto method(JvmProtoBuf.JvmMethodSignature proto) {
        return new JvmMethodSignatureProto(proto.getName(), proto.getDesc());
    }

    private static AccessorDeclaration accessor(JvmFunctionSignature.KotlinFunction function) {
        // A missing signature, as for a read-only property's setter, becomes a null accessor.
        return function == null ? null : new AccessorDeclaration(new JvmMemberSignature(function.getMethodName(), function.getMethodDesc()));
    }
}
