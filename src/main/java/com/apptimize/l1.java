/*
 * A subclass of li whose a() and f() both return this instance.
 */
package com.apptimize;

class l1 extends li {
    @Override
    protected ke a() {
        return f();
    }

    protected l1 f() {
        return this;
    }

    private l1() {
    }

    l1(sh marker) {
        this();
    }


}
