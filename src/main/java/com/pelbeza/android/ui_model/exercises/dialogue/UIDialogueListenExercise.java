/*
 * Holds a dialogue exercise as an ordered list of script lines plus instruction and introduction
 * expressions, and maps display positions to those lines. getInstructionOffset and toScriptIndex
 * turn a position into a script index by allowing for one leading instruction row when
 * hasInstructions() is true. isPrimarySpeaker uses that index to rank the line's speaker among all
 * speakers.
 */
package com.pelbeza.android.ui_model.exercises.dialogue;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.ui_model.exercises.UIExercise;
import com.pelbeza.android.ui_model.exercises.UIExerciseScoreValue;
import com.pelbeza.android.ui_model.exercises.UIExpression;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class UIDialogueListenExercise extends UIExercise {
    public final UIExpression instructionExpressions;
    public final List<UIDialogueScript> scripts;
    public final UIExpression introductionTextExpression;


    public UIDialogueListenExercise(String dialogueListenExerciseID, ComponentType dialogueListenType, UIExpression instructionExpressions,
                                    List<UIDialogueScript> scripts,
                                    UIExpression introductionTextExpression) {
        super(dialogueListenExerciseID, dialogueListenType, instructionExpressions);
        Intrinsics.checkNotNullParameter(dialogueListenExerciseID, "dialogueListenExerciseID");
        Intrinsics.checkNotNullParameter(dialogueListenType, "dialogueListenType");
        Intrinsics.checkNotNullParameter(instructionExpressions, "instructionExpressions");
        Intrinsics.checkNotNullParameter(scripts, "scripts");
        Intrinsics.checkNotNullParameter(introductionTextExpression, "introductionTextExpression");
        this.instructionExpressions = instructionExpressions;
        // The caller's list reference is stored as is, so later changes to that list are seen
        // here.
        this.scripts = scripts;
        this.introductionTextExpression = introductionTextExpression;
    }

    public final UIExpression getInstructionExpressions()
    {
        return this.instructionExpressions;
    }

    public UIExpression getIntroductionTextExpression()
    {
        return this.introductionTextExpression;
    }

    public final List<UIDialogueScript> getScripts() {
        return this.scripts;
    }

    public UIExerciseScoreValue getUIExerciseScoreValue() {
        return new UIExerciseScoreValue();
    }
    public final int getInstructionOffset()
    {
        return this.hasInstructions() ? 1 : 0;
    }

    /**
     * Example: with instructions, position 3 maps to script 2 and position 0 maps to -1. Callers
     * must not pass a position that maps outside the list.
     */
    public final int toScriptIndex(int position) {
        return position - this.getInstructionOffset();
    }

    /**
     * Returns the speaker's rank, not a boolean: 0 for the first avatar to appear in the dialogue,
     * 1 for the second, and so on. Example: avatars a, b, a, c give the distinct list a, b, c, so
     * a line spoken by c returns 2. The position must map to a valid script index, or List.get
     * throws.
     */
    public final int isPrimarySpeaker(int position) {
        List script = this.scripts;
        if(script == null) {
            return 0;
        } else {
            Iterable item = (Iterable)script;
            // Capacity is the list size, since collectionSizeOrDefault falls back to 10 only for
            // non-collections.
            Collection destination = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(item, 10)));
            for(UIDialogueScript Item : (Iterable<UIDialogueScript>)item) {
                String characterAvatar = Item.getCharacterAvatar();
                destination.add(characterAvatar);
            }
            // Position of this line's speaker among the distinct speakers of the dialogue
            List<String> temp =  CollectionsKt.distinct((List<String>)destination);
            return temp.indexOf(this.scripts.get(this.toScriptIndex(position)).getCharacterAvatar());
        }
    }
}
