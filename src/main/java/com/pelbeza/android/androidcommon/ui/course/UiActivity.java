/*
 * Course component of class activity whose icon drawable is chosen from the inherited icon field
 * alone. For every icon listed, the drawable matches the resourceId of the UIOnboardingType chosen
 * for that icon. The component type is never consulted, so a review_my_vocab activity shows its
 * icon's image here, while its onboarding screen uses ic_activity_my_vocab.
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.androidcommon.R;
import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.UiComponentWithIcon;

public class UiActivity extends UiComponentWithIcon {
    public UiActivity(String id, boolean premium, boolean accessAllowed, ComponentType componentType, ComponentIcon componentIcon) {
        super(id, premium, accessAllowed, componentType, componentIcon);
    }

    @Override
    public ComponentClass getComponentClass() {
        return ComponentClass.activity;
    }

    @Override
    public int getIconResId() {
        // this.icon must not be null. Switching on a null enum throws NullPointerException, while
        // UIOnboardingType returns Unknown for a null icon.
        switch (this.icon) {
            case DIALOGUE:
                return R.drawable.ic_activity_dialogue;
            case DISCOVER:
                return R.drawable.ic_activity_discover;
            case DEVELOP:
                return R.drawable.ic_activity_develop;
            case PRACTICE:
                return R.drawable.ic_activity_practice;
            case REVIEW:
                return R.drawable.ic_activity_review;
            case PRONUNCIATION:
                return R.drawable.ic_activity_pronunciation;
            case VOCABULARY:
                return R.drawable.ic_activity_vocabulary;
            case MEMORISE:
                return R.drawable.ic_activity_memorise;
            case COMPREHENSION:
                return R.drawable.ic_activity_compehension;
            case PRODUCTIVE:
                return R.drawable.ic_activity_productive;
            case CONVERSATION:
                return R.drawable.ic_activity_conversation;
            case READING:
                return R.drawable.ic_activity_reading;
            // Unlisted icons get the vocabulary image, not the 0 that UIOnboardingType.Unknown
            // holds.
            default:
                return R.drawable.ic_activity_vocabulary;
        }
    }

    /**
     * Compares only the icon, so a conversation icon counts whatever the component type is.
     */
    public boolean isConversationActivity() {
        return this.icon == ComponentIcon.CONVERSATION;
    }
}
