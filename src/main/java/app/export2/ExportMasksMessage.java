/*
 * Export command message named "export_video" whose JSON body is an object with a single key,
 * masks, holding the mask list as a JSON array.
 */
package app.export2;

import app.util2.CommonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ExportMasksMessage extends CommonUtils {
    public final List masks;
    public final String commandName = "export_video";

    public ExportMasksMessage(ArrayList arrayList) {
        // The caller's list reference is kept, not copied, so later changes to that ArrayList show
        // up in toJson output.
        this.masks = arrayList;
    }

    @Override // app.util2.CommonUtils
    public final String getFormatName() {
        return this.commandName;
    }

    @Override // app.util2.CommonUtils
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("masks", new JSONArray((Collection) this.masks));
        return jSONObject;
    }
}
