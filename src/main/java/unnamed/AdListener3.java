package unnamed;

/** An ad placement listener for the callbacks a screen needs. */
public class AdListener3 extends AdListener {
}
