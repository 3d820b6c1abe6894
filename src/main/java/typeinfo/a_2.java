package typeinfo;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * kotlin-reflect's AbstractReceiverValue under the name TransientType extends: a receiver of the given type. Written
 * from it.
 */
public abstract class a_2 implements TypeProvider {
    public final KotlinType receiverType;

    public a_2(KotlinType receiverType) {
        this.receiverType = receiverType;
    }

    @Override
    public KotlinType getType() {
        return receiverType;
    }
}
