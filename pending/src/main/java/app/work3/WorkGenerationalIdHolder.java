/*
 * Wraps one j_2 value, named a work generational id, in a final field.
 */
package app.work3;

import app.media2.j_2;

public final class WorkGenerationalIdHolder {

    public final j_2 workGenerationalId;

    public WorkGenerationalIdHolder(j_2 workGenerationalId) {
        this.workGenerationalId = workGenerationalId;
    }
}
