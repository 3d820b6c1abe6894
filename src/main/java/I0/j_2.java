package I0;

/** The source type of ComposeUiUtils' abstract transform hook (nowhere; no line reads a member of it). */
public class j_2 {
}
