package inflate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * The inflater that VideoAdapter's background inflation uses (as AsyncLayoutInflater's): a plain LayoutInflater over
 * the context that also finds framework views under android.widget, android.webkit and android.app.
 */
public final class InflaterFactory extends LayoutInflater {
    private static final String[] PREFIXES = {"android.widget.", "android.webkit.", "android.app."};

    public InflaterFactory(Context context) {
        super(context);
    }

    @Override
    public LayoutInflater cloneInContext(Context newContext) {
        return new InflaterFactory(newContext);
    }

    @Override
    protected View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
        for (String prefix : PREFIXES) {
            try {
                View view = createView(name, prefix, attrs);
                if (view != null) {
                    return view;
                }
            } catch (ClassNotFoundException e) {
                // tries the next prefix
            }
        }
        return super.onCreateView(name, attrs);
    }
}
