package app.scope.filter;

import Bh.h_2;

import java.util.Collection;

/**
 * Member lookups for one class, split by kind. Only function lookup also takes a name.
 */
public interface ClassMembersProvider {
    Collection getConstructors( h_2 classDescriptor);
    Collection getNestedClassifiers( h_2 classDescriptor);
    Collection getFunctions( mh.h_2 name,  h_2 classDescriptor);
    Collection getProperties( h_2 classDescriptor);
}
