package com.pelbeza.android;

/**
 * Final class that adds nothing to AbstractPelbezaApplication.
 */
public final class PelbezaApplication extends AbstractPelbezaApplication {
}
