package N4;

/** The type of ComposeUiUtils' static defaultFactory (nowhere; no line reads a member of it). */
public class DefaultFactory {
}
