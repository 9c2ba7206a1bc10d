/*
 * A subscriber that passes each emitted Integer straight to the presenter's
 * saveUnseenNotification. It overrides only onNext.
 */
package unnamed;

public class UnseenNotificationSubscriber extends uv1<Integer> {

    public final BottomBarPresenter unseenRepository;

    public UnseenNotificationSubscriber(BottomBarPresenter unseenRepository) {
        this.unseenRepository = unseenRepository;
    }

    @Override
    public void onNext(Integer value) {
        this.unseenRepository.saveUnseenNotification(value);
    }

}
