/*
 * Holds the plane size, bitmap offset, bitmap size, a 256-entry palette and a flag showing whether
 * a palette arrived. It also holds one data buffer whose class depends on type: type 1 uses Gc.t_2
 * and any other type uses t_2. reset clears all of these except the palette contents.
 */
package subtitle;

import app.coins.t_2;

public final class SubtitleState {

    public final int type;
    public final Object data;
    public final int[] palette;
    public boolean hasPalette;
    public int planeWidth, planeHeight, offsetX, offsetY, bitmapWidth, bitmapHeight;

    public SubtitleState(int type) {
        this.type = type;
        if (type != 1) {
            this.data = new t_2();
            this.palette = new int[256];
        } else {
            this.data = new Gc.t_2();
            this.palette = new int[256];
        }
    }

    /**
     * Zeroes every size and offset and clears hasPalette. It passes 0 to the data buffer through
     * the method its class provides, which is D for type 0 and x otherwise.
     */
    public final void reset() {
        switch (this.type) {
            case 0:
                this.planeWidth = 0;
                this.planeHeight = 0;
                this.offsetX = 0;
                this.offsetY = 0;
                this.bitmapWidth = 0;
                this.bitmapHeight = 0;
                ((t_2) this.data).D(0);
                this.hasPalette = false;
                break;
            default:
                this.planeWidth = 0;
                this.planeHeight = 0;
                this.offsetX = 0;
                this.offsetY = 0;
                this.bitmapWidth = 0;
                this.bitmapHeight = 0;
                ((Gc.t_2) this.data).x(0);
                this.hasPalette = false;
                break;
        }
    }
}
