/*
 * Shares three n_2 constants built from 1, 2 and 3.
 */
package app.persistence;

import xb.n_2;

public abstract class Priority {
    public static final n_2 LOW = new n_2(1);
    public static final n_2 MEDIUM = new n_2(2);
    public static final n_2 HIGH = new n_2(3);
}
