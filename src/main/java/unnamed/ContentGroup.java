/*
 * Groups the child contents of an animated drawing under one optional transform. The constructor
 * builds the children from shape models and takes the first transform model it finds. It then lets
 * list-visiting children work over the child list. Drawing, bounds and path building walk the
 * children from last to first, each combining a matrix with the transform's matrix in one shared
 * Matrix field. When drawable.J() is true, the group has two or more drawing children and the
 * alpha is below 255, drawing goes through LottieUtils.m with the group alpha and ends with a
 * canvas restore.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class ContentGroup implements DrawingContent, PathContent, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
    public final List<Content> contents;
    public final LottieDrawable drawable;
    public final boolean hidden;
    /**
     * Paint used only for the group-alpha layer; its alpha is set on each draw that uses the
     * layer.
     */
    public Paint paint;
    /**
     * Built on the first getPathContents call and not rebuilt afterwards.
     */
    public List<PathContent> pathContents;
    public pq transform;
    public final Path path = new Path();
    /**
     * Scratch matrix shared by getBounds, draw and getPath. When there is no transform,
     * getTransformationMatrix returns this same object, so its contents change on the next of
     * these calls.
     */
    public final Matrix matrix = new Matrix();
    public RectF layerBounds = new RectF();
    public final String name;

    public ContentGroup(LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapeGroup shapeGroup) {
        this(lottieDrawable, baseLayer, shapeGroup.c(), shapeGroup.d(), createContents(lottieDrawable, baseLayer, shapeGroup.b()), findTransform(shapeGroup.b()));
    }

    public ContentGroup(LottieDrawable lottieDrawable, BaseLayer baseLayer, String str, boolean z, List<Content> list, AnimatableTransform animatableTransform) {
        this.paint = new hp();
        this.name = str;
        this.contents = list;
        this.drawable = lottieDrawable;
        this.hidden = z;
        // The transform's animation is given the layer through a, and this group, as an
        // AnimationListener, is passed to it through b; invalidate then redraws the drawable.
        if (animatableTransform != null) {
            pq animation = animatableTransform.createContent();
            this.transform = animation;
            animation.a(baseLayer);
            this.transform.b(this);
        }
        // List-visiting children are collected from last to first and then visited from the end of
        // that list backward, which is their original child order. Each one gets an iterator over
        // the group's child list, positioned after its last element.
        ArrayList arrayList = new ArrayList();
        for (int size = list.size() - 1; size >= 0; size--) {
            Content content = list.get(size);
            if (content instanceof ListIteratorVisitor) {
                arrayList.add((ListIteratorVisitor) content);
            }
        }
        for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
            ((ListIteratorVisitor) arrayList.get(size2)).visit(list.listIterator(list.size()));
        }
    }

    /**
     * A model whose factory returns null produces no child, so contents can be shorter than the
     * model list.
     */
    public static List<Content> createContents(LottieDrawable lottieDrawable, BaseLayer baseLayer, List<qr> list) {
        ArrayList arrayList = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            Content content = list.get(i).a(lottieDrawable, baseLayer);
            if (content != null) {
                arrayList.add(content);
            }
        }
        return arrayList;
    }

    /**
     * Only the first transform model counts; if there is none, the group has no transform.
     */
    public static AnimatableTransform findTransform(List<qr> list) {
        for (int i = 0; i < list.size(); i++) {
            qr model = list.get(i);
            if (model instanceof AnimatableTransform) {
                return (AnimatableTransform) model;
            }
        }
        return null;
    }

    @Override // unnamed.BaseKeyframeAnimation.AnimationListener
    public void invalidate() {
        this.drawable.invalidateSelf();
    }

    @Override // unnamed.Content
    public void setContents(List<Content> list, List<Content> list2) {
        // Children are visited from last to first, and each receives the outer contents plus every
        // child already visited, with the children ahead of it in the list as the second argument.
        // For children A, B and C, C gets the outer contents only, B gets them plus C, and A gets
        // them plus C and B.
        ArrayList arrayList = new ArrayList(list.size() + this.contents.size());
        arrayList.addAll(list);
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            Content content = this.contents.get(size);
            content.setContents(arrayList, this.contents.subList(0, size));
            arrayList.add(content);
        }
    }

    @Override // unnamed.KeyPathElement
    public void resolveKeyPath(KeyPath keyPath, int i, List<KeyPath> list, KeyPath keyPath2) {
        // A group named "__container" never matches or extends the key path itself, but it always
        // lets resolution go on. Children are reached only when keyPath.h holds, with the depth
        // advanced by keyPath.e.
        if (!keyPath.g(getName(), i) && !"__container".equals(getName())) {
            return;
        }
        if (!"__container".equals(getName())) {
            keyPath2 = keyPath2.a(getName());
            if (keyPath.c(getName(), i)) {
                list.add(keyPath2.i(this));
            }
        }
        if (keyPath.h(getName(), i)) {
            int depth = i + keyPath.e(getName(), i);
            for (int i2 = 0; i2 < this.contents.size(); i2++) {
                Content content = this.contents.get(i2);
                if (content instanceof KeyPathElement) {
                    ((KeyPathElement) content).resolveKeyPath(keyPath, depth, list, keyPath2);
                }
            }
        }
    }

    public final RectF contentBounds = new RectF();

    @Override // unnamed.DrawingContent
    public void getBounds(RectF rectF, Matrix matrix, boolean z) {
        this.matrix.set(matrix);
        pq transform = this.transform;
        if (transform != null) {
            this.matrix.preConcat(transform.f());
        }
        // Each drawing child writes its bounds into contentBounds, which is then unioned into the
        // caller's rect, so the caller must preset rectF.
        this.contentBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            Content content = this.contents.get(size);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).getBounds(this.contentBounds, this.matrix, z);
                rectF.union(this.contentBounds);
            }
        }
    }

    @Override // unnamed.DrawingContent
    public void draw(Canvas canvas, Matrix matrix, int i) {
        int i2;
        if (this.hidden) {
            return;
        }
        this.matrix.set(matrix);
        pq transform = this.transform;
        if (transform != null) {
            this.matrix.preConcat(transform.f());
            if (this.transform.h() != null) {
                // Scales the incoming alpha by the transform's opacity percentage. For opacity 50
                // and an alpha of 200: 50/100*200/255*255 = 100. With no opacity animation the
                // factor is 100, so the alpha stays as it came in, apart from float rounding.
                i = (int) (((Integer) this.transform.h().h()).intValue() / 100.0f * i / 255.0f * 255.0f);
            } else {
                i = (int) (100 / 100.0f * i / 255.0f * 255.0f);
            }
        }
        boolean z = this.drawable.J() && hasMultipleDrawables() && i != 255;
        if (z) {
            this.layerBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
            getBounds(this.layerBounds, this.matrix, true);
            this.paint.setAlpha(i);
            LottieUtils.m(canvas, this.layerBounds, this.paint);
        }
        // When the layer is used it already carries the alpha, so the children draw at 255 and the
        // group is not faded twice.
        if (z) {
            i2 = 255;
        } else {
            i2 = i;
        }
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            Object obj = this.contents.get(size);
            if (obj instanceof DrawingContent) {
                ((DrawingContent) obj).draw(canvas, this.matrix, i2);
            }
        }
        // The canvas is restored only in the layer case, matching the LottieUtils.m call made
        // before the children drew.
        if (z) {
            canvas.restore();
        }
    }

    @Override // unnamed.KeyPathElement
    public <T> void addValueCallback(T t, KeyframeHolder<T> keyframeHolder) {
        pq transform = this.transform;
        if (transform != null) {
            // Only the transform takes value callbacks; without a transform the callback is
            // dropped.
            transform.c(t, keyframeHolder);
        }
    }

    @Override // unnamed.Content
    public String getName() {
        return this.name;
    }

    @Override // unnamed.PathContent
    public Path getPath() {
        // getPath applies only the group's own transform and no caller matrix; a hidden group
        // returns the reset, empty path.
        this.matrix.reset();
        pq transform = this.transform;
        if (transform != null) {
            this.matrix.set(transform.f());
        }
        this.path.reset();
        if (this.hidden) {
            return this.path;
        }
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            Content content = this.contents.get(size);
            if (content instanceof PathContent) {
                this.path.addPath(((PathContent) content).getPath(), this.matrix);
            }
        }
        return this.path;
    }

    public List<PathContent> getPathContents() {
        if (this.pathContents == null) {
            this.pathContents = new ArrayList();
            for (int i = 0; i < this.contents.size(); i++) {
                Content content = this.contents.get(i);
                if (content instanceof PathContent) {
                    this.pathContents.add((PathContent) content);
                }
            }
        }
        return this.pathContents;
    }

    public Matrix getTransformationMatrix() {
        pq transform = this.transform;
        if (transform != null) {
            return transform.f();
        }
        this.matrix.reset();
        return this.matrix;
    }

    /**
     * Counts the drawing children and returns as soon as the second one is found.
     */
    public final boolean hasMultipleDrawables() {
        int i = 0;
        for (int i2 = 0; i2 < this.contents.size(); i2++) {
            if ((this.contents.get(i2) instanceof DrawingContent) && (i = i + 1) >= 2) {
                return true;
            }
        }
        return false;
    }
}
