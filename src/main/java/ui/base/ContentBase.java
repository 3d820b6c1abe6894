/*
 * Abstract base that adds nothing to BaseComponent beyond a no-argument constructor.
 */
package ui.base;

import widget.BaseComponent;

public abstract class ContentBase extends BaseComponent {
    public ContentBase() {
    }
}
