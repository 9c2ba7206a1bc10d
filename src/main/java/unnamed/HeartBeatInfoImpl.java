/*
 * Builds a user-agent string from the library versions known at construction and appends whatever
 * the VersionRegistry currently holds each time it is asked. component() declares a factory that
 * depends on the set of all LibraryVersion entries.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public class HeartBeatInfoImpl implements UserAgentSource {
    public final VersionRegistry heartBeatController;
    public final String userAgent;

    public HeartBeatInfoImpl(Set<LibraryVersion> set, VersionRegistry heartBeatController) {
        this.userAgent = formatHeartBeats(set);
        this.heartBeatController = heartBeatController;
    }

    public static ComponentSpec<UserAgentSource> component() {
        ComponentSpec.Builder b = ComponentSpec.builder(UserAgentSource.class);
        b.add(DependencySpec.setOf(LibraryVersion.class));
        b.factory(UserAgentFactory.getInstance());
        return b.build();
    }

    public static UserAgentSource create(ServiceRegistry dependencyRegistrar) {
        return new HeartBeatInfoImpl(dependencyRegistrar.getAll(LibraryVersion.class), VersionRegistry.getInstance());
    }

    /**
     * Joins the entries as name/version separated by single spaces, in the set's iteration order.
     * For example, a at 1.0 and b at 2 give "a/1.0 b/2", and an empty set gives "".
     */
    public static String formatHeartBeats(Set<LibraryVersion> heartBeats) {
        StringBuilder userAgentBuilder = new StringBuilder();

        Iterator<LibraryVersion> iterator = heartBeats.iterator();
        while (iterator.hasNext()) {
            LibraryVersion heartBeat = iterator.next();

            userAgentBuilder.append(heartBeat.getName());
            userAgentBuilder.append('/');
            userAgentBuilder.append(heartBeat.getVersion());

            if (iterator.hasNext())
                userAgentBuilder.append(' ');
        }
        return userAgentBuilder.toString();
    }

    @Override
    public String getUserAgent() {
        // With no registry versions, the string built at construction is returned as is. Otherwise
        // a space and the formatted registry versions are appended, which yields a leading space
        // if that string was empty.
        if (this.heartBeatController.getVersions().isEmpty())
            return this.userAgent;

        return this.userAgent + ' ' + formatHeartBeats(this.heartBeatController.getVersions());
    }
}
