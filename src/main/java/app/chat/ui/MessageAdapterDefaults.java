/*
 * Holds the one static object every MessageAdapter passes to its superclass constructor.
 */
package app.chat.ui;

import com.airbnb.epoxy.t_2;

public abstract class MessageAdapterDefaults {
    public static final t_2 viewPool = new t_2(3);
}
