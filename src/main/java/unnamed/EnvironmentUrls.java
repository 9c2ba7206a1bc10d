/*
 * Holds the environments of three backends, each field tagged with an EnvironmentKey name. The
 * getters read the URL from the current environment on every call.
 */
package unnamed;

public class EnvironmentUrls {

    @EnvironmentKey("drupal")
    public Environment drupalEnvironment;

    @EnvironmentKey("api")
    public Environment apiEnvironment;

    @EnvironmentKey("symfony")
    public Environment symfonyEnvironment;

    /**
     * The applicationEnvironment argument is stored in apiEnvironment.
     */
    public EnvironmentUrls(Environment drupalEnvironment, Environment applicationEnvironment, Environment symfonyEnvironment) {
        super();

        this.drupalEnvironment = drupalEnvironment;
        this.apiEnvironment = applicationEnvironment;
        this.symfonyEnvironment = symfonyEnvironment;
    }

    public String getApiEnvironmentUrl() {
        return apiEnvironment.getUrl();
    }
    public String getDrupalApiEnvironmentUrl() {
        return drupalEnvironment.getUrl();
    }
    public String getSymfonyApiEnvironmentUrl() {
        return symfonyEnvironment.getUrl();
    }
}
