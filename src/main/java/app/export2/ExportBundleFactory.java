/*
 * Contract for starting an export and receiving its outcome asynchronously as a Deferred.
 */
package app.export2;

import android.os.Parcelable;

import java.util.ArrayList;

import kotlinx.coroutines.Deferred;

public interface ExportBundleFactory {
    Deferred startExport(Parcelable parcelable, ArrayList arrayList);
}
