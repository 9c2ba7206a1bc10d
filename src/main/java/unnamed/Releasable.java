package unnamed;

/**
 * Something holding a resource (a player, a recorder) that its owner frees when done with it.
 */
public interface Releasable {
    void release();
}
