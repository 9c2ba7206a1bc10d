/*
 * Renders animated text for a Lottie layer, either as vector glyph paths built from the
 * composition's character shapes or as typeface text drawn on the canvas. The constructor creates
 * keyframe animations for the document and for any fill color, stroke color, stroke width and
 * tracking the layer defines. addValueCallback installs override animations that win over those.
 * drawLayer sets paint colors, alpha and stroke width, then takes the glyph route or the typeface
 * route depending on lottieDrawable.useTextGlyphs(). Both routes split the text into lines, center
 * the block vertically, justify each line and advance the canvas after each character or grapheme.
 * Glyph shape groups and grapheme strings are cached across frames.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.model.layer.Layer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A layer that supports rendering text from {@link DocumentData}.
 *
 * All of the information for the text is pulled from {@link #documentDataAnimation}.
 */
public class TextLayer extends BaseLayer {
    public final LottieComposition composition;
    public final LottieDrawable lottieDrawable;
    /**
     * Scratch builder reused by readGraphemeCluster; it is cleared with setLength(0) before each
     * grapheme is assembled.
     */
    public final StringBuilder textBuilder = new StringBuilder(2);
    /**
     * Scratch rect and matrix that drawGlyphPath overwrites for every path it draws.
     */
    public final RectF pathBounds = new RectF();
    public final Matrix pathMatrix = new Matrix();
    /**
     * The fill paint's color, alpha, typeface and size are reset on each draw from the current
     * animation values.
     */
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG) {{
        setStyle(Style.FILL);
    }};
    /**
     * Stroke paint; drawPathWithPaint and drawTextRun skip it entirely when its stroke width is
     * zero.
     */
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG) {{
        setStyle(Style.STROKE);
    }};
    /**
     * Holds one list of ContentGroups per font character, built once by getShapeGroups and reused
     * on later frames.
     */
    public final Map<FontCharacter, List<ContentGroup>> glyphShapeCache = new HashMap<>();
    /**
     * Maps the rolling code point hash computed in readGraphemeCluster to the grapheme string it
     * was built from.
     */
    public final LongSparseArray<String> textCache = new LongSparseArray<>();
    /**
     * Supplies, for each frame, the text, font name, size, colors, line height, tracking and
     * justification.
     */
    public final DocumentKeyframeAnimation documentDataAnimation;

    /**
     * The color, stroke color, stroke width and tracking animations are created in the constructor
     * only when the layer's text properties define that value. Otherwise they stay null, and
     * drawing falls back to DocumentData.
     */
    public BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    public BaseKeyframeAnimation<Integer, Integer> strokeColorAnimation;
    public BaseKeyframeAnimation<Float, Float> strokeWidthAnimation;
    public BaseKeyframeAnimation<Float, Float> trackingAnimation;
    public BaseKeyframeAnimation<Float, Float> textSizeAnimation;

    // Set through addValueCallback; they take precedence over the animations above.
    public BaseKeyframeAnimation<Integer, Integer> colorCallbackAnimation;
    public BaseKeyframeAnimation<Integer, Integer> strokeColorCallbackAnimation;
    public BaseKeyframeAnimation<Float, Float> strokeWidthCallbackAnimation;
    public BaseKeyframeAnimation<Float, Float> trackingCallbackAnimation;
    public BaseKeyframeAnimation<Float, Float> textSizeCallbackAnimation;

    /**
     * The document animation is always created. Each created animation registers this layer as an
     * update listener and is added to the layer's animations, so value changes reach the layer.
     */
    public TextLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
        this.lottieDrawable = lottieDrawable;
        this.composition = layerModel.getComposition();
        documentDataAnimation = layerModel.getText().createAnimation();
        documentDataAnimation.addUpdateListener(this);
        addAnimation(documentDataAnimation);

        AnimatableTextProperties textProperties = layerModel.getTextProperties();
        if (textProperties != null && textProperties.color != null) {
            colorAnimation = textProperties.color.createAnimation();
            colorAnimation.addUpdateListener(this);
            addAnimation(colorAnimation);
        }
        if (textProperties != null && textProperties.stroke != null) {
            strokeColorAnimation = textProperties.stroke.createAnimation();
            strokeColorAnimation.addUpdateListener(this);
            addAnimation(strokeColorAnimation);
        }
        if (textProperties != null && textProperties.strokeWidth != null) {
            strokeWidthAnimation = textProperties.strokeWidth.createAnimation();
            strokeWidthAnimation.addUpdateListener(this);
            addAnimation(strokeWidthAnimation);
        }
        if (textProperties != null && textProperties.tracking != null) {
            trackingAnimation = textProperties.tracking.createAnimation();
            trackingAnimation.addUpdateListener(this);
            addAnimation(trackingAnimation);
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParentMatrix) {
        // The super call runs first, but its result is then replaced by the full composition size
        // starting at the origin, whatever the text covers.
        super.getBounds(outBounds, parentMatrix, applyParentMatrix);
        outBounds.set(0, 0, composition.getBounds().width(), composition.getBounds().height());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        if (property == LottieProperty.COLOR) {
            if (colorCallbackAnimation != null) {
                removeAnimation(colorCallbackAnimation);
            }
            if (callback == null) {
                colorCallbackAnimation = null;
            } else {
                colorCallbackAnimation = new StaticKeyframeAnimation<>((LottieValueCallback<Integer>) callback);
                colorCallbackAnimation.addUpdateListener(this);
                addAnimation(colorCallbackAnimation);
            }
        } else if (property == LottieProperty.STROKE_COLOR) {
            if (strokeColorCallbackAnimation != null) {
                removeAnimation(strokeColorCallbackAnimation);
            }
            if (callback == null) {
                strokeColorCallbackAnimation = null;
            } else {
                strokeColorCallbackAnimation = new StaticKeyframeAnimation<>((LottieValueCallback<Integer>) callback);
                strokeColorCallbackAnimation.addUpdateListener(this);
                addAnimation(strokeColorCallbackAnimation);
            }
        } else if (property == LottieProperty.STROKE_WIDTH) {
            if (strokeWidthCallbackAnimation != null) {
                removeAnimation(strokeWidthCallbackAnimation);
            }
            if (callback == null) {
                strokeWidthCallbackAnimation = null;
            } else {
                strokeWidthCallbackAnimation = new StaticKeyframeAnimation<>((LottieValueCallback<Float>) callback);
                strokeWidthCallbackAnimation.addUpdateListener(this);
                addAnimation(strokeWidthCallbackAnimation);
            }
        } else if (property == LottieProperty.TEXT_TRACKING) {
            if (trackingCallbackAnimation != null) {
                removeAnimation(trackingCallbackAnimation);
            }
            if (callback == null) {
                trackingCallbackAnimation = null;
            } else {
                trackingCallbackAnimation = new StaticKeyframeAnimation<>((LottieValueCallback<Float>) callback);
                trackingCallbackAnimation.addUpdateListener(this);
                addAnimation(trackingCallbackAnimation);
            }
        } else if (property == LottieProperty.TEXT_SIZE) {
            if (textSizeCallbackAnimation != null) {
                removeAnimation(textSizeCallbackAnimation);
            }
            if (callback == null) {
                textSizeCallbackAnimation = null;
            } else {
                textSizeCallbackAnimation = new StaticKeyframeAnimation<>((LottieValueCallback<Float>) callback);
                textSizeCallbackAnimation.addUpdateListener(this);
                addAnimation(textSizeCallbackAnimation);
            }
        }
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Saved here and restored on both exits below, so translations made while drawing never
        // leak to the caller's canvas.
        canvas.save();
        // Only the typeface route uses the parent matrix on the canvas. The glyph route applies
        // parentMatrix to each path in drawGlyphPath, so concatenating it here as well would apply
        // it twice.
        if (!lottieDrawable.useTextGlyphs()) {
            canvas.concat(parentMatrix);
        }

        DocumentData documentData = documentDataAnimation.getValue();
        Font font = composition.getFonts().get(documentData.fontName);
        // When the composition has no font of this name, nothing is drawn for this frame.
        if (font == null) {
            canvas.restore();
            return;
        }

        // Precedence for the fill color: value callback, then text property animation, then the
        // document's own color. The stroke color and stroke width below follow the same order.
        if (colorCallbackAnimation != null) {
            fillPaint.setColor(colorCallbackAnimation.getValue());
        } else if (colorAnimation != null) {
            fillPaint.setColor(colorAnimation.getValue());
        } else {
            fillPaint.setColor(documentData.color);
        }

        if (strokeColorCallbackAnimation != null) {
            strokePaint.setColor(strokeColorCallbackAnimation.getValue());
        } else if (strokeColorAnimation != null) {
            strokePaint.setColor(strokeColorAnimation.getValue());
        } else {
            strokePaint.setColor(documentData.strokeColor);
        }

        // Opacity is a percentage and becomes an alpha from 0 to 255 by integer division, e.g. 50
        // gives 50*255/100 = 127. A missing opacity counts as 100, giving 255.
        int opacity = transform.getOpacity() == null ? 100 : transform.getOpacity().getValue();
        int alpha = opacity * 255 / 100;
        fillPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);

        if (strokeWidthCallbackAnimation != null) {
            strokePaint.setStrokeWidth(strokeWidthCallbackAnimation.getValue());
        } else if (strokeWidthAnimation != null) {
            strokePaint.setStrokeWidth(strokeWidthAnimation.getValue());
        } else {
            // Only the document's own stroke width is scaled by dpScale and the parent matrix
            // scale; animated widths are used as they are.
            float scale = LottieUtils.getScale(parentMatrix);
            strokePaint.setStrokeWidth(documentData.strokeWidth * LottieUtils.dpScale() * scale);
        }

        if (lottieDrawable.useTextGlyphs()) {
            drawTextGlyphs(documentData, parentMatrix, font, canvas);
        } else {
            drawTextLines(documentData, font, parentMatrix, canvas);
        }

        canvas.restore();
    }

    public final void drawTextGlyphs(
        DocumentData documentData, Matrix parentMatrix, Font font, Canvas canvas) {
        // Uses the same precedence as the paints: callback, then animation, then the document
        // size.
        float textSize;
        if (textSizeCallbackAnimation != null) {
            textSize = textSizeCallbackAnimation.getValue();
        } else if (textSizeAnimation != null) {
            textSize = textSizeAnimation.getValue();
        } else {
            textSize = documentData.size;
        }
        // Glyph shapes and widths are in units of a size of 100, so a size of 50 gives a fontScale
        // of 0.5 and halves every path and advance.
        float fontScale = textSize / 100f;

        float parentScale = LottieUtils.getScale(parentMatrix);
        // The text is used as stored; the text delegate is consulted only in drawTextLines.
        String text = documentData.text;
        float lineHeight = documentData.lineHeight * LottieUtils.dpScale();
        List<String> lines = splitLines(text);
        int lineCount = lines.size();
        for (int i = 0; i < lineCount; i++) {
            String line = lines.get(i);
            // The width is measured before drawing so that the justification shift can be applied
            // first.
            float lineWidth = measureLineWidth(line, font, fontScale, parentScale);
            canvas.save();
            applyJustification(documentData.justification, canvas, lineWidth);
            // Centers the block on the origin: with 3 lines and a line height of 20, the offsets
            // are 0-20, 20-20 and 40-20, that is -20, 0 and 20.
            canvas.translate(0, i * lineHeight - (lineCount - 1) * lineHeight / 2f);
            drawLineGlyphs(line, documentData, parentMatrix, font, canvas, parentScale, fontScale);
            canvas.restore();
        }
    }

    public final void drawTextLines(
        DocumentData documentData, Font font, Matrix parentMatrix, Canvas canvas) {
        LottieUtils.getScale(parentMatrix);
        // Without a typeface nothing is drawn; the canvas state is still restored by drawLayer.
        Typeface typeface = lottieDrawable.getTypeface(font.getFamily(), font.getStyle());
        if (typeface == null) {
            return;
        }

        String text = documentData.text;
        StringResolver stringResolver = lottieDrawable.getTextDelegate();
        // The delegate may replace the text before it is measured and drawn.
        if (stringResolver != null) {
            text = stringResolver.resolve(text);
        }
        fillPaint.setTypeface(typeface);
        float fontSize;
        if (textSizeCallbackAnimation != null) {
            fontSize = textSizeCallbackAnimation.getValue();
        } else if (textSizeAnimation != null) {
            fontSize = textSizeAnimation.getValue();
        } else {
            fontSize = documentData.size;
        }
        fillPaint.setTextSize(fontSize * LottieUtils.dpScale());
        // The stroke paint copies the fill paint's typeface and size, so the measurement with
        // strokePaint below matches what the fill draws.
        strokePaint.setTypeface(fillPaint.getTypeface());
        strokePaint.setTextSize(fillPaint.getTextSize());

        float lineHeight = documentData.lineHeight * LottieUtils.dpScale();
        // The document tracking is divided by 10, the animated value is added, and the sum is
        // scaled by dpScale and then by fontSize/100. For example, 50 with no animation, dpScale 2
        // and size 40 gives 5, then 10, then 4 pixels.
        float tracking = documentData.tracking / 10f;
        if (trackingCallbackAnimation != null) {
            tracking += trackingCallbackAnimation.getValue();
        } else if (trackingAnimation != null) {
            tracking += trackingAnimation.getValue();
        }
        tracking *= LottieUtils.dpScale();
        tracking = tracking * fontSize / 100f;

        List<String> lines = splitLines(text);
        int lineCount = lines.size();
        for (int i = 0; i < lineCount; i++) {
            String line = lines.get(i);

            // Tracking falls between characters only, so a 3-character line gets 2 gaps of
            // tracking added to its measured width.
            float trackingOffset = (line.length() - 1) * tracking;
            float lineWidth = strokePaint.measureText(line) + trackingOffset;
            canvas.save();
            applyJustification(documentData.justification, canvas, lineWidth);
            canvas.translate(0, i * lineHeight - (lineCount - 1) * lineHeight / 2f);
            drawTextWithTracking(line, documentData, canvas, tracking);

            canvas.restore();
        }
    }

    /**
     * Splits lines and always return at least one line, even if the string is empty.
     */
    public final List<String> splitLines(String text) {
        // "\r\n" is replaced first so that it becomes one break rather than two, then every "\n"
        // becomes "\r". String.split drops trailing empty pieces, so "a\r" yields ["a"], while ""
        // yields [""].
        text = text.replaceAll("\r\n", "\r");
        text = text.replaceAll("\n", "\r");
        return Arrays.asList(text.split("\r"));
    }

    /**
     * Measures a line from the widths of the font's characters.
     */
    public final float measureLineWidth(
        String text, Font font, float fontScale, float parentScale) {
        // Sums the advance of each character as width * fontScale * dpScale * parentScale;
        // characters not found in the composition add nothing.
        float width = 0f;
        for (int i = 0; i < text.length(); i++) {
            char character = text.charAt(i);
            int characterHash = FontCharacter.hashFor(character, font.getFamily(), font.getStyle());
            FontCharacter fontCharacter = composition.getCharacters().get(characterHash);
            if (fontCharacter == null) {
                continue;
            }
            width += fontCharacter.getWidth()
                * fontScale
                * LottieUtils.dpScale()
                * parentScale;
        }
        return width;
    }

    public final void applyJustification(
        DocumentData.Justification justification, Canvas canvas, float lineWidth) {
        // Translates left by the line width so that the line ends at the origin (RIGHT_ALIGN) or
        // straddles it (CENTER). A width of 120 moves by -120 or -60; left alignment leaves the
        // canvas in place.
        switch (justification) {
            case RIGHT_ALIGN:
                canvas.translate(-lineWidth, 0);
                break;
            case CENTER:
                canvas.translate(-lineWidth / 2f, 0);
                break;
            case LEFT_ALIGN:
            default:
                // Do nothing.
        }
    }

    public final void drawLineGlyphs(
        String text, DocumentData documentData, Matrix parentMatrix, Font font,
        Canvas canvas, float parentScale, float fontScale) {
        for (int i = 0; i < text.length(); i++) {
            // Glyphs are looked up by character together with the font family and style, so the
            // same letter in another style is a separate entry.
            int characterHash =
                FontCharacter.hashFor(text.charAt(i), font.getFamily(), font.getStyle());
            FontCharacter character = composition.getCharacters().get(characterHash);
            if (character == null) {
                // Characters missing from the font are skipped.
                continue;
            }

            // The glyph is drawn at the current canvas origin, and the canvas is then moved right
            // for the next one.
            drawGlyphPath(character, parentMatrix, fontScale, documentData, canvas);
            float tx =
                (float) character.getWidth() * fontScale * LottieUtils.dpScale() * parentScale;
            // Tracking here is the document value divided by 10 plus any animated value, and it is
            // scaled by parentScale only when the canvas is advanced.
            float tracking = documentData.tracking / 10f;
            if (trackingCallbackAnimation != null) {
                tracking += trackingCallbackAnimation.getValue();
            } else if (trackingAnimation != null) {
                tracking += trackingAnimation.getValue();
            }
            canvas.translate(tx + (tracking * parentScale), 0);
        }
    }

    public final void drawGlyphPath(
        FontCharacter character, Matrix parentMatrix, float fontScale, DocumentData documentData,
        Canvas canvas) {
        // The groups come from the cache after the first use of a character.
        List<ContentGroup> contentGroups = getShapeGroups(character);
        for (int j = 0; j < contentGroups.size(); j++) {
            Path path = contentGroups.get(j).getPath();
            path.computeBounds(pathBounds, false);

            // Pre-operations act on path points first: each point is scaled by fontScale, then
            // shifted up by baselineShift in dp, then mapped by the parent matrix.
            pathMatrix.set(parentMatrix);
            pathMatrix.preTranslate(0, -documentData.baselineShift * LottieUtils.dpScale());
            pathMatrix.preScale(fontScale, fontScale);
            path.transform(pathMatrix);
            // With strokeOverFill the fill is painted first so that the stroke lands on top;
            // otherwise the fill covers the inner half of the stroke.
            if (documentData.strokeOverFill) {
                drawPathWithPaint(path, fillPaint, canvas);
                drawPathWithPaint(path, strokePaint, canvas);
            } else {
                drawPathWithPaint(path, strokePaint, canvas);
                drawPathWithPaint(path, fillPaint, canvas);
            }
        }
    }

    public final void drawPathWithPaint(Path path, Paint paint, Canvas canvas) {
        // Skips paints that would draw nothing: a color equal to Color.TRANSPARENT, or a stroke
        // with zero width.
        if (paint.getColor() == Color.TRANSPARENT) {
            return;
        }
        if (paint.getStyle() == Paint.Style.STROKE && paint.getStrokeWidth() == 0) {
            return;
        }
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the line one grapheme at a time, moving the canvas by the grapheme's width plus the
     * tracking after each one.
     */
    public final void drawTextWithTracking(
        String line, DocumentData documentData, Canvas canvas, float tracking) {
        // Advances by the grapheme's length in chars, so multi-char graphemes are drawn and
        // measured as one unit. Each one is measured with fillPaint and followed by the tracking
        // gap.
        for (int i = 0; i < line.length(); ) {
            String grapheme = readGraphemeCluster(line, i);
            i += grapheme.length();
            drawTextFillAndStroke(grapheme, documentData, canvas);
            float grapheme_width = fillPaint.measureText(grapheme);
            canvas.translate(grapheme_width + tracking, 0);
        }
    }

    public final void drawTextFillAndStroke(String text, DocumentData documentData, Canvas canvas) {
        if (documentData.strokeOverFill) {
            drawTextRun(text, fillPaint, canvas);
            drawTextRun(text, strokePaint, canvas);
        } else {
            drawTextRun(text, strokePaint, canvas);
            drawTextRun(text, fillPaint, canvas);
        }
    }

    public final void drawTextRun(String text, Paint paint, Canvas canvas) {
        if (paint.getColor() == Color.TRANSPARENT) {
            return;
        }
        if (paint.getStyle() == Paint.Style.STROKE && paint.getStrokeWidth() == 0) {
            return;
        }
        // Draws at the canvas origin; the translations made by the callers position each run.
        canvas.drawText(text, 0, text.length(), 0, 0, paint);
    }

    /**
     * Whether a code point is joined to the one before it: format characters, modifier symbols,
     * non-spacing marks, other symbols and surrogates.
     */
    public final boolean isGraphemeContinuation(int codePoint) {
        // SURROGATE matches only unpaired surrogates, because codePointAt combines valid pairs
        // into one code point.
        return Character.getType(codePoint) == Character.FORMAT
            || Character.getType(codePoint) == Character.MODIFIER_SYMBOL
            || Character.getType(codePoint) == Character.NON_SPACING_MARK
            || Character.getType(codePoint) == Character.OTHER_SYMBOL
            || Character.getType(codePoint) == Character.SURROGATE;
    }

    /**
     * Read a single grapheme, multiple characters or code points at a time, from the string.
     *
     * The first code point is joined with all following code points that
     * {@link #isGraphemeContinuation(int)} accepts. Results are cached by a hash of the code points.
     */
    public final String readGraphemeCluster(String s, int startCodePoint) {
        // startCodePoint is a char index into s, and the loop below scans forward from it.
        int firstCodePoint = s.codePointAt(startCodePoint);
        int graphemeStartIndex = startCodePoint;
        // lastValidBreakIndex is the exclusive end of the grapheme. It starts just past the first
        // code point and grows while continuation code points follow.
        int lastValidBreakIndex = graphemeStartIndex + Character.charCount(firstCodePoint);
        int textCacheKey = firstCodePoint;
        while (lastValidBreakIndex < s.length()) {
            int codePoint = s.codePointAt(lastValidBreakIndex);
            if (!isGraphemeContinuation(codePoint)) {
                break;
            }
            lastValidBreakIndex += Character.charCount(codePoint);
            // Multiplying the key can cause overflows, but we're just
            // trying to get a relatively quick hash so just let that be.
            textCacheKey = 31 * textCacheKey + codePoint;
        }

        // A cache hit returns the stored string without building a new one. For example, "e"
        // followed by U+0301 (a non-spacing mark) gives the key 31*101+769 = 3900.
        if (textCache.containsKey(textCacheKey)) {
            return textCache.get(textCacheKey);
        }
        textBuilder.setLength(0);
        // Copies the code points from the start index up to the end index into the reused builder.
        while (graphemeStartIndex < lastValidBreakIndex) {
            int codePoint = s.codePointAt(graphemeStartIndex);
            textBuilder.appendCodePoint(codePoint);
            graphemeStartIndex += Character.charCount(codePoint);
        }

        String output = textBuilder.toString();
        textCache.put(textCacheKey, output);
        return output;
    }

    public final List<ContentGroup> getShapeGroups(FontCharacter character) {
        if (glyphShapeCache.containsKey(character)) {
            return glyphShapeCache.get(character);
        }

        List<ShapeGroupData> shapes = character.getShapes();
        int size = shapes.size();
        List<ContentGroup> groups = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            ShapeGroupData sg = shapes.get(i);
            // Builds one ContentGroup per shape group of the character, in shape order, and stores
            // the list so later frames reuse the same groups.
            groups.add(new ContentGroup(lottieDrawable, this, sg));
        }
        glyphShapeCache.put(character, groups);
        return groups;
    }

}
