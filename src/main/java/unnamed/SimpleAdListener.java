package unnamed;

/** An ad placement listener for the callbacks a screen needs. */
public class SimpleAdListener extends AdListener {
}
