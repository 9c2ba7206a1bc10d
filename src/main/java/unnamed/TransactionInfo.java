/*
 * Gson-mapped transaction result pairing a numeric id, read from "transaction_id", with an ETA
 * string; the constructor rejects a null ETA.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;


import kotlin.jvm.internal.Intrinsics;
public final class TransactionInfo {
   @SerializedName("transaction_id")
   public final int transactionId;
   @SerializedName("eta")
   public final String eta;

   public TransactionInfo(int transactionId, String eta) {
      Intrinsics.checkNotNullParameter(eta, "eta");
      this.transactionId = transactionId;
      this.eta = eta;
   }

   public final String getEta() {
      return this.eta;
   }

   /**
    * Exposes the transaction_id field under the shorter accessor name getId.
    */
   public final int getId() {
      return this.transactionId;
   }
}
