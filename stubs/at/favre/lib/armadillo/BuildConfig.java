// Stand-in for the constants of Armadillo (at.favre.lib:armadillo, encrypted SharedPreferences; served by no registry
// here). The values are this stand-in's own fixed random bytes.
package at.favre.lib.armadillo;

public final class BuildConfig {
    private BuildConfig() {}

    /** Salt of the key derivation (HKDF) of the file name and the encryption keys. */
    public static final byte[] PREF_SALT = {-62, 73, -6, -30, 12, -90, 71, -105, 6, 8, 104, -39, 57, -74, 37, -29};
    /** A fixed random part that callers may add to their encryption fingerprint. */
    public static final byte[] STATIC_RANDOM = {28, -41, -124, -26, 120, -122, 19, -124, -64, -88, 26, 0, 89, -30, -30, -96};
}
