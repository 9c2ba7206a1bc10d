/*
 * Feeds a RecyclerView with an optional instruction header followed by one row per dialogue script
 * line, building each line's words and gaps as child views of a flow layout. Adapter positions map
 * to script indexes by subtracting the header count, which is 1 when the exercise has instructions
 * and 0 otherwise; the same offset is applied when binding, when reading a line's parts and when
 * reporting row clicks. The gap mode and phonetics flag are read at bind time, so a caller changes
 * them and then refreshes the list to redraw. Gap taps go to the gap listener and row taps to the
 * script click listener.
 */
package com.pelbeza.android.exercises.fragment.dialogue;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbeza.android.androidcommon.ui.exercise.ScriptLinePart;
import com.pelbeza.android.androidcommon.ui.exercise.UIDialogFillGapsExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIDialogueFillGap;
import com.pelbeza.android.androidcommon.ui.exercise.UIDialogueScript;
import com.pelbeza.android.base_ui.view.FlowLayout;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.DisplayLanguage;
import com.pelbeza.android.exercises.R;
import com.pelbeza.android.imageloader.ImageLoader;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import androidx.recyclerview.widget.RecyclerView;

public class DialogueFillGapsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View types are the layout ids themselves, so onCreateViewHolder can inflate the view type
     * directly.
     */
    private static final int TITLE_VIEW_TYPE = R.layout.item_dialogue_listen_title;
    private static final int SCRIPT_LINE_VIEW_TYPE = R.layout.item_dialogue_gap_script_line;
    final UIDialogFillGapsExercise exercise;
    final Context mContext;
    final Language learningLanguage;
    final DialogueGapListener gapListener;
    final DialogueListenAdapter$DialogueScriptClickListener scriptClickListener;
    final ImageLoader imageLoader;


    public enum GapMode {FEEDBACK, FILL_IN}

    GapMode gapMode;
    boolean showPhonetics = false;

    DialogueFillGapsAdapter(Context context, ImageLoader imageLoader, UIDialogFillGapsExercise exercise, Language learningLanguage, DialogueGapListener gapListener, DialogueListenAdapter$DialogueScriptClickListener scriptClickListener) {
        this.mContext = context;
        this.imageLoader = imageLoader;
        this.exercise = exercise;
        this.learningLanguage = learningLanguage;
        this.gapListener = gapListener;
        this.scriptClickListener = scriptClickListener;

        // Rows start in fill-in mode until setFeedbackMode is called.
        gapMode = GapMode.FILL_IN;
    }

    public void setFeedbackMode() {
        gapMode = GapMode.FEEDBACK;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        View view = LayoutInflater.from(container.getContext()).inflate(viewType, container, false);
        if(viewType == TITLE_VIEW_TYPE) {
            return new DialogueListenAdapter$TitleViewHolder(null, view);
        } else {
            return new ViewHolder(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(getItemViewType(position) == TITLE_VIEW_TYPE) {
            DialogueListenAdapter$TitleViewHolder titleView = (DialogueListenAdapter$TitleViewHolder) holder;
            Spanned text = exercise.getSpannedInstructionsAndIntroductionText(DisplayLanguage.INTERFACE);
            titleView.setTitle(text);
            // A blank instruction text hides the header row rather than showing an empty title.
            if(StringUtils.isBlank(text)) {
                titleView.hide();
            } else {
                titleView.show();
            }
        } else {
            UIDialogueScript line = exercise.getScripts().get(toScriptPosition(position));
            ViewHolder scriptView = (ViewHolder) holder;
            scriptView.populate(line);
        }
    }

    @Override
    public int getItemCount() {
        if(exercise == null) {
            return 0;
        }
        // Example: four script lines plus instructions give five items, with position 0 the title
        // and position 1 the first script line.
        return exercise.getScripts().size() + getHeaderCount();
    }

    @Override
    public int getItemViewType(int position) {
        return (position < getHeaderCount()) ? TITLE_VIEW_TYPE : SCRIPT_LINE_VIEW_TYPE;
    }

    public void setShowPhonetics(boolean showPhonetics) {
        this.showPhonetics = showPhonetics;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mAvatar;
        private final TextView speakerName;
        private final FlowLayout speakerText;
        final DialogueFillGapsAdapter adapter;

        public ViewHolder(DialogueFillGapsAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            mAvatar = (ImageView) view.findViewById(R.id.avatar);
            speakerName = (TextView) view.findViewById(R.id.speakerName);
            speakerText = (FlowLayout) view.findViewById(R.id.speakerText);

            view.setOnClickListener(view1 -> onItemClicked(view1));
        }

        private void onItemClicked(View view) {
            adapter.scriptClickListener.onScriptClicked(getLayoutPosition() - adapter.getHeaderCount());
        }

        public void populate(UIDialogueScript script) {
            speakerName.setText(script.getCharacterName(false, this.adapter.showPhonetics));
            this.adapter.imageLoader.loadCircular(script.getCharacterAvatar(), mAvatar);
            renderParts(this.adapter.exercise.getPartsForLine(getLayoutPosition() - adapter.getHeaderCount()));
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            // Only the last row gets extra bottom space of half the media button size; every other
            // row is reset to zero because a recycled holder may have been the last row before.
            if (getLayoutPosition() == adapter.getItemCount() - 1) {
                layoutParams.bottomMargin = this.adapter.mContext.getResources().getDimensionPixelOffset(R.dimen.media_button_size_half);
            } else {
                layoutParams.bottomMargin = 0;
            }
        }

        private void renderParts(List<ScriptLinePart> parts) {
            // Recycled holders still hold the previous line's word and gap views, so they are
            // cleared before the new parts are added.
            if (speakerText.getChildCount() > 0) {
                speakerText.removeAllViews();
            }
            renderLineParts(parts);
        }

        private void renderLineParts(List<ScriptLinePart> parts) {
            if (parts == null) {
                return;
            }
            for (final ScriptLinePart part : parts) {
                // Gaps become DialogueFillGapView children; every other part is split into one
                // view per word.
                if (part instanceof UIDialogueFillGap) {
                    addGapView((UIDialogueFillGap) part);
                } else {
                    addTextChunks(part);
                }
            }
        }

        private void addGapView(UIDialogueFillGap gap) {
            // A new gap view is built on each bind using the adapter's current mode, which is how
            // feedback colours appear after a refresh.
            DialogueFillGapView view = new DialogueFillGapView(adapter.mContext, gap, adapter.gapMode);
            view.setOnClickListener(view1 -> onGapViewClicked(gap, view1));
            speakerText.addView(view);
        }

        private void onGapViewClicked(UIDialogueFillGap gap, View view) {
            adapter.gapListener.onGapClicked(gap);
        }

        private void addTextChunks(ScriptLinePart part) {
            // Splitting on single spaces yields empty strings for leading or doubled spaces, e.g.
            // " a  b" gives "", "a", "", "b"; those are skipped below. Each word gets its own view
            // so the flow layout can wrap between words.
            List<String> words = Arrays.asList(part.getText().split(" "));
            // For Arabic the word order is reversed before the views are added.
            if (adapter.learningLanguage == Language.ar) {
                Collections.reverse(words);
            }

            for (String word : words) {

                if (StringUtils.isEmpty(word)) {
                    continue;
                }

                TextView chunkView = (TextView) LayoutInflater.from(adapter.mContext).inflate(R.layout.include_dialogue_gaps_filled_chunk, speakerText, false);
                chunkView.setText(word);
                speakerText.addView(chunkView);
            }
        }
    }
    public interface DialogueGapListener{
        void onGapClicked(UIDialogueFillGap gap);
    }
    final int getHeaderCount() {
        // A header row exists only when the exercise has instructions.
        return exercise.hasInstructions() ? 1 : 0;
    }
    private int toScriptPosition(int position) {
        return position - getHeaderCount();
    }
}
