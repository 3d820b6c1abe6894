/*
 * Abstract list base that adds nothing to AbstractList.
 */
package app.paging;

import java.util.AbstractList;

public abstract class AbstractPageList extends AbstractList {
}
