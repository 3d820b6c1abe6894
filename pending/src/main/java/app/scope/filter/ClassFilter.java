package app.scope.filter;

import Bh.h_2;
import Bh.r_2;

/**
 * classFilter 用于控制特定类的成员.
 */
public interface ClassFilter {
    /**
     * Returning true accepts the class. PermissiveClassFilter always does.
     */
    public boolean accept(h_2 classDescriptor, r_2 declarationProcessor  );
}
