/*
 * Two constants, login and cancel, that name the choices of a login redirect.
 */
package com.pelbeza.android.signup.loginredirect;

public enum LoginRedirectOptions {
    login,
    cancel
}
