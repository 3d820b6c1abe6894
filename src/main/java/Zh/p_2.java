/*
 * Builds a chat model's descriptor: the constructor fixes its name, owning serializer and element
 * count.
 */
package Zh;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** kotlinx.serialization.internal.PluginGeneratedSerialDescriptor; l is addElement. */
public class p_2 extends PluginGeneratedSerialDescriptor implements Xh.e_2 {
    public p_2(String serialName, g_2 serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    /**
     * Each call adds the next element, so elements get their indices in the order l is called.
     */
    public final void l(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
