package io.sentry;


/** The Sentry type of the first commit's CommonUtils.sentry field, which nothing sets or reads. */
public final class V0_2 {
    private V0_2() {}
}
