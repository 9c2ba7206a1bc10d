/*
 * Confirmation dialog for deleting a conversation. Companion.newInstance creates it, writes the
 * title, body and button labels into the arguments Bundle, and sets the positive-button callback.
 * Views found by id are kept in a map that is created on first lookup and emptied when the view is
 * destroyed.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

public final class DeleteConversationDialog extends ConfirmationDialogFragment {
    public static final Companion Companion = new Companion(null);
    public HashMap viewCache10;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Both arguments must be non-null. Title and body are resolved to text with the given
         * context, while the buttons get resource ids.
         */
        public final DeleteConversationDialog newInstance(Context context, Function0<Unit> function0) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(function0, "positiveAction");
            Bundle build = new DialogArguments.DialogBuilder().setTitle(context.getString(StringResources.delete_conversation)).setBody(context.getString(StringResources.delete_this_cant_be_undone_conversation)).setPositiveButton(StringResources.delete).setNegativeButton(StringResources.cancel).build();
            DeleteConversationDialog deleteConversationDialog = new DeleteConversationDialog();
            deleteConversationDialog.setArguments(build);
            deleteConversationDialog.setPositiveButtonAction(function0);
            return deleteConversationDialog;
        }
    }

    @Override // unnamed.ConfirmationDialogFragment
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache10;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // unnamed.ConfirmationDialogFragment
    public View _$_findCachedViewById(int i) {
        if (this.viewCache10 == null) {
            this.viewCache10 = new HashMap();
        }
        View view = (View) this.viewCache10.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            // With no root view, before creation or after destruction, the lookup returns null and
            // caches nothing.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            // A null findViewById result is stored too, but it reads back as null, so the lookup
            // is repeated on the next call.
            this.viewCache10.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after teardown stops the cache from handing out views of the old hierarchy once
        // a new one is created.
        _$_clearFindViewByIdCache();
    }
}
