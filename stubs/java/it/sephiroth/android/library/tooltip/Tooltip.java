// Stand-in for the target tooltip library (it.sephiroth.android.library.targettooltip), which no
// registry serves: only the members the app calls. A tooltip is a PopupWindow holding the text,
// shown next to its anchor after the show delay, hidden on touch as its close policy says or once
// its show time has passed.
package it.sephiroth.android.library.tooltip;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class Tooltip {

    public enum Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    public interface TooltipView {
        void show();

        void hide();

        void remove();

        boolean isShown();
    }

    public static TooltipView make(Context context, Builder builder) {
        return new TooltipViewImpl(context, builder);
    }

    public static final class ClosePolicy {
        public static final ClosePolicy TOUCH_NONE = new ClosePolicy();
        public static final ClosePolicy TOUCH_INSIDE_CONSUME = new ClosePolicy().insidePolicy(true, true);
        public static final ClosePolicy TOUCH_INSIDE_NO_CONSUME = new ClosePolicy().insidePolicy(true, false);
        public static final ClosePolicy TOUCH_OUTSIDE_CONSUME = new ClosePolicy().outsidePolicy(true, true);
        public static final ClosePolicy TOUCH_OUTSIDE_NO_CONSUME = new ClosePolicy().outsidePolicy(true, false);
        public static final ClosePolicy TOUCH_ANYWHERE_NO_CONSUME = new ClosePolicy().insidePolicy(true, false).outsidePolicy(true, false);
        public static final ClosePolicy TOUCH_ANYWHERE_CONSUME = new ClosePolicy().insidePolicy(true, true).outsidePolicy(true, true);

        boolean closeInside;
        boolean consumeInside;
        boolean closeOutside;
        boolean consumeOutside;

        public ClosePolicy insidePolicy(boolean close, boolean consume) {
            closeInside = close;
            consumeInside = close && consume;
            return this;
        }

        public ClosePolicy outsidePolicy(boolean close, boolean consume) {
            closeOutside = close;
            consumeOutside = close && consume;
            return this;
        }
    }

    public static final class Builder {
        final int id;
        View anchor;
        Gravity gravity = Gravity.BOTTOM;
        ClosePolicy closePolicy = ClosePolicy.TOUCH_NONE;
        long showDuration;
        long activateDelay;
        long showDelay;
        CharSequence text;
        int maxWidth;
        int styleId;
        /**
         * Kept but never drawn: this stub shows no arrow and no overlay, which the library draws
         * when these are on.
         */
        boolean arrow = true;
        boolean overlay = true;

        public Builder(int id) {
            this.id = id;
        }

        public Builder anchor(View view, Gravity gravity) {
            this.anchor = view;
            this.gravity = gravity;
            return this;
        }

        /** duration 0 keeps the tooltip until it is closed. */
        public Builder closePolicy(ClosePolicy policy, long duration) {
            this.closePolicy = policy;
            this.showDuration = duration;
            return this;
        }

        public Builder activateDelay(long ms) {
            this.activateDelay = ms;
            return this;
        }

        public Builder showDelay(long ms) {
            this.showDelay = ms;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder maxWidth(int pixels) {
            this.maxWidth = pixels;
            return this;
        }

        public Builder withStyleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder withArrow(boolean arrow) {
            this.arrow = arrow;
            return this;
        }

        public Builder withOverlay(boolean overlay) {
            this.overlay = overlay;
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    static final class TooltipViewImpl implements TooltipView {
        private final Builder builder;
        private final PopupWindow popup;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable showRunnable = this::showNow;
        private final Runnable hideRunnable = this::hide;
        private long shownAt;

        TooltipViewImpl(Context context, Builder builder) {
            this.builder = builder;
            // The style only reaches a plain TextView as its default style; the library reads its
            // own tooltip attributes from it.
            TextView textView = new TextView(context, null, 0, builder.styleId);
            textView.setText(builder.text);
            if (builder.maxWidth > 0) {
                textView.setMaxWidth(builder.maxWidth);
            }
            popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOutsideTouchable(builder.closePolicy.closeOutside);
            popup.setTouchInterceptor((v, event) -> {
                if (System.currentTimeMillis() - shownAt < builder.activateDelay) {
                    return false;
                }
                boolean inside = event.getX() >= 0 && event.getY() >= 0 && event.getX() < v.getWidth() && event.getY() < v.getHeight();
                ClosePolicy policy = builder.closePolicy;
                if (inside ? policy.closeInside : policy.closeOutside) {
                    hide();
                    return inside ? policy.consumeInside : policy.consumeOutside;
                }
                return false;
            });
        }

        @Override
        public void show() {
            handler.removeCallbacks(showRunnable);
            handler.postDelayed(showRunnable, builder.showDelay);
        }

        private void showNow() {
            View anchor = builder.anchor;
            if (anchor == null || anchor.getWindowToken() == null || popup.isShowing()) {
                return;
            }
            View content = popup.getContentView();
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int width = content.getMeasuredWidth();
            int height = content.getMeasuredHeight();
            int x = (anchor.getWidth() - width) / 2;
            int y = 0;
            switch (builder.gravity) {
                case TOP: y = -anchor.getHeight() - height; break;
                case LEFT: x = -width; y = -(anchor.getHeight() + height) / 2; break;
                case RIGHT: x = anchor.getWidth(); y = -(anchor.getHeight() + height) / 2; break;
                case CENTER: y = -(anchor.getHeight() + height) / 2; break;
                default: break;
            }
            popup.showAsDropDown(anchor, x, y, android.view.Gravity.NO_GRAVITY);
            shownAt = System.currentTimeMillis();
            if (builder.showDuration > 0) {
                handler.postDelayed(hideRunnable, builder.showDuration);
            }
        }

        @Override
        public void hide() {
            handler.removeCallbacks(showRunnable);
            handler.removeCallbacks(hideRunnable);
            if (popup.isShowing()) {
                // Dismissed at once; the library fades a tooltip out.
                popup.dismiss();
            }
        }

        @Override
        public void remove() {
            hide();
        }

        @Override
        public boolean isShown() {
            return popup.isShowing();
        }
    }
}
