/*
 * A two-button dialog telling the user that Google voice typing must be enabled.
 * Factory.newInstance puts the message and the go-to-settings and no-thanks strings into an
 * arguments bundle. The positive and negative clicks call the matching method of an optional
 * Listener and then dismiss the dialog. The dialog also caches looked-up child views by id, and
 * the cache is emptied when the view is destroyed.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

public final class GoogleVoiceTypingDialog
  extends BaseDialogFragment2
{
  public static final Factory Companion = new Factory(null);
  public HashMap _$_findViewCache;
  public Listener listener;
  
  public GoogleVoiceTypingDialog() {}
  
  public static final GoogleVoiceTypingDialog newInstance(Context context)
  {
    return Companion.newInstance(context);
  }
  
  @Override
  public void _$_clearFindViewByIdCache()
  {
    HashMap cache = _$_findViewCache;
    if (cache != null) {
      cache.clear();
    }
  }
  
  /**
   * A cache miss searches the current root view and stores the result, even null, so a missing id
   * is searched again next time; with no root view it returns null without caching anything.
   */
  @Override
  public View _$_findCachedViewById(int viewId)
  {
    if (_$_findViewCache == null) {
      _$_findViewCache = new HashMap();
    }
    View cachedView = (View)_$_findViewCache.get(Integer.valueOf(viewId));
    View result = cachedView;
    if (cachedView == null)
    {
      View rootView = getView();
      if (rootView == null) {
        return null;
      }
      result = rootView.findViewById(viewId);
      _$_findViewCache.put(Integer.valueOf(viewId), result);
    }
    return result;
  }
  
  public final Listener getListener()
  {
    return listener;
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Clearing the cache after the view is gone stops lookups from returning views of the
    // destroyed hierarchy.
    _$_clearFindViewByIdCache();
  }
  
  @Override
  public void onNegativeClicked()
  {
    // With no listener set, the click only dismisses the dialog.
    Listener currentListener = listener;
    if (currentListener != null) {
      currentListener.onCancelClicked();
    }
    dismiss();
  }
  
  @Override
  public void onPositiveClicked()
  {
    Listener currentListener = listener;
    if (currentListener != null) {
      currentListener.onGoToSettingsClicked();
    }
    dismiss();
  }
  
  public final void setListener(Listener listener)
  {
    this.listener = listener;
  }
  
  public static final class Factory
  {
    public Factory() {}
    
    /**
     * Used by the Companion field with a null marker; it only delegates to the no-argument
     * constructor.
     */
    public Factory(DefaultConstructorMarker marker)
    {
      this();
    }
    
    public final GoogleVoiceTypingDialog newInstance(Context context)
    {
      // Throws a NullPointerException at once when context is null.
      Intrinsics.checkNotNullParameter(context, "context");
      String message = context.getString(R.string.google_voice_typing_needs_to_be_enabled);
      Bundle bundle = BaseDialogFragment2.createBundle(0, "", message, R.string.go_to_settings, R.string.no_thanks);
      Intrinsics.checkNotNullExpressionValue(bundle, "PelbezaAlertDialog.createB…g.no_thanks\n            )");
      GoogleVoiceTypingDialog dialog = new GoogleVoiceTypingDialog();
      dialog.setArguments(bundle);
      return dialog;
    }
  }
  
  public static abstract interface Listener
  {
    public abstract void onCancelClicked();
    
    public abstract void onGoToSettingsClicked();
  }
}
