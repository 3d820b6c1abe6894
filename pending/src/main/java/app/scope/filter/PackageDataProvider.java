package app.scope.filter;

import java.util.Collection;

import mh.h_2;

/**
 * Package-level queries: the class names in a package, whether it contains one class, and the data
 * for a package.
 */
public interface PackageDataProvider {

    public Collection getClassNames(mh.d_2 packageName);

    public boolean containsClass(mh.d_2 packageName, h_2 className);


    public Og.g_2 getPackageData(mh.c_2 packageFQN);
}
