package Dh;

import Og.PostPrivacyFragmentComponent;
import bh.PrivacyStateBuilder;

/** Written from its caller, ClickActionLambda's last kind: where a privacy state is saved under its component. */
public interface PrivacyRepository {
    Object save(PostPrivacyFragmentComponent component, PrivacyStateBuilder state);
}
