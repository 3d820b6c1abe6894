package app.scope;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

/** A package's member scope. */
public interface PackageMemberScope extends MemberScope {
}
