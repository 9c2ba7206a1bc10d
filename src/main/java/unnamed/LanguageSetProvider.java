package unnamed;

import java.util.Set;

/**
 * Provider contract returning a set of Priority2 items.
 */
public interface LanguageSetProvider extends ProviderBase {
    Set<Priority2> getItems();
}
