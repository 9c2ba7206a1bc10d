/*
 * Confirmation dialog shown before a level test is retaken. newInstance stores the dialog texts
 * plus the component id, learning language and level in the fragment arguments. onConfirm reads
 * those same values back to open the test screen, so they are available even when the fragment is
 * recreated from its arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.en.R;

public class RetakeTestDialogFragment extends BaseAlertDialogFragment {
    public static RetakeTestDialogFragment newInstance(Context context, UiLesson uiLesson, String componentId, Language language) {
        // The level title of the lesson becomes the dialog title, and the buttons read continue
        // and cancel.
        Bundle bundle = createBundle(R.drawable.mcgraw_logo, uiLesson.getLevel().getTitle(), context.getString(R.string.retaking_test_will_wipe_progress), R.string.continue_, R.string.cancel);
        ArgumentsHelper.putComponentId(bundle, componentId);
        ArgumentsHelper.putLearningLanguage(bundle, language);
        ArgumentsHelper.putUiLevel(bundle, uiLesson.getLevel());
        RetakeTestDialogFragment retakeTestDialogFragment = new RetakeTestDialogFragment();
        retakeTestDialogFragment.setArguments(bundle);
        return retakeTestDialogFragment;
    }

    @Override
    public void onConfirm() {
        // The dialog is dismissed before the navigator opens the test screen.
        dismiss();
        getNavigator().openMcGrawHillTestScreen(getHostActivity(), ArgumentsHelper.getUiLevel(getArguments()), ArgumentsHelper.getComponentId(getArguments()), ArgumentsHelper.getLearningLanguage(getArguments()));
    }
}
