package com.google.android.material.datepicker;

/**
 * The first commit's name of a Material date picker's class (nowhere in it; written from ClickHandler kind 7, its
 * only reader: the static A1 and the step E0, which each picker form defines, after which the first commit's
 * kind throws). Nothing in the app makes one.
 */
public abstract class n_2 {
    public static int A1;

    public abstract void E0();
}
