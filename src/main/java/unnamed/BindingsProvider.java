/*
 * Component contract that exposes a map from class to a provider of members-injector factories.
 */
package unnamed;

import java.util.Map;

public interface BindingsProvider extends BaseComponent {

    Map<Class<?>, Provider2<MembersInjector2.Factory<?>>> getBindings();
}
