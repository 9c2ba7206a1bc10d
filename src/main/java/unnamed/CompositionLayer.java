/*
 * Draws a group of child layers built from layer models as a single layer. The constructor builds
 * the children, attaches matte layers and links parents by id. It also sets up an optional
 * time-remapping animation. Progress, bounds, outline settings, key-path lookups and drawing are
 * each passed on to every child. Time remapping turns the layer's progress into a separate
 * progress value for the children.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.airbnb.lottie.model.layer.Layer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CompositionLayer extends BaseLayer {
    public final List<BaseLayer> childLayers = new ArrayList();
    public BaseKeyframeAnimation<Float, Float> timeRemapping;
    public final RectF tempRect = new RectF();
    public final RectF clipRect = new RectF();
    public Paint layerPaint = new Paint();

    public CompositionLayer(LottieDrawable lottieDrawable, Layer layerModel, List<Layer> layerModels, LottieComposition composition) {
        super(lottieDrawable, layerModel);
        // Without a remapping value, setProgress shifts and scales the incoming progress instead.
        AnimatableFloatValue timeRemapping = layerModel.s();
        if (timeRemapping != null) {
            this.timeRemapping = timeRemapping.a();
            this.i(this.timeRemapping);
            this.timeRemapping.a(this);
        } else {
            this.timeRemapping = null;
        }

        ArraySet<BaseLayer> layerMap = new ArraySet(composition.j().size());
        BaseLayer mattedLayer = null;

        BaseLayer layer;
        // Models are walked from last to first, so a layer is seen before the layer listed just
        // above it.
        for(int i = layerModels.size() - 1; i >= 0; --i) {
            Layer lm = (Layer)layerModels.get(i);
            layer = BaseLayer.u(lm, lottieDrawable, composition);
            if (layer != null) {
                // Keyed by layer.v().b(); the parent-linking loop below looks layers up by this
                // key.
                layerMap.k(layer.v().b(), layer);
                if (mattedLayer != null) {
                    mattedLayer.E(layer);
                    mattedLayer = null;
                } else {
                    // Inserting at index 0 while walking backwards keeps childLayers in model
                    // order.
                    this.childLayers.add(0, layer);
                    // For ADD or INVERT, the layer built in the next iteration, which is the one
                    // listed above it, becomes its matte through E and is not added as a child.
                    switch(lm.f()) {
                        case ADD:
                        case INVERT:
                            mattedLayer = layer;
                            break;
                        default:
                            mattedLayer = null;
                    }
                }
            }
        }

        // Each mapped layer whose v().h() key matches another mapped layer gets that layer through
        // G; a key with no match is skipped.
        for(int index = 0; index < layerMap.n(); ++index) {
            mattedLayer = layerMap.g(layerMap.j(index));
            if (mattedLayer != null && (layer = layerMap.g(mattedLayer.v().h())) != null) {
                mattedLayer.G(layer);
            }
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        for(int i = 0; i < this.childLayers.size(); ++i) {
            BaseLayer layer = (BaseLayer)this.childLayers.get(i);
            layer.c(keyPath, depth, accumulator, currentPartialKeyPath);
        }

    }

    @Override
    public void setOutlineMasksAndMattes(boolean outline) {
        super.setOutlineMasksAndMattes(outline);
        Iterator iterator = this.childLayers.iterator();

        while(iterator.hasNext()) {
            BaseLayer baseLayer = (BaseLayer)iterator.next();
            baseLayer.setOutlineMasksAndMattes(outline);
        }

    }

    @Override
    public void setProgress(float progress) {
        super.setProgress(progress);
        if (this.timeRemapping != null) {
            // The extra 0.01 keeps the divisor above zero. For example, remap value 2, o.a().h()
            // of 30, start frame 0 and e() of 60 give 60/60.01, about 0.9998.
            float duration = this.n.q().e() + 0.01F;
            float compositionStartFrame = this.o.a().o();
            progress = (this.timeRemapping.h() * this.o.a().h() - compositionStartFrame) / duration;
        }

        // The offset is subtracted only when no remapping replaced the progress.
        if (this.timeRemapping == null) {
            progress -= this.o.p();
        }

        // A value of zero would divide by zero, so that case leaves progress unchanged.
        if (this.o.t() != 0.0F) {
            progress /= this.o.t();
        }

        for(int i = this.childLayers.size() - 1; i >= 0; --i) {
            ((BaseLayer)this.childLayers.get(i)).setProgress(progress);
        }

    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);

        for(int i = this.childLayers.size() - 1; i >= 0; --i) {
            // tempRect is cleared for each child, so one child's bounds never carry over into the
            // next union.
            this.tempRect.set(0.0F, 0.0F, 0.0F, 0.0F);
            ((BaseLayer)this.childLayers.get(i)).getBounds(this.tempRect, this.m, true);
            outBounds.union(this.tempRect);
        }

    }

    @Override
    public <T> void addValueCallback(T property, KeyframeHolder<T> callback) {
        super.addValueCallback(property, callback);
        // A null callback clears the callback on the existing remapping animation. A non-null one
        // replaces the animation with a static keyframe that is registered like the one built in
        // the constructor.
        if (property == LottieProperty.C) {
            if (callback == null) {
                if (this.timeRemapping != null) {
                    this.timeRemapping.n(null);
                }
            } else {
                this.timeRemapping = new StaticKeyframe(callback);
                this.timeRemapping.a(this);
                this.i(this.timeRemapping);
            }
        }

    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        LottieConfig.a("CompositionLayer#draw");
        // The clip covers o.j() by o.i() in layer space and is then mapped into canvas space by
        // parentMatrix.
        this.clipRect.set(0.0F, 0.0F, this.o.j(), this.o.i());
        parentMatrix.mapRect(this.clipRect);
        // With more than one child and partial alpha, the children are drawn into one offscreen
        // layer carrying the alpha. Otherwise, overlapping children would each be blended at that
        // alpha.
        boolean isRenderingWithKeepLayersOpenEnabled = this.n.J() && this.childLayers.size() > 1 && parentAlpha != 255;
        if (isRenderingWithKeepLayersOpenEnabled) {
            this.layerPaint.setAlpha(parentAlpha);
            LottieUtils.m(canvas, this.clipRect, this.layerPaint);
        } else {
            canvas.save();
        }

        // Inside the offscreen layer the children draw fully opaque, so the alpha is applied only
        // once.
        int newParentAlpha = isRenderingWithKeepLayersOpenEnabled ? 255 : parentAlpha;

        for(int i = this.childLayers.size() - 1; i >= 0; --i) {
            boolean nonEmptyClip = true;
            // An empty clip rect means no clipping is applied; canvas.clipRect returns false when
            // the clip becomes empty, and that child is skipped.
            if (!this.clipRect.isEmpty()) {
                nonEmptyClip = canvas.clipRect(this.clipRect);
            }

            if (nonEmptyClip) {
                BaseLayer layer = (BaseLayer)this.childLayers.get(i);
                layer.f(canvas, parentMatrix, newParentAlpha);
            }
        }

        // A single restore ends both branches and balances the canvas.save() of the else branch.
        canvas.restore();
        LottieConfig.b("CompositionLayer#draw");
    }
}
