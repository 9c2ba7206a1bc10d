/*
 * Lets the host activity learn which registration type finished and for which learning language.
 */
package com.pelbeza.android.ui.loginregister.register;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.login.model.RegistrationType;

public interface RegisterListener {
    void onRegisterProcessFinished(RegistrationType registrationType, Language learningLanguage);
}
