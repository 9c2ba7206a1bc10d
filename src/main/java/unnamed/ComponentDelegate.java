/*
 * Forwards every call to one AppMeasurer given at construction, exposing its session, cache,
 * player, context and config for ComponentContract, plus settings and four data sources. It holds
 * no other state, so each getter returns whatever the component returns at that moment.
 */
package unnamed;

import android.content.Context;

public class ComponentDelegate implements ComponentContract {
    public final AppMeasurer component;

    public ComponentDelegate(AppMeasurer component) {
        ArgumentChecks.checkNotNull(component);
        this.component = component;
    }

    /**
     * Forwards destroy only; the reference to the component is kept afterwards.
     */
    public void destroy() {
        this.component.destroy();
    }

    @Override
    public Session getSession() {
        return this.component.getSession();
    }

    @Override
    public CacheStore getCache() {
        return this.component.getCache();
    }

    /**
     * Looks up the player component on each call instead of keeping one, so stop and resume act on
     * the instance the component returns now.
     */
    public void stopPlayback() {
        this.component.getPlayerComponent().stop();
    }

    public void resumePlayback() {
        this.component.getPlayerComponent().resume();
    }

    @Override
    public PlayerComponent getPlayerComponent() {
        return this.component.getPlayerComponent();
    }

    public SettingsStore getSettings() {
        return this.component.getSettings();
    }

    @Override
    public Context getContext() {
        return this.component.getContext();
    }

    @Override
    public AppConfig getConfig() {
        return this.component.getConfig();
    }

    public UserDataSource getUserRepository() {
        return this.component.getUserRepository();
    }

    public CourseDataSource getCourseRepository() {
        return this.component.getCourseRepository();
    }

    public ProgressDataSource getProgressRepository() {
        return this.component.getProgressRepository();
    }

    public StudyPlanDataSource getStudyPlanRepository() {
        return this.component.getStudyPlanRepository();
    }
}
