package Xh;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization.descriptors.SerialDescriptor under the name the chat models use. */
public interface e_2 extends SerialDescriptor {
}
