// Stand-in for the Apptimize SDK's code-block test (com.apptimize): see Apptimize.
package com.apptimize;

public abstract class ApptimizeTest {
    public abstract void baseline();
}
