/*
 * Lists a listen exercise's dialogue lines in a RecyclerView, with an optional title row in front
 * of them. The view type is the layout resource id, so onCreateViewHolder inflates it directly and
 * chooses the holder from it. List positions and script indexes differ by getInstructionOffset,
 * and both holders and the click path use this offset. Holders read the adapter's package-visible
 * fields (context, image loader, exercise, translation flag, click listener) while binding.
 * updateLanguage and updateHighlight store their value and then rebind every row.
 */
package com.pelbeza.android.exercises.fragment.dialogue;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbeza.android.androidcommon.ui.exercise.UIDialogueListenExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIDialogueScript;
import com.pelbeza.android.common.course.model.DisplayLanguage;
import com.pelbeza.android.R;
import com.pelbeza.android.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import androidx.recyclerview.widget.RecyclerView;

public class DialogueListenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * These layout ids also serve as view-type values, so the two must stay distinct.
     */
    private static final int titleLayoutId = R.layout.item_dialogue_listen_title;
    private static final int scriptLayoutId = R.layout.item_dialogue_script_line;
    /**
     * A copy of the exercise's scripts is taken in the constructor; later changes to the
     * exercise's list do not show here.
     */
    private final List<UIDialogueScript> scripts = new ArrayList<>();
    final DialogueListenAdapter$DialogueScriptClickListener clickListener;
    final ImageLoader imageLoader;
    final UIDialogueListenExercise exercise;
    boolean translationEnabled = false;
    /**
     * -1 matches no script index, so no row is highlighted until updateHighlight is called.
     */
    private int highlightedIndex = -1;
    final Context mContext;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // Any view type other than the title layout gets a script holder.
        return viewType == titleLayoutId ? new DialogueListenAdapter$TitleViewHolder(this, view) : new DialogueListenAdapter$ScriptViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == titleLayoutId) {
            DialogueListenAdapter$TitleViewHolder titleViewHolder = (DialogueListenAdapter$TitleViewHolder) holder;
            // The title comes from the exercise's instruction and introduction text in the
            // interface language; blank text hides the subject view.
            final Spanned title = exercise.getSpannedInstructionsAndIntroductionText(DisplayLanguage.INTERFACE);
            titleViewHolder.setTitle(title);
            if (StringUtils.isBlank(title)) {
                titleViewHolder.hide();
            } else {
                titleViewHolder.show();
            }
        } else {
            DialogueListenAdapter$ScriptViewHolder scriptViewHolder = (DialogueListenAdapter$ScriptViewHolder) holder;
            // Turns the position into a script index. With a title row, position 1 binds script 0,
            // and the row is highlighted only when that index equals highlightedIndex.
            scriptViewHolder.populate(scripts.get(toScriptIndex(position)), toScriptIndex(position) == highlightedIndex);
        }
    }

    public int getItemViewType(int position) {
        // Positions below the offset are the title: only position 0 when instructions exist, and
        // none when they do not.
        return position < getInstructionOffset() ? titleLayoutId : scriptLayoutId;
    }

    // The title row takes the first position when the exercise has instructions
    final int getInstructionOffset() {
        return exercise.hasInstructions() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Total rows are the scripts plus the title row, e.g. 5 scripts with instructions gives 6.
        return scripts == null ? getInstructionOffset() : scripts.size() + getInstructionOffset();
    }

    public DialogueListenAdapter(Context context, UIDialogueListenExercise exercise, ImageLoader imageLoader,
                                 DialogueListenAdapter$DialogueScriptClickListener clickListener) {

        this.exercise = exercise;
        this.imageLoader = imageLoader;
        this.clickListener = clickListener;
        this.mContext = context;

        scripts.clear();
        // Fills the list once here; there is no method to replace the scripts afterwards.
        scripts.addAll(exercise.getScripts());
    }

    public void updateLanguage(boolean translationEnabled) {
        this.translationEnabled = translationEnabled;
        // Rebinds every row because each name, text and holder reads the flag while binding.
        notifyDataSetChanged();
    }

    public void updateHighlight(int scriptIndex) {
        this.highlightedIndex = scriptIndex;
        // Rebinds every row so the old highlight is cleared and the new one is drawn.
        notifyDataSetChanged();
    }

    private int toScriptIndex(int position) {
        return position - getInstructionOffset();
    }
}
