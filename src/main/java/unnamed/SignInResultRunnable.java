/*
 * Runnable that carries a sign-in host and a result and, when run, passes both to
 * SignInHost.deliverResult.
 */
package unnamed;

import com.google.android.gms.signin.internal.zak;

public final class SignInResultRunnable implements Runnable {
    public final SignInHost host;
    public final zak result;

    public SignInResultRunnable(SignInHost host, zak result) {
        this.host = host;
        this.result = result;
    }

    @Override
    public final void run() {
        SignInHost.deliverResult(this.host, this.result);
    }
}
