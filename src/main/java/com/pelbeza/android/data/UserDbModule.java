/*
 * Module exposing UserDbDataSourceImpl as the UserDbDataSource interface; a null implementation
 * throws, otherwise the same object is returned.
 */
package com.pelbeza.android.data;

import com.pelbeza.android.data.db.UserDbDataSourceImpl;
import com.pelbeza.android.repository.profile.data_source.UserDbDataSource;

import kotlin.jvm.internal.Intrinsics;

public class UserDbModule {

    public UserDbDataSource userDbDataSource(UserDbDataSourceImpl impl) {
        Intrinsics.checkParameterIsNotNull(impl, "impl");
        return (UserDbDataSource) impl;
    }
}
