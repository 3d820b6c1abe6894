/*
 * Action mode callback that lets the mode start, removes the system paste entry from its menu each
 * time the menu is prepared, and handles no item clicks itself.
 */
package app.files;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class ActionModeCallback implements ActionMode.Callback {

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        eg.c_2.E(actionMode, "mode");
        eg.c_2.E(menuItem, "item");
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        eg.c_2.E(actionMode, "mode");
        eg.c_2.E(menu, "menu");
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        eg.c_2.E(actionMode, "mode");
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        eg.c_2.E(actionMode, "mode");
        eg.c_2.E(menu, "menu");
        // This runs on every prepare, so paste is removed again whenever the menu is rebuilt.
        menu.removeItem(android.R.id.paste);
        return true;
    }
}
