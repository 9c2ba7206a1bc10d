/*
 * Loads one page of notifications for the logged user, 50 per page, and on the first page
 * substitutes a single placeholder message when the repository yields none. buildUseCaseObservable
 * waits for each emitted logged user, then asks the repository with the page number, interface
 * language and voice flag from the arguments. Empty lists are filtered out, and if nothing is left
 * the stream switches to buildEmptyNotificationObservable, which emits nothing for pages other
 * than 0.
 */
package unnamed;

import com.pelbeza.android.common.notifications.NotificationStatus;
import com.pelbeza.android.common.notifications.NotificationType;
import com.pelbeza.android.domain_model.course.Language;

import java.util.List;

public class LoadNotificationsUseCase extends UseCase<List<ChatMessage>, LoadNotificationsUseCase.LoadNotificationsArguments> {

    /**
     * Sent as the page size with every request; the page number is passed on as given.
     */
    public static final int ITEMS_PER_PAGE = 50;

    public final UserRepository userRepository;
    public final NotificationMessageProvider notificationMessageProvider;
    public final NotificationRepository notificationRepository;

    public LoadNotificationsUseCase(PostExecutionThread postExecutionThread,
            UserRepository userRepository,
            NotificationMessageProvider notificationMessageProvider,
            NotificationRepository notificationRepository) {
        super(postExecutionThread);
        this.userRepository = userRepository;
        this.notificationMessageProvider = notificationMessageProvider;
        this.notificationRepository = notificationRepository;
    }

    @Override
    public Observable<List<ChatMessage>> buildUseCaseObservable(final LoadNotificationsArguments argument) {
        // flatMap starts a repository load for each user emitted, so a user source that emits
        // again triggers another load.
        return userRepository.loadLoggedUserObservable()
                .flatMap(new Function<User, ObservableSource<List<ChatMessage>>>() {
                    @Override
                    public ObservableSource<List<ChatMessage>> apply(User user) throws Exception {
                        return notificationRepository.loadNotifications(argument.getPageNumber(), ITEMS_PER_PAGE, argument.getInterfaceLanguage(), argument.shouldIncludeVoiceNotifications())
                                .filter(new Predicate<List<ChatMessage>>() {
                                    @Override
                                    public boolean test(List<ChatMessage> notifications) throws Exception {
                                        // Dropping empty lists lets switchIfEmpty fire when the
                                        // load produced no non-empty list at all.
                                        return Collections2.isNotEmpty(notifications);
                                    }
                                })
                                .switchIfEmpty(buildEmptyNotificationObservable(argument.getPageNumber()));
                    }
                });
    }

    public final Observable<List<ChatMessage>> buildEmptyNotificationObservable(int pageNumber) {
        // Only page 0 gets the placeholder; for page 3 an empty result simply completes with no
        // items.
        if (pageNumber != 0) {
            return Observable.empty();
        }
        return userRepository.loadLoggedUserObservable()
                .map(new Function<User, ChatMessage>() {
                    @Override
                    public ChatMessage apply(User user) throws Exception {
                        // The placeholder is marked FAKE and READ, with -1 as its first and third
                        // arguments, an empty string, and zeros in the last three.
                        return new ChatMessage(-1,
                                notificationMessageProvider.getEmptyNotficationMessage(user.getName()), -1, "",
                                NotificationStatus.READ, NotificationType.FAKE, 0, 0, 0);
                    }
                }).toList().toObservable();
    }

    public static class LoadNotificationsArguments extends BaseInteractionArgument {
        public final int pageNumber;
        public final Language interfaceLanguage;
        public final boolean includeVoiceNotifications;

        public LoadNotificationsArguments(int pageNumber, Language interfaceLanguage, boolean includeVoiceNotifications) {
            this.pageNumber = pageNumber;
            this.interfaceLanguage = interfaceLanguage;
            this.includeVoiceNotifications = includeVoiceNotifications;
        }

        public Language getInterfaceLanguage() {
            return interfaceLanguage;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public boolean shouldIncludeVoiceNotifications() {
            return includeVoiceNotifications;
        }
    }
}
