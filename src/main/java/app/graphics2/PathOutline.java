package app.graphics2;


/** An outline made of a path. */
public final class PathOutline extends Outline {
    public final Path path;

    public PathOutline(Path path) {
        this.path = path;
    }
}
