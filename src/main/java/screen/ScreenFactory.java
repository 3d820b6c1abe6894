package screen;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

/** MainActivity's view-binding inflater (made by its native factory), passed where InjectingActivity takes `inflate`. */
public interface ScreenFactory extends Function1<LayoutInflater, Object> {
}
