package io.sentry;

import java.util.Date;

/** Invented name for Sentry's Session as CallbackAdapter reads it: x its start date. */
public class x1_2 {
    public Date x;
}
