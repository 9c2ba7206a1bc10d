/*
 * Component that injects a WeeklyChallengeBottomSheet; its Builder takes the application component
 * and the fragment before build().
 */
package unnamed;

public interface FragmentComponent {
    void inject(WeeklyChallengeBottomSheet weeklyChallengeBottomSheet);

    public interface Builder {
        Builder appComponent(ApplicationComponent applicationComponent);

        FragmentComponent build();

        Builder fragment(WeeklyChallengeBottomSheet weeklyChallengeBottomSheet);
    }
}
