/*
 * Produces the drawable path of an animated ellipse. The size and position animations come from
 * the shape data and are registered on the layer. When either changes, this object marks its
 * cached path stale and asks the drawable to redraw. getPath rebuilds the path lazily from four
 * cubic Bezier arcs, shifts it to the animated position and lets the trim-path layers collected in
 * setContents adjust it. Value callbacks can replace the output of the size or position animation.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class EllipseContent implements PathContent, BaseKeyframeAnimation.AnimationListener, CombinedContract {
    public final Path path = new Path();

    public final String name;
    public final LottieDrawable drawable;
    public final BaseKeyframeAnimation<?, PointF> sizeAnimation;
    public final BaseKeyframeAnimation<?, PointF> positionAnimation;
    public final EllipseShapeData ellipseShape;

    /**
     * Cache flag: getPath returns the stored path unchanged while it is true, and invalidate
     * clears it.
     */
    public boolean pathValid;
    public LayeredPathDrawer layeredPathDrawer = new LayeredPathDrawer();

    public EllipseContent(LottieDrawable lottieDrawable, BaseLayer layer, EllipseShapeData shapeData) {
        name = shapeData.getName();
        drawable = lottieDrawable;
        sizeAnimation = shapeData.getSize().createAnimation();
        positionAnimation = shapeData.getPosition().createAnimation();
        ellipseShape = shapeData;

        layer.addAnimation(sizeAnimation);
        layer.addAnimation(positionAnimation);
        sizeAnimation.addUpdateListener(this);
        positionAnimation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only trim paths listed before this content that use SIMULTANEOUSLY mode are applied;
        // each one also notifies this object when it changes, so the path gets rebuilt.
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    layeredPathDrawer.addLayer(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        Interpolation.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    public final void invalidate() {
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public <T> void addValueCallback(T property, KeyframeHolder<T> callback) {
        // Other properties are silently ignored.
        if (property == LottieProperty.ELLIPSE_SIZE) {
            sizeAnimation.setValueCallback((KeyframeHolder<PointF>) callback);
        } else if (property == LottieProperty.POSITION) {
            positionAnimation.setValueCallback((KeyframeHolder<PointF>) callback);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return path;
        }

        path.reset();

        // A hidden ellipse yields an empty but valid path, so it is not rebuilt until invalidated.
        if (ellipseShape.isHidden()) {
            pathValid = true;
            return path;
        }

        PointF location = sizeAnimation.getValue();
        // The size value is the full width and height; the ellipse is built centred on the origin
        // and offset afterwards.
        float halfW = location.x / 2;
        float halfH = location.y / 2;

        // Control-point distance for approximating a quarter ellipse with a cubic Bezier curve.
        float handleX = 0.55228F * halfW;
        // Example: a size of 100x60 gives halfW 50, halfH 30, handleX about 27.61 and handleY
        // about 16.57.
        float handleY = 0.55228F * halfH;

        path.reset();

        // Both branches start at the top point (0, -halfH); the normal branch goes right first and
        // the reversed branch goes left first, which changes the direction that trims follow.
        if (ellipseShape.isReversed()) {
            path.moveTo(0, -halfH);
            path.cubicTo(0 - handleX, -halfH, -halfW, 0 - handleY, -halfW, 0);
            path.cubicTo(-halfW, 0 + handleY, 0 - handleX, halfH, 0, halfH);
            path.cubicTo(0 + handleX, halfH, halfW, 0 + handleY, halfW, 0);
            path.cubicTo(halfW, 0 - handleY, 0 + handleX, -halfH, 0, -halfH);
        } else {
            path.moveTo(0, -halfH);
            path.cubicTo(0 + handleX, -halfH, halfW, 0 - handleY, halfW, 0);
            path.cubicTo(halfW, 0 + handleY, 0 + handleX, halfH, 0, halfH);
            path.cubicTo(0 - handleX, halfH, -halfW, 0 + handleY, -halfW, 0);
            path.cubicTo(-halfW, 0 - handleY, 0 - handleX, -halfH, 0, -halfH);
        }

        PointF position = positionAnimation.getValue();
        // Moves the centre from the origin to the animated position; with the example size, a
        // position of (200, 150) puts the top point at (200, 120).
        path.offset(position.x, position.y);
        path.close();

        // Trims run on the finished, positioned path before it is cached.
        layeredPathDrawer.drawLayers(path);
        pathValid = true;
        return path;
    }
}
