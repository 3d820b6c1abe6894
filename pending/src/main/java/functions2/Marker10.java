/*
 * Empty interface extending c_2 and declaring nothing further.
 */
package functions2;

import kg.c_2;

public interface Marker10 extends c_2 {
}
