/*
 * Holds one shared static instance, created once when the class loads.
 */
package appearance;

public abstract class AppearanceDefaults {

  public static final com.airbnb.epoxy.t_2 epoxyCallback = new com.airbnb.epoxy.t_2(21);
}
