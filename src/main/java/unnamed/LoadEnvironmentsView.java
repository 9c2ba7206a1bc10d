/*
 * Receives the loaded environments info, or notice that loading failed.
 */
package unnamed;

public interface LoadEnvironmentsView {
    void onLoadEnvironments(LoadEnvironmentsUseCase.EnvironmentsInfo environmentsInfo);

    void onLoadEnvironmentsFailed();
}
