/*
 * Adds nothing to ExportEventMapper; it only passes an AspectParams through and inherits all
 * mapping.
 */
package app.export.analytics;

import media.AspectParams;

public final class DefaultEventMapper extends ExportEventMapper {

    public DefaultEventMapper(AspectParams aspectsProvider) {
        super(aspectsProvider);
    }

}
