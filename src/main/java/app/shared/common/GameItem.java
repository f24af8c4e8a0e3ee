package app.shared.common;

/**
 * A game of the grid: its image and its name.
 */
public class GameItem {

    public final int image;
    public final String name;

    public GameItem(int image, String name) {
        this.image = image;
        this.name = name;
    }
}
