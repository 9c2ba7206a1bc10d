package unnamed;

/**
 * Supplies an Observable of T through get().
 */
public interface TaskProvider<T> {
    Observable<T> get();
}
