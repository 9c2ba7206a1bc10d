package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final Function1 action;

    /**
     * Crea un listener de click con acción personalizada
     * @param action acción a ejecutar al hacer clic
     */
    public ActionClickListener(Function1 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Passes the clicked view to the action on every click.
        Intrinsics.checkNotNullExpressionValue(action.invoke(view), "invoke(...)");
    }
}
