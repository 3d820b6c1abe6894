package Og;

/** Written from its caller, ClickActionLambda's last kind: the key a privacy state is saved under. */
public interface PostPrivacyFragmentComponent {
}
