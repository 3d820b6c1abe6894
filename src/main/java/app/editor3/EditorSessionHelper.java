package app.editor3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The editor session helper (nowhere in the first commit; written from its callers): the view models hold it as
 * EditorEvents and cast it here. The editor's state is its clips and the clips its transitions join.
 */
public class EditorSessionHelper implements EditorEvents {
    public List records = Collections.emptyList();
    public List transitionRecords = Collections.emptyList();

    public void saveEditorState(List records, List transitionRecords) {
        this.records = new ArrayList(records);
        this.transitionRecords = new ArrayList(transitionRecords);
    }
}
