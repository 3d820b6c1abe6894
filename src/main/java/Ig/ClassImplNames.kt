package Ig

/*
 * kotlin-reflect's KClassImpl internals as the first commit's B.r_2 kind 22 reads them (a supertype's Java type): the
 * class's data (`x`, named in the message), the class itself (`A_2`, `y` its Java class) (`D0_2.j`, toJavaClass, is in D0_2.java).
 */

abstract class x_2

abstract class A_2 {
    abstract val y: Class<*>
}
