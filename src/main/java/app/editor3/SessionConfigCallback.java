package app.editor3;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;

import java.util.Comparator;

/** The order of the editor's AR effect list (ArEffectsViewModel.buildEffectList); nowhere in the first commit: by name. */
public final class SessionConfigCallback implements Comparator<Object> {
    public static final SessionConfigCallback INSTANCE = new SessionConfigCallback();

    @Override
    public int compare(Object a, Object b) {
        return String.CASE_INSENSITIVE_ORDER.compare(((ArEffect) a).getName(), ((ArEffect) b).getName());
    }
}
