/*
 * Interface that only combines BaseView and ScreenView, adding no members.
 */
package unnamed;

public interface StudyPlanView extends BaseView, ScreenView {


}
