/*
 * Five-argument Object callback interface that also extends c_2.
 */
package functions2;

import kg.c_2;

public interface Function5 extends c_2 {
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
}
