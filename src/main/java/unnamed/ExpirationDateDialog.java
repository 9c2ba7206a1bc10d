/*
 * Bottom-sheet dialog for picking a card expiry month and year, which it writes into an
 * ExpirationDateEditText. l builds it in the light or dark style that fits the activity. onCreate
 * fills a 20-year list from the current year, wires the month and year grids, and restores the
 * field's current month and year as the selection. Each pick rewrites the text through o and
 * disables choices that would fall before the current month. onTouchEvent dismisses the dialog on
 * a touch outside it and passes the touch on to an edit text or button beneath. show, and each
 * keyboard opening, waits one short animation time.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import com.braintreepayments.cardform.utils.ExpirationDateDialogTheme;
import com.braintreepayments.cardform.view.ExpirationDateEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class ExpirationDateDialog extends Dialog implements DialogInterface.OnShowListener {
    // Two-digit month labels shown in the month grid
    public static final List<String> l = Arrays.asList(new String[]{"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"});
    // Current month, 1-based
    public final int a = Calendar.getInstance().get(2) + 1;
    // Current year
    public final int b = Calendar.getInstance().get(1);
    /**
     * Theme chosen in l and passed to both grid adapters.
     */
    public ExpirationDateDialogTheme f;
    // Animation delay in milliseconds
    public int d;
    /**
     * Field that the picked date is written to and that the starting month and year are read from.
     */
    public ExpirationDateEditText e;
    // Year grid view
    public GridView g;
    // Whether a month was picked since the dialog was shown
    public boolean h;
    // Selected month index, or -1
    public int j = -1;
    // Selected year index, or -1
    public int k = -1;
    // Whether a year was picked since the dialog was shown
    public boolean i;
    // Selectable years, starting at the current one
    public final List<String> c = new ArrayList<>();

    public ExpirationDateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The owner activity must be set here, because show and onTouchEvent read it through
     * getOwnerActivity.
     */
    public static ExpirationDateDialog l(Activity activity, ExpirationDateEditText expirationDateEditText2) {
        ExpirationDateDialogTheme detectTheme = ExpirationDateDialogTheme.detectTheme(activity);
        ExpirationDateDialog expirationDateDialog;
        if (detectTheme == ExpirationDateDialogTheme.LIGHT) {
            expirationDateDialog = new ExpirationDateDialog(activity, Styles.bt_expiration_date_dialog_light);
        } else {
            expirationDateDialog = new ExpirationDateDialog(activity, Styles.bt_expiration_date_dialog_dark);
        }
        expirationDateDialog.setOwnerActivity(activity);
        expirationDateDialog.f = detectTheme;
        expirationDateDialog.e = expirationDateEditText2;
        return expirationDateDialog;
    }

    // Finds the shown view under the given screen coordinates.
    public final View m(ViewGroup viewTree, int x, int y) {
        // Searches depth-first and returns the first match. A view found inside a nested group
        // counts only when it is shown. A leaf counts when its on-screen bounds contain the point,
        // and null means no leaf covers it.
        for (int i = 0; i < viewTree.getChildCount(); i++) {
            View child = viewTree.getChildAt(i);
            if (child instanceof ViewGroup) {
                View viewAt = m((ViewGroup) child, x, y);
                if (viewAt != null && viewAt.isShown()) {
                    return viewAt;
                }
            } else {
                int[] xy = new int[2];
                child.getLocationOnScreen(xy);
                if (new Rect(xy[0], xy[1], xy[0] + child.getWidth(), xy[1] + child.getHeight()).contains(x, y)) {
                    return child;
                }
            }
        }
        return null;
    }

    // Whether the event lies outside the dialog window, allowing for the touch slop.
    public final boolean n(MotionEvent event) {
        boolean isTouchOutsideWindow;
        int x = (int) event.getX();
        int y = (int) event.getY();
        // The slop widens the window on every side. With a slop of 10 and a decor view 500 wide,
        // any x from -10 to 510 counts as inside.
        int scaledWindowTouchSlop = ViewConfiguration.get(getContext()).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();
        if (x < (-scaledWindowTouchSlop) || y < (-scaledWindowTouchSlop) || x > decorView.getWidth() + scaledWindowTouchSlop || y > decorView.getHeight() + scaledWindowTouchSlop) {
            isTouchOutsideWindow = true;
        } else {
            isTouchOutsideWindow = false;
        }
        return isTouchOutsideWindow;
    }

    // Writes the selected month and year into the edit text and shows the keyboard once both are picked.
    public final void o() {
        String expirationDate;
        // Missing parts are padded with spaces, two for the month and four for the year. For
        // example, month index 3 with no year gives "04" followed by four spaces.
        String month = this.j == -1 ? "  " : l.get(this.j);
        if (this.k == -1) {
            expirationDate = month + "    ";
        } else {
            expirationDate = month + this.c.get(this.k);
        }
        this.e.setText(expirationDate);
        // The keyboard opens only once both a month and a year have been picked during this
        // showing, because onShow clears both flags.
        if (this.h && this.i) {
            final View focusView = this.e.c();
            if (focusView != null) {
                // The wait is the short animation time read in onCreate.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((InputMethodManager) ExpirationDateDialog.this.getContext().getSystemService("input_method")).showSoftInput(focusView, 0);
                    }
                }, (long) this.d);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final SelectableDateAdapter yearAdapter;
        super.onCreate(savedInstanceState);
        setContentView(Layouts.bt_expiration_date_sheet);
        // The platform's short animation time, in milliseconds, is the delay for show and every
        // keyboard opening.
        this.d = getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Gravity 80 is BOTTOM, and
        // colour 0 is transparent.
        getWindow().setLayout(-1, -2);
        getWindow().setGravity(80);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setOnShowListener(this);
        // If the current year is Y, the list runs from Y to Y+19. Index 0 is always the current
        // year, and both click listeners rely on that.
        for (int i = 0; i < 20; i++) {
            this.c.add(Integer.toString(this.b + i));
        }
        final SelectableDateAdapter monthAdapter = new SelectableDateAdapter(getContext(), this.f, l);
        yearAdapter = new SelectableDateAdapter(getContext(), this.f, this.c);
        ((GridView) findViewById(Ids.bt_expiration_month_grid_view)).setAdapter(monthAdapter);
        monthAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ExpirationDateDialog.this.h = true;
                ExpirationDateDialog.this.j = position;
                ExpirationDateDialog.this.o();
                // A month earlier than the current one disables year index 0. For example, with
                // the current month 5, picking "03" makes the current year unselectable.
                if (Integer.parseInt(ExpirationDateDialog.l.get(position)) < ExpirationDateDialog.this.a) {
                    yearAdapter.setDisabledPositions(Collections.singletonList(0));
                } else {
                    yearAdapter.setDisabledPositions(new ArrayList<>());
                }
            }
        });
        this.g = (GridView) findViewById(Ids.bt_expiration_year_grid_view);
        this.g.setAdapter(yearAdapter);
        yearAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ExpirationDateDialog.this.i = true;
                ExpirationDateDialog.this.k = position;
                ExpirationDateDialog.this.o();
                // Picking the current year disables every earlier month. With the current month 5,
                // indexes 0 to 3 are disabled. Any other year clears the disabled months.
                if (Integer.parseInt((String) ExpirationDateDialog.this.c.get(position)) == ExpirationDateDialog.this.b) {
                    List<Integer> disabledMonths = new ArrayList<>();
                    for (int i = 0; i < ExpirationDateDialog.l.size(); i++) {
                        if (Integer.parseInt(ExpirationDateDialog.l.get(i)) < ExpirationDateDialog.this.a) {
                            disabledMonths.add(Integer.valueOf(i));
                        }
                    }
                    monthAdapter.setDisabledPositions(disabledMonths);
                    return;
                }
                monthAdapter.setDisabledPositions(new ArrayList<>());
            }
        });
        // indexOf gives -1 when the field's month is not in the list, and then no month is
        // preselected.
        this.j = l.indexOf(this.e.getMonth());
        if (this.j >= 0) {
            monthAdapter.setSelectedPosition(this.j);
        }
        // The same applies to the year: a year outside the 20-year list leaves k at -1.
        this.k = this.c.indexOf(this.e.getYear());
        if (this.k >= 0) {
            yearAdapter.setSelectedPosition(this.k);
        }
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Scrolls the year grid to a restored year, skipping -1 and index 0.
        if (this.k > 0) {
            this.g.smoothScrollToPosition(this.k);
        }
        // Clearing the flags makes o wait for fresh picks of both parts before it opens the
        // keyboard.
        this.h = false;
        this.i = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isTouchEventOutsideWindow;
        // Only a down action (0) outside the window counts, and only once a decor view exists.
        if (event.getAction() != 0 || !n(event) || getWindow().peekDecorView() == null) {
            isTouchEventOutsideWindow = false;
        } else {
            isTouchEventOutsideWindow = true;
        }
        if (isShowing() && isTouchEventOutsideWindow) {
            View touchedView = null;
            // Looks for the view under the touch in the owner activity's window, using raw screen
            // coordinates as m expects.
            View rootView = getOwnerActivity().getWindow().getDecorView().getRootView();
            if (rootView instanceof ViewGroup) {
                touchedView = m((ViewGroup) rootView, (int) event.getRawX(), (int) event.getRawY());
            }
            // With no view underneath, the dialog is dismissed. A touch on the bound field keeps
            // it open. Both cases consume the event.
            if (touchedView == null || touchedView == this.e) {
                if (touchedView == null) {
                    dismiss();
                }
                return true;
            } else if (touchedView instanceof EditText) {
                // Another edit text gets focus and, after the delay, the keyboard.
                dismiss();
                touchedView.requestFocus();
                final View focusView = touchedView;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((InputMethodManager) ExpirationDateDialog.this.getContext().getSystemService("input_method")).showSoftInput(focusView, 0);
                    }
                }, (long) this.d);
                return true;
            } else if (!(touchedView instanceof Button)) {
                dismiss();
                return true;
            } else {
                // A button is dismissed past and clicked on the user's behalf, so one tap does
                // both.
                dismiss();
                touchedView.callOnClick();
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void show() {
        // The dialog appears after the delay only if the field still has focus and the activity is
        // not finishing. Otherwise a show requested earlier does nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Activity activity = ExpirationDateDialog.this.getOwnerActivity();
                if (ExpirationDateDialog.this.e.isFocused() && activity != null && !activity.isFinishing()) {
                    ExpirationDateDialog.super.show();
                }
            }
        }, (long) this.d);
    }
}
