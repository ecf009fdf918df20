/*
 * Gson model holding the privacy policy address from the "PrivacyPolicyUrl" key; it stays null
 * when the key is missing.
 */
package app.settings.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PrivacyPolicyModel {
   @SerializedName("PrivacyPolicyUrl")
   @Expose
   public String privacyPolicyUrl;

   public final String getPrivacyPolicyUrl() {
      return this.privacyPolicyUrl;
   }

   public final void setPrivacyPolicyUrl(String privacyPolicyUrl) {
      this.privacyPolicyUrl = privacyPolicyUrl;
   }
}
