package com.pelbeza.android.api.help_others.mapper;

/**
 * Maps between an app model (upper layer) and its API model (lower layer), both ways.
 */
public interface ApiDomainMapper<U, L> {

    U lowerToUpperLayer(L lower);

    L upperToLowerLayer(U upper);
}
