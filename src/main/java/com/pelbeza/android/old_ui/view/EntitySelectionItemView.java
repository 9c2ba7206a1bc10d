/*
 * Shows one answer option as a card with an optional image above a text label, and lets the caller
 * mark it correct, wrong or faded. Construction inflates the layout and keeps references to its
 * child views. setText then fills the label and loads the image through a ResourceDataSource, and
 * the mark methods recolour the label and show a mark. hideImage sets a flag that markAsCorrect
 * and markAsWrong read, so it must be called before them to change how they show their marks.
 */
package com.pelbeza.android.old_ui.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbeza.android.base_ui.animation.ShakeAnimation;
import com.pelbeza.android.data.storage.ResourceDataSource;
import com.pelbeza.android.enc.R;

import java.io.IOException;

public class EntitySelectionItemView extends FrameLayout {

    private ImageView imageView;
    private View imageContainer;
    private TextView mTextView;
    private View correctMark;
    private View wrongMark;
    private View correctMarkLayout;
    private View wrongMarkLayout;
    private Context mContext;
    /**
     * Set only by hideImage and never cleared. markAsCorrect and markAsWrong branch on it.
     */
    private boolean imageHidden = false;

    public EntitySelectionItemView(Context context) {
        super(context);
        initViews(context);
    }

    public EntitySelectionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public EntitySelectionItemView(Context context, AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * All three constructors end here. Because the layout is inflated with attachToRoot true,
     * inflate returns this FrameLayout itself, so the lookups below search its newly added
     * children.
     */
    private void initViews(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View content = inflater.inflate(
                R.layout.component_entity_selection_short, this, true);
        this.imageView = (ImageView) content.findViewById(R.id.image_view);
        this.imageContainer = content.findViewById(R.id.image_container);
        this.mTextView = (TextView) content.findViewById(R.id.entity_text);
        this.correctMark = content.findViewById(R.id.correct_mark);
        this.wrongMark = content.findViewById(R.id.wrong_mark);
        this.correctMarkLayout = content.findViewById(R.id.correct_mark_layout);
        this.wrongMarkLayout = content.findViewById(R.id.wrong_mark_layout);
    }

    /**
     * An enabled card is raised to the list_depth dimension and a disabled one is flattened to
     * zero elevation, so elevation follows the enabled state on every call.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            float elevation = getResources().getDimension(R.dimen.list_depth);
            this.setElevation(elevation);
        } else {
            this.setElevation(0f);
            this.setElevation(0f);
            this.setElevation(0f);
        }
    }

    /**
     * The label is set before the image loads, so the text is shown even when loading the image
     * throws.
     */
    public void setText(ResourceDataSource resourcesDataSource, String text, String imagePath) {
        setupText(text);
        loadImage(resourcesDataSource, imagePath);
    }

    private void setupText(String text) {
        this.mTextView.setText(text);
    }

    public String getText() {
        return this.mTextView.getText().toString();
    }

    /**
     * An IOException is printed and the image view is cleared, so no earlier drawable remains.
     */
    private void loadImage(ResourceDataSource resourcesDataSource, String imagePath) {
        try {
            BitmapDrawable drawable = resourcesDataSource.getDrawable(imagePath);
            this.imageView.setImageDrawable(drawable);
        } catch (IOException e) {
            e.printStackTrace();
            this.imageView.setImageDrawable(null);
        }
    }

    /**
     * Setting the minimum and the maximum to the same count fixes the label at exactly that many
     * lines. With 2, a one-line text still takes two lines of height, and a four-line text shows
     * two lines ending in an ellipsis.
     */
    public void setTextCap(int maxLines) {
        this.mTextView.setMinLines(maxLines);
        this.mTextView.setMaxLines(maxLines);
        this.mTextView.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * With the image shown, both the mark and its layout become visible. After hideImage,
     * correctMark is GONE, so only the layout is shown, with its margins zeroed. The label turns
     * white on green in both cases.
     */
    public void markAsCorrect() {
        if (!imageHidden) {
            this.correctMark.setVisibility(VISIBLE);
            this.correctMarkLayout.setVisibility(VISIBLE);
        } else {
            // Margins can only be zeroed through MarginLayoutParams. With any other params type
            // this branch leaves the layout untouched and does not make it visible.
            if (this.correctMarkLayout.getLayoutParams() instanceof MarginLayoutParams) {
                ((MarginLayoutParams) this.correctMarkLayout.getLayoutParams()).setMargins(0, 0, 0, 0);
                this.correctMarkLayout.setVisibility(VISIBLE);
            }
        }
        this.mTextView.setTextColor(this.mContext.getResources().getColor(R.color.white));
        this.mTextView.setBackgroundColor(this.mContext.getResources().getColor(R.color.green_nice));
    }

    /**
     * Works like markAsCorrect, using the wrong marks and the react_red_error background. When
     * shake is true, ShakeAnimation is also run on the whole card.
     */
    public void markAsWrong(boolean shake) {
        if (!imageHidden) {
            this.wrongMark.setVisibility(VISIBLE);
            this.wrongMarkLayout.setVisibility(VISIBLE);
        } else {
            if (this.wrongMarkLayout.getLayoutParams() instanceof MarginLayoutParams) {
                ((MarginLayoutParams) this.wrongMarkLayout.getLayoutParams()).setMargins(0, 0, 0, 0);
                this.wrongMarkLayout.setVisibility(VISIBLE);
            }
        }
        this.mTextView.setTextColor(this.mContext.getResources().getColor(R.color.white));
        this.mTextView.setBackgroundColor(this.mContext.getResources().getColor(R.color.react_red_error));

        if (shake) {
            ShakeAnimation.shake(this);
        }
    }

    /**
     * Lowers the alpha of the image, the label background and the label text colour. The
     * background is mutated first so that changing its alpha affects only this view's drawable and
     * not other drawables that share its constant state.
     */
    public void markAsFaded() {
        imageView.setAlpha(100);
        Drawable background = this.mTextView.getBackground().mutate();
        background.setAlpha(100);
        mTextView.setBackground(background);
        mTextView.setTextColor(mTextView.getTextColors().withAlpha(100));
    }

    /**
     * GONE rather than INVISIBLE, so the image container takes no space. The marks are hidden as
     * well, and later mark calls rely on the mark layouts instead.
     */
    public void hideImage() {
        this.imageHidden = true;
        this.imageContainer.setVisibility(GONE);
        this.correctMark.setVisibility(GONE);
        this.wrongMark.setVisibility(GONE);
    }
}
