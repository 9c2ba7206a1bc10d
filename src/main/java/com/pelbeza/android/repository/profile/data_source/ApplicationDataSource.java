/*
 * Declares read-only queries about the installed app build: which flavour it is, its fixed
 * language, store name, HMS availability and package name details.
 */
package com.pelbeza.android.repository.profile.data_source;

import com.pelbeza.android.domain_model.course.Language;

public interface ApplicationDataSource {

    boolean isSplitApp();

    boolean isFlagship();

    boolean isFlagshipPreInstalled();

    boolean isChineseApp();

    boolean isTravelApp();

    Language getSpecificLanguage();

    String getAppStoreName();

    boolean isHmsAvailable();

    String getPackageName();

    String getPackageEndIdentifier();
}
