package com.ellatro.core.domain.remote;

/** The kinds of failure that a backend call reports in ApiResultError. */
public enum ResponseErrors {
    NONE,
    UNKNOWN_EXCEPTION,
    RESPONSE_ERROR,
    HTTP_UNAUTHORIZED,
    HTTP_NOT_FOUND,
    PRECONDITION_FAILED
}
