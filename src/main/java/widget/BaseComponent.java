package widget;

/**
 * Base of ui.base.ContentBase. Its only caller declares no members of its own and calls none here.
 */
public abstract class BaseComponent {
    public BaseComponent() {
    }
}
