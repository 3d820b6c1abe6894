package app.player;

public final class PlayerHolder {

    /**
     * PreloadTask replaces this with each player it creates.
     */
    public z2.a_2 player;
}
