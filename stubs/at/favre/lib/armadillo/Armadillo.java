// Stand-in for Armadillo (at.favre.lib:armadillo, encrypted SharedPreferences; served by no registry here): the
// builder the app calls. It gives a SharedPreferences over the platform's, whose keys and values are encrypted with
// AES-GCM under keys derived with HKDF (at.favre.lib:hkdf) from the caller's encryption fingerprint.
package at.favre.lib.armadillo;

import android.content.Context;
import android.content.SharedPreferences;
import at.favre.lib.crypto.HKDF;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

public final class Armadillo {
    private Armadillo() {}

    public static Builder create(Context context, String prefName) { return new Builder(context, prefName); }

    public static final class Builder {
        private final Context context;
        private final String prefName;
        private byte[] fingerprint = new byte[0];
        private SecureRandom secureRandom;

        Builder(Context context, String prefName) { this.context = context; this.prefName = prefName; }

        /** The device/app data the encryption keys are derived from. */
        public Builder encryptionFingerprint(byte[] fingerprintData) { fingerprint = fingerprintData.clone(); return this; }

        /** The source of the random IVs. */
        public Builder secureRandom(SecureRandom secureRandom) { this.secureRandom = secureRandom; return this; }

        public SharedPreferences build() {
            HKDF hkdf = HKDF.fromHmacSha256();
            // The platform file is named by a hash of the name, so the name is not stored in plain text.
            byte[] nameHash = hkdf.extractAndExpand(BuildConfig.PREF_SALT, utf8(prefName), utf8("prefName"), 20);
            StringBuilder fileName = new StringBuilder();
            for (byte b : nameHash) fileName.append(String.format("%02x", b));
            byte[] keys = hkdf.extractAndExpand(BuildConfig.PREF_SALT, fingerprint, utf8(prefName + "/contentKeys"), 96);
            return new SecureSharedPreferences(context.getSharedPreferences(fileName.toString(), Context.MODE_PRIVATE),
                    Arrays.copyOfRange(keys, 0, 32), Arrays.copyOfRange(keys, 32, 64), Arrays.copyOfRange(keys, 64, 96),
                    secureRandom != null ? secureRandom : new SecureRandom());
        }

        private static byte[] utf8(String text) { return text.getBytes(StandardCharsets.UTF_8); }
    }
}
