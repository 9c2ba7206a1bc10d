/*
 * Connects `ChooserConversationAnswerView` to its layout. The constructor looks up each required
 * view id in the source view and stores it in the matching field, with the scroll view checked as
 * a `ScrollView`. `unbind` nulls every field and may be called only once.
 */
package com.pelbeza.android.old_ui.exercise.writing_exercise;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class ChooserConversationAnswerView_ViewBinding implements Unbinder {
    private ChooserConversationAnswerView target;

    public ChooserConversationAnswerView_ViewBinding(ChooserConversationAnswerView target, View source) {
        this.target = target;

        // ButterKnife's `findRequiredView` throws if the id is absent; the quoted field name is
        // included in the error message.
        target.mConversationAnswerChoice = Utils.findRequiredView(source, R.id.conversation_answer_choice, "field 'mConversationAnswerChoice'");
        target.mWrite = Utils.findRequiredView(source, R.id.write, "field 'mWrite'");
        target.mSpeak = Utils.findRequiredView(source, R.id.speak, "field 'mSpeak'");
        target.mSpace = Utils.findRequiredView(source, R.id.space, "field 'mSpace'");
        target.mSendButton = Utils.findRequiredView(source, R.id.send_conversation_answer, "field 'mSendButton'");
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        ChooserConversationAnswerView target = this.target;
        // A second `unbind` throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mConversationAnswerChoice = null;
        target.mWrite = null;
        target.mSpeak = null;
        target.mSpace = null;
        target.mSendButton = null;
        target.mScrollView = null;
    }
}
