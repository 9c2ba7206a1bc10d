/*
 * Keeps one AppContainer, created when the nested holder class is first loaded, and hands out its
 * PushTokenService through the static getDependencies lookup.
 */
package unnamed;

public class AppContainer {

    public PushTokenService dependencies;

    public static AppContainer getInstance(){
        return AppContainer.SingletonHolder.getInstance();
    }

    public static PushTokenService getDependencies(){
        return getInstance().dependencies;
    }

    public static class SingletonHolder {
        public static AppContainer instance = new AppContainer();

        public static AppContainer getInstance() {
            return instance;
        }
    }
}
