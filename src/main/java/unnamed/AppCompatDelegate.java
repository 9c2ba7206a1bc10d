/*
 * Keeps a process-wide registry of live delegates and a shared default night mode, and declares
 * the lifecycle, content-view and action-bar operations each delegate implements. Delegates join
 * the registry through addActiveDelegate as weak references, so a delegate that is otherwise
 * unreachable can be collected and is then dropped on a later removal pass. Setting a new accepted
 * default night mode calls applyDayNight on every registered delegate that is still alive.
 * Instances come from the two create methods, which build an AppCompatDelegateImpl for an activity
 * or for a dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class AppCompatDelegate {

    /**
     * Starts at -100, the same value getLocalNightMode returns; it changes only through
     * setDefaultNightMode2 with an accepted mode.
     */
    public static int defaultNightMode = -100;
    /**
     * Holds weak references so the registry never keeps a delegate alive; entries whose referent
     * was collected stay until removeActiveDelegate sweeps them.
     */
    public static final ArraySet<WeakReference<AppCompatDelegate>> activeDelegates = new ArraySet<>();
    public static final Object lock = new Object();

    public static void removeDelegate(AppCompatDelegate delegate) {
        synchronized (lock) {
            removeActiveDelegate(delegate);
        }
    }

    /**
     * Walks the whole set in one pass and drops both the given delegate and every cleared
     * reference, so each call also prunes collected delegates.
     */
    public static void removeActiveDelegate(AppCompatDelegate delegate) {
        synchronized (lock) {
            Iterator<WeakReference<AppCompatDelegate>> i = activeDelegates.iterator();
            while (i.hasNext()) {
                AppCompatDelegate activeDelegate = i.next().get();
                if (activeDelegate == delegate || activeDelegate == null) {
                    i.remove();
                }
            }
        }
    }

    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
        VectorEnabledTintResources.setCompatVectorFromResourcesEnabled(enabled);
    }

    /**
     * Only -1 through 3 are accepted; anything else is logged and ignored. Setting the mode
     * already in effect returns without calling applyDayNight on anyone.
     */
    public static void setDefaultNightMode2(int mode) {
        switch (mode) {
            case -1:
            case 0:
            case 1:
            case 2:
            case 3:
                if (defaultNightMode != mode) {
                    defaultNightMode = mode;
                    applyNightModeToAll();
                    return;
                }
                return;
            default:
                Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
                return;
        }
    }

    /**
     * Removing before adding keeps a delegate from being registered twice, since each call wraps
     * it in a new WeakReference that the set would not see as equal to an old one.
     */
    public static void addActiveDelegate(AppCompatDelegate delegate) {
        synchronized (lock) {
            removeActiveDelegate(delegate);
            activeDelegates.add(new WeakReference<>(delegate));
        }
    }

    /**
     * Holds the lock while iterating so concurrent add or remove cannot change the set underneath;
     * cleared references are skipped here, not removed.
     */
    public static void applyNightModeToAll() {
        synchronized (lock) {
            Iterator<WeakReference<AppCompatDelegate>> it = activeDelegates.iterator();
            while (it.hasNext()) {
                AppCompatDelegate delegate = it.next().get();
                if (delegate != null) {
                    delegate.applyDayNight();
                }
            }
        }
    }

    public static  AppCompatDelegate createForActivity(Activity activity, DelegateCallback callback) {
        return new AppCompatDelegateImpl(activity, callback);
    }

    public static AppCompatDelegate createForDialog( Dialog dialog,  DelegateCallback callback) {
        return new AppCompatDelegateImpl(dialog, callback);
    }


    public static int getDefaultNightMode() {
        return defaultNightMode;
    }

    public abstract boolean applyDayNight();

    @Deprecated
    public void attachBaseContext( Context context) {
    }

    /**
     * Default passes the context through unchanged after the deprecated hook; subclasses may
     * return a different context.
     */
    public  Context attachBaseContextAndApply( Context context) {
        attachBaseContext(context);
        return context;
    }


    public abstract <T extends View> T findViewById( int i);


    public abstract DrawerToggleDelegate getDrawerToggleDelegate();

    /**
     * Default matches the initial value of defaultNightMode; subclasses override it to report
     * their own mode.
     */
    public int getLocalNightMode() {
        return -100;
    }

    public abstract MenuInflater getMenuInflater();

    public abstract ActionBar getSupportActionBar();

    public abstract void onConfigurationChanged( Configuration newConfig);

    public abstract void onCreate( Bundle savedInstanceState);

    public abstract void onDestroy();

    public abstract void onPause();

    public abstract void onPostCreate( Bundle savedInstanceState) ;

    public abstract void onPostResume();

    public abstract void onSaveInstanceState( Bundle outState) ;

    public abstract void onStart();

    public abstract void onStop();

    public abstract void invalidateOptionsMenu();

    public abstract void setContentViewWithParams( View view, ViewGroup.LayoutParams layoutParams);

    public abstract void setContentViewFromResource( int resid) ;

    public abstract void setContentViewFromView( View view) ;

    public abstract void addContentView( View view,  ViewGroup.LayoutParams params) ;

    public abstract void setSupportActionBar( Toolbar toolbar);

    public abstract void setTitle( CharSequence title);

    public abstract ActionMode startActionMode( ActionMode.Callback callback);

    public void setTheme(int resId) {
    }

    public abstract boolean requestWindowFeature(int featureId);
}
