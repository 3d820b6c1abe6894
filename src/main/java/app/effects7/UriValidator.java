/*
 * A single-method contract that maps a Uri to a ValidationResult.
 */
package app.effects7;

import android.net.Uri;

public interface UriValidator {
    ValidationResult validate(Uri uri);
}
