package app.scope.filter;

import Bh.h_2;
import Bh.r_2;

import java.util.Collection;

import lg.w_2;

/**
 * 接受所有类，并对所有类返回空的成员集合。
 */
public final class PermissiveClassFilter implements ClassMembersProvider,ClassFilter, BoardActionCallback {

    /**
     * The three instances hold no state and behave identically. Any one of them gives the same
     * answers.
     */
    public static final PermissiveClassFilter ACCEPT_ALL = new PermissiveClassFilter();
    public static final PermissiveClassFilter EMPTY_MEMBERS = new PermissiveClassFilter();
    public static final PermissiveClassFilter EMPTY_CONSTRUCTORS = new PermissiveClassFilter();


    @Override
    public boolean accept(h_2 classDescriptor, r_2 declarationProcessor) {
        eg.c_2.E(classDescriptor, "classDescriptor");
        return true;
    }

    @Override
    public Collection getNestedClassifiers(h_2 classDescriptor) {
        eg.c_2.E(classDescriptor, "classDescriptor");
        return w_2.x;
    }

    @Override
    public Collection getProperties(h_2 classDescriptor) {
        return w_2.x;
    }

    @Override
    public Collection getFunctions(mh.h_2 name, h_2 classDescriptor) {
        eg.c_2.E(name, "name");
        eg.c_2.E(classDescriptor, "classDescriptor");
        return w_2.x;
    }

    @Override
    public Collection getConstructors(h_2 classDescriptor) {
        eg.c_2.E(classDescriptor, "classDescriptor");
        return w_2.x;
    }

}
