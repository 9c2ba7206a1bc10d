/*
 * Reports whether loading has finished and hands back the untyped load result.
 */
package unnamed;

public interface ExerciseLoader2 {
    boolean isLoaded();
    LoadResult<Object> loadResult();
}
