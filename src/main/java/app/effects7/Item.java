package app.effects7;

/**
 * The item type that SubItem extends, written from it: it names no member.
 */
public interface Item {
}
