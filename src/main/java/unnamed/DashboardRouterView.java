/*
 * View callbacks for opening the dashboard, reporting a backend error, or closing.
 */
package unnamed;

public interface DashboardRouterView extends BaseView {
    void openDashboard();
    void showErrorNotifyingBackend();
    void closeWindow();
}
