/*
 * Supplies the OnCountryChangedListener by casting the Application, so the Application class must
 * implement that interface or a ClassCastException follows.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

public class CountryModule {
    public final OnCountryChangedListener providesOnCountryChangedListener(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        return (OnCountryChangedListener) application;
    }
}
