/*
 * Gives access to a source object and the player associated with it.
 */
package unnamed;

public interface PlayerHolder {
    Object getSource();

    com.google.android.exoplayer2.FaPxA getPlayer();
}
