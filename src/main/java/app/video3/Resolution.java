package app.video3;

/**
 * Resolution pair object
 */
public final class Resolution {
    public final int width;  // Width
    public final int height; // Height

    // Constructor to initialize the resolution with given width and height.
    public Resolution(int width, int height) {
        // Values are stored as given; nothing checks that they are positive.
        this.width = width;
        this.height = height;
    }
}
