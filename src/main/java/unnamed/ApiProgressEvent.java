package unnamed;

/**
 * One event of a progress upload: a component or exercise the user finished or answered.
 */
public interface ApiProgressEvent {
}
