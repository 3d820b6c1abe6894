/*
 * Video resolution tiers, each pairing the number in its name with a bitrate in bits per second,
 * both rising from VGA240 to UHD.
 */
package app.effects6;

public enum Resolution implements FrameProcessor2 {
    VGA240(240, 1024000),
    VGA360(360, 1228800),
    VGA480(480, 2048000),
    QHD540(540, 2457600),
    HD(720, 3686400),
    FHD(1080, 5939200),
    QHD(1440, 10485760),
    UHD(2160, 20971520);

    /**
     * Holds the number in the constant's name, for example 720 for HD and 2160 for UHD.
     */
    private final int size;
    private final int bitrateBps;

    Resolution(int size, int bitrateBps) {
        this.size = size;
        this.bitrateBps = bitrateBps;
    }

    public final int getBitrateBps() {
        return this.bitrateBps;
    }

    public final int getSize() {
        return this.size;
    }
}
