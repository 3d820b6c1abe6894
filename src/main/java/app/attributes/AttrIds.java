/*
 * Holds one shared static int array with a single attribute ID entry.
 */
package app.attributes;

public abstract class AttrIds {
   public static final int[] attributeIds = {2130969659};
}
