package com.pelbeza.android.base_di;

import android.app.Application;
import android.content.Context;

import com.pelbeza.android.api.ApiModule;

/**
 * The builder requires bindContext and bindApplication before build. apiModule is optional and
 * gets a default when left out.
 */
public interface AppComponent$Builder {
   AppComponent$Builder bindContext(Context context);

   AppComponent$Builder bindApplication(Application application);

   AppComponent$Builder apiModule(ApiModule apiModule);

   AppComponent build();
}
