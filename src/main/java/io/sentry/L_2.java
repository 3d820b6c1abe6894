package io.sentry;

/** Invented name for Sentry's IScope (written from CallbackAdapter's scope callbacks). */
public interface L_2 {
}
