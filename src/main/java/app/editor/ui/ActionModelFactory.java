package app.editor.ui;

import com.airbnb.epoxy.t_2;

/**
 * Shared {@link t_2} instances.
 */
public abstract class ActionModelFactory {

	/**
	 * Both instances are created once at class load and shared by every user.
	 */
	public static final t_2 primaryFactory = new t_2(10);
	public static final t_2 secondaryFactory = new t_2(11);
	/** TypedAdapter's name for the editor settings' diff callback (type 1). */
	public static final t_2 DIFF_CALLBACK = primaryFactory;
}
