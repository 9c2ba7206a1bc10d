/*
 * A one-argument function bound to a UserStatsFragment that passes each ProgressTab to the
 * fragment's showProgressTab method. The name, owner and signature methods report the bound member
 * to Kotlin reflection; invoke does the actual work.
 */
package com.pelbeza.android.ui.userprofile;

import com.pelbeza.android.common.profile.model.UserProfileTabPage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

final class UserStatsFragment$onViewCreated$1 extends FunctionReference implements Function1 {
    UserStatsFragment$onViewCreated$1(UserStatsFragment userStatsFragment) {
        super(1, userStatsFragment);
    }

    @Override
    public final String getName() {
        return "onResult";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(UserStatsFragment.class);
    }

    @Override
    public final String getSignature() {
        return "onResult(Lcom/pelbeza/android/common/profile/model/UserProfileTabPage$ProgressTab;)V";
    }

    @Override
    public Object invoke(Object value) {
        invoke((UserProfileTabPage.ProgressTab) value);
        return Unit.INSTANCE;
    }

    public final void invoke(UserProfileTabPage.ProgressTab tab) {
        ((UserStatsFragment) this.receiver).showProgressTab(tab);
    }
}
