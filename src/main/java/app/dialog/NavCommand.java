/*
 * Base type of navigation commands; it also holds a shared static modelCache instance.
 */
package app.dialog;

public abstract class NavCommand {
    public static final com.airbnb.epoxy.t_2 modelCache = new com.airbnb.epoxy.t_2(13);
}
