package com.pelbeza.android.base_di;

/**
 * Package-private and empty. It declares no fields, constructors or methods.
 */
class DaggerAppComponent$1 {
}
