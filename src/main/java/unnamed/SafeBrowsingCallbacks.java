/*
 * Base callback whose nine result methods all throw UnsupportedOperationException, so a subclass
 * overrides only the results it expects and any other delivery fails loudly. onStatus and the
 * boolean, attestation, harmful-apps and safe-browsing results are the five a subclass can
 * override. onStringResult, onRecaptchaResult, onMessage and onEnabledResult are final and always
 * throw.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.SafeBrowsingData;
import com.google.android.gms.safetynet.zza;
import com.google.android.gms.safetynet.zzd;
import com.google.android.gms.safetynet.zzh;

public class SafeBrowsingCallbacks extends SafetyNetCallbacksBase {
   @Override
   public final void onStringResult(Status status, String value, int code) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void onStatus(Status status) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void onRecaptchaResult(Status status, zzh data) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void onBooleanResult(Status status, boolean value) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void onAttestationResult(Status status, zza data) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void onHarmfulAppsResult(Status status, zzd data) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void onSafeBrowsingResult(Status status, SafeBrowsingData data) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void onMessage(String message) throws RemoteException {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void onEnabledResult(Status status, boolean enabled) {
      throw new UnsupportedOperationException();
   }
}
