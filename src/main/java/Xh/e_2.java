package Xh;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization.descriptors.SerialDescriptor under the name the chat models use. */
public interface e_2 extends SerialDescriptor {
    /** getKind (written from MultiHolder kind 21). */
    default kotlinx.serialization.descriptors.SerialKind e() {
        return getKind();
    }

    /** getElementName (written from MultiHolder kind 21). */
    default String h(int index) {
        return getElementName(index);
    }
}
