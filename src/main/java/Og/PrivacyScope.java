package Og;

import Dh.VideoItemArgs;

/** Written from its caller, ClickActionLambda's last kind: a privacy scope, turned into its arguments. */
public interface PrivacyScope {
    VideoItemArgs toArgs();
}
