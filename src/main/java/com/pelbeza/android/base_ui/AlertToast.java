/*
 * Toast shown as a full-width banner at the top of the screen, with its layout picked by a Style
 * of error, success or warning. The makeText factories build it, put in text from a resource id or
 * a string and set the duration. The forms without a style use ERROR, and the FragmentActivity
 * forms also use LENGTH_SHORT and show the toast at once.
 */
package com.pelbeza.android.base_ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.pelbeza.android.R;

public class AlertToast extends Toast {

    public AlertToast(Activity activity, Style style) {
        super(activity);
        View toastView = activity.getLayoutInflater().inflate(
                Style.layoutResOf(style),
                (ViewGroup) activity.findViewById(R.id.toast_layout_root)
        );
        setView(toastView);
        // FILL_HORIZONTAL with TOP and zero offsets stretches the toast across the whole width at
        // the very top.
        setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
    }

    public static AlertToast makeText(Activity activity, int resId, int duration) {
        return makeText(activity, resId, duration, Style.ERROR);
    }

    public static AlertToast makeText(Activity activity, int resId, int duration, Style style) {
        AlertToast result = new AlertToast(activity, style);
        result.setText(resId);
        result.setDuration(duration);
        return result;
    }

    public static AlertToast makeText(Activity activity, CharSequence text, int duration) {
        return makeText(activity, text, duration, Style.ERROR);
    }

    public static AlertToast makeText(Activity activity, CharSequence text, int duration,
                                      Style style) {
        AlertToast result = new AlertToast(activity, style);
        result.setText(text);
        result.setDuration(duration);
        return result;
    }

    public static void makeText(FragmentActivity activity, int resId) {
        makeText(activity, resId, Toast.LENGTH_SHORT).show();
    }

    public static void makeText(FragmentActivity activity, int resId, Style style) {
        makeText(activity, resId, Toast.LENGTH_SHORT, style).show();
    }

    /**
     * The platform setText works only on the default toast view, so text is written into
     * toast_text of the custom layout, which every Style layout must contain.
     */
    @Override
    public void setText(int resId) {
        ((TextView) getView().findViewById(R.id.toast_text)).setText(resId);
    }

    @Override
    public void setText(CharSequence text) {
        ((TextView) getView().findViewById(R.id.toast_text)).setText(text);
    }

    public enum Style {
        ERROR(R.layout.toast_error),
        SUCCESS(R.layout.toast_success),
        WARNING(R.layout.toast_warning);

        public final int layoutRes;

        Style(int layoutRes) {
            this.layoutRes = layoutRes;
        }

        /**
         * Static lookup used by the constructor; a null style throws here.
         */
        public static int layoutResOf(Style s) {
            return s.getLayoutRes();
        }

        public final int getLayoutRes() {
            return layoutRes;
        }
    }
}
