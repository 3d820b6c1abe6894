package I0;

/** The request type of ComposeUiUtils' abstract accepts hook (nowhere; no line reads a member of it). */
public class c_2 {
}
