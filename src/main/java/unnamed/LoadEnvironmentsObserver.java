package unnamed;

import com.pelbeza.android.domain.BaseObservableObserver;

/**
 * Hands the loaded environments, or the failure to load them, to the view.
 */
public final class LoadEnvironmentsObserver extends BaseObservableObserver<LoadEnvironmentsUseCase.EnvironmentsInfo> {
    private final LoadEnvironmentsView view;

    public LoadEnvironmentsObserver(LoadEnvironmentsView view) {
        this.view = view;
    }

    @Override
    public void onNext(LoadEnvironmentsUseCase.EnvironmentsInfo environmentsInfo) {
        view.onLoadEnvironments(environmentsInfo);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        view.onLoadEnvironmentsFailed();
    }
}
