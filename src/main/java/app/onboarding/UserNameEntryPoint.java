/*
 * Declares no members; Hilt_UserNameFragment's injectIfNecessary casts the result of d() to it.
 */
package app.onboarding;

public interface UserNameEntryPoint {}
