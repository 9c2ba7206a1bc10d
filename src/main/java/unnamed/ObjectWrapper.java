/*
 * Binder interface for a wrapped object, with a stub base class that registers a fixed interface
 * descriptor and turns a raw IBinder back into this interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

public interface ObjectWrapper extends IInterface {

    public static abstract class ObjectWrapperStub extends BinderStub implements ObjectWrapper {
        public ObjectWrapperStub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        @RecentlyNonNull
        public static ObjectWrapper asInterface(@RecentlyNonNull IBinder iBinder) {
            IInterface queryLocalInterface;
            if (iBinder == null) {
                return null;
            }
            if ((queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper")) instanceof ObjectWrapper) {
                return (ObjectWrapper)queryLocalInterface;
            }
            return new ObjectWrapperProxy(iBinder);
        }
    }

}
