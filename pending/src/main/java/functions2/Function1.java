/*
 * One-argument Object callback interface that also extends c_2.
 */
package functions2;

import kg.c_2;

public interface Function1 extends c_2 {
    Object invoke(Object arg);
}
