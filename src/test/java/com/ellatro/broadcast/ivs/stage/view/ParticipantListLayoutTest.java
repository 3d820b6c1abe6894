/*
 * Each test builds a ParticipantListLayout with the given number of plain child views tagged p0,
 * p1 and so on. It measures them at exactly 900×600 and lays them out in the same box, then checks
 * the grid's columns field, each child's bounds, or the tag order after reorderChildrenByTags.
 */
package com.ellatro.broadcast.ivs.stage.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import launch.ProgramTestRunner;
import org.robolectric.Robolectric;

/** L1: the multi-host grid of a live stream puts the leftover cells in the first row. */
@RunWith(ProgramTestRunner.class)
public class ParticipantListLayoutTest {

    private ParticipantListLayout layoutWith(int count) {
        ParticipantListLayout grid = new ParticipantListLayout(ApplicationProvider.getApplicationContext(),
                Robolectric.buildAttributeSet().build());
        for (int i = 0; i < count; i++) {
            View v = new View(grid.getContext());
            v.setTag("p" + i);
            grid.addView(v);
        }
        // Both specs are EXACTLY, so the grid must split precisely 900×600 among its cells.
        grid.measure(MeasureSpec.makeMeasureSpec(900, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY));
        grid.layout(0, 0, 900, 600);
        return grid;
    }

    @Test
    public void fiveHostsInPortraitFillTwoThenThree() {
        ParticipantListLayout grid = layoutWith(5);
        // With 5 children in 3 columns, the first row holds the 2 leftover cells at 900/2 = 450
        // wide. The second row holds 3 cells at 900/3 = 300 wide. Each of the two rows is 600/2 =
        // 300 high.
        assertEquals(3, grid.columns);
        int[][] expected = {{0, 0, 450, 300}, {450, 0, 900, 300}, {0, 300, 300, 600}, {300, 300, 600, 600},
                {600, 300, 900, 600}};
        for (int i = 0; i < 5; i++) {
            View c = grid.getChildAt(i);
            assertEquals("child " + i, Arrays.toString(expected[i]),
                    Arrays.toString(new int[]{c.getLeft(), c.getTop(), c.getRight(), c.getBottom()}));
        }
    }

    @Test
    public void oneHostTakesTheWholeStage() {
        // A single child gets one column and the full 900×600.
        ParticipantListLayout grid = layoutWith(1);
        View c = grid.getChildAt(0);
        assertEquals(1, grid.columns);
        assertEquals(900, c.getWidth());
        assertEquals(600, c.getHeight());
    }

    @Test
    public void reorderMovesListedTagsToTheEndAndSkipsUnknown() {
        ParticipantListLayout grid = layoutWith(3);
        // "nobody" matches no child and is skipped; p0 moves after the children that are not
        // listed.
        grid.reorderChildrenByTags(new ArrayList<>(Arrays.asList("p0", "nobody")));
        assertEquals(Arrays.asList("p1", "p2", "p0"), grid.getAllChildTags());
    }
}
