package c.d.a;

/**
 * Stand-in for the custom-tab intent builder: it holds the toolbar colour that a screen sets
 * before it puts the colour into the view intent.
 */
public class a {

    /** The toolbar colour, or null when none is set. */
    public Integer a;
}
