package settings;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the settings-style screens (DebugActivity): a plain AppCompat activity; each sets its own layout. */
public abstract class BaseSettingsActivity extends AppCompatActivity {
}
