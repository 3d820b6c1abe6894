package i0;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

/** Invented name for SaveableStateRegistry.Entry (unregister), as l_2.e hands it out. */
public interface m_2 extends SaveableStateRegistry.Entry {
}
