/*
 * Computes the sheet's hidden and expanded horizontal offsets from fields of the behavior,
 * mirroring the arithmetic for the left and right edges.
 */
package app.sidesheet;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetEdge extends Nf.a_2
{
    // 0 for a sheet on the left edge, any other value for the right edge
    public final int edge;
    public final SideSheetBehavior behavior;

    public SideSheetEdge(com.google.android.material.sidesheet.SideSheetBehavior behavior, int edge)
    {
        this.edge = edge;
        this.behavior = behavior;
    }

    /**
     * On the left edge this is n plus o, floored at 0. On the right edge it is the hidden offset
     * minus l and o, floored at 0; m 1080, l 400 and o 16 give 664.
     */
    public final int getExpandedOffset()
    {
        int edge = this.edge;
        SideSheetBehavior behavior = this.behavior;
        switch (edge)
        {
            case 0:
                return Math.max(0, behavior.n + behavior.o);
            default:
                return Math.max(0, getHiddenOffset() - behavior.l - behavior.o);
        }
    }

    /**
     * The left edge gives the negative of l plus o; the right edge returns m unchanged.
     */
    public final int getHiddenOffset()
    {
        int edge = this.edge;
        SideSheetBehavior behavior = this.behavior;
        switch (edge)
        {
            case 0:
                return -behavior.l - behavior.o;
            default:
                return behavior.m;
        }
    }
}
