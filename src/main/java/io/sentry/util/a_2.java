package io.sentry.util;

/** Invented name for Sentry's LazyEvaluator.Evaluator: g() makes the value. */
public interface a_2 {
    Object g();
}
