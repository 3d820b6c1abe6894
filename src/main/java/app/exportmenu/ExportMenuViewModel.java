package app.exportmenu;

import androidx.lifecycle.ViewModel;

import app.export2.ExportConfig;

/**
 * The export menu's view model of the SDK graph (nowhere in the first commit; ServiceDefinition2 28 makes it over the
 * graph's ExportConfig, its one input).
 */
public final class ExportMenuViewModel extends ViewModel {
    public final ExportConfig exportConfig;

    public ExportMenuViewModel(ExportConfig exportConfig) {
        this.exportConfig = exportConfig;
    }
}
