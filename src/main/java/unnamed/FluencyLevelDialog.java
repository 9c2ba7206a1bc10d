/*
 * Shows a fluency level selector for one language and returns the chosen level to the fragment
 * that opened the dialog. newInstance packs button labels and the language into the arguments,
 * getAlertDialogView builds the selector from them, and the positive button reports the selection.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.pelbeza.android.ui_model.course.UiLanguageLevel;

public class FluencyLevelDialog extends BaseDialogFragment2 {
    public FluencySelectorDialog fluencyLevelView;

    public static FluencyLevelDialog newInstance(UiLanguageLevel language) {
        Bundle bundle = createArguments(language);
        FluencyLevelDialog dialogFragment = new FluencyLevelDialog();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    public static Bundle createArguments(UiLanguageLevel language) {
        Bundle bundle = new Bundle();
        bundle.putInt("positiveButton", StringResources.accept);
        bundle.putInt("negativeButton", StringResources.cancel);
        bundle.putSerializable("language", language);
        return bundle;
    }

    @Override
    public View getAlertDialogView() {
        fluencyLevelView = new FluencySelectorDialog(getContext());
        UiLanguageLevel uiCourseLanguage = (UiLanguageLevel) getArguments().getSerializable("language");
        fluencyLevelView.init(4, uiCourseLanguage);
        return fluencyLevelView;
    }

    @Override
    public void onPositiveButtonClick() {
        int selectedFluencyLevelIndex = fluencyLevelView.getSelectedFluencyLevelIndex();
        // The selected index travels in the result-code slot of onActivityResult; a target
        // fragment must be set beforehand, and getAlertDialogView must already have run.
        getTargetFragment().onActivityResult(getTargetRequestCode(), selectedFluencyLevelIndex, getHostActivity().getIntent());
        dismiss();
    }
}
