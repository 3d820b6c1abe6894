/*
 * A marker type: a SubItem is an Item and adds nothing.
 */
package app.effects7;

public interface SubItem extends Item {}
