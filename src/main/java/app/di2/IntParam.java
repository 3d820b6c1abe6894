/*
 * Holds one int fixed at construction and is typed as a SessionStateCallback.
 */
package app.di2;

import app.network.SessionStateCallback;

public final class IntParam implements SessionStateCallback
{
    public final int value;

    public IntParam(final int value) { this.value = value; }
}
