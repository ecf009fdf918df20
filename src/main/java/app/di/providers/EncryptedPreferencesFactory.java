package app.di.providers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.provider.Settings;

import at.favre.lib.armadillo.Armadillo;
import at.favre.lib.armadillo.BuildConfig;

import dagger.internal.Preconditions;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.inject.Provider;

public final class EncryptedPreferencesFactory implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public EncryptedPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();

    new SecureRandom();
    SecureRandom random = new SecureRandom();

    String salt = "";
    byte[][] componentBytes = new byte[6][];

    // hash over all apk signing certificates
    byte[] signatureHash;
    // GET_SIGNATURES requests the signatures field. A null signatures array throws inside this block and
    // is rethrown as IllegalStateException with the cause attached.
    try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
      Signature[] signatures = context.getPackageManager()
              .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
      for (Signature signature : signatures) {
        stream.write(signature.toByteArray());
      }
      signatureHash = MessageDigest.getInstance("SHA-256").digest(stream.toByteArray());
    } catch (Exception e) {
      throw new IllegalStateException("could not get apk signature hash", e);
    }

    // device fingerprint used to derive the encryption key
    componentBytes[0] = signatureHash;
    // Each entry depends on the signing certificates, device, build or package name, so changing
    // any entry or the array order changes the fingerprint.
    componentBytes[1] = String.valueOf(Settings.Secure.getString(context.getContentResolver(),
            "android_id")).getBytes(StandardCharsets.UTF_8);
    componentBytes[2] = String.valueOf(context.getApplicationContext().getPackageName()).getBytes(StandardCharsets.UTF_8);
    componentBytes[3] = (Build.DEVICE + Build.MODEL + Build.MANUFACTURER).getBytes(StandardCharsets.UTF_8);
    componentBytes[4] = BuildConfig.STATIC_RANDOM;
    componentBytes[5] = salt.getBytes(StandardCharsets.UTF_8);
    ByteArrayOutputStream fingerprint = new ByteArrayOutputStream();
    for (byte[] component : componentBytes) fingerprint.write(component, 0, component.length);
    byte[] hash = fingerprint.toByteArray();

    String PREF_NAME = "PrefDortaTo";
    // The file name is derived from PREF_NAME, not used as is.
    SharedPreferences encryptedPreferences =
            Armadillo.create(context, PREF_NAME).encryptionFingerprint(hash).secureRandom(random).build();

    Preconditions.checkNotNull(encryptedPreferences, "Cannot return null from a non-@Nullable @Provides method");
    return encryptedPreferences;
  }
}
