package app.di.providers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.Signature;
import android.os.Build;
import android.provider.Settings;

import e.u.t;

import f.a.a.a.i_2;
import f.a.a.a.k_2;
import f.a.a.a.l_2;
import f.a.a.a.n_2;
import f.a.a.a.p;
import f.a.a.a.q;
import f.a.a.a.u;
import f.a.a.a.v;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EncryptedPreferencesFactory implements j.a.a {
  public final AppModule module;

  public final j.a.a<Context> contextProvider;

  public EncryptedPreferencesFactory(AppModule module, j.a.a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();

    p keyGenerator = new p(f.a.a.a.f_2.a, 20);
    n_2.b sprinklesBuilder = new n_2.b(null);
    sprinklesBuilder.a = 0;
    sprinklesBuilder.d = new f.a.a.a.c();
    sprinklesBuilder.c = 0;
    sprinklesBuilder.f = new k_2();
    sprinklesBuilder.e = new q.a();

    ArrayList<n_2> fallbacks = new ArrayList<>(2);

    new SecureRandom();
    v.a options = new v.a(true, false);
    SecureRandom random = new SecureRandom();

    String salt = "";
    byte[][] componentBytes = new byte[6][];

    // hash over all apk signing certificates
    byte[] signatureHash;
    // Flag 64 requests the signatures field. A null signatures array throws inside this block and
    // is rethrown as IllegalStateException with the cause attached.
    try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
      Signature[] signatures = context.getPackageManager()
              .getPackageInfo(context.getPackageName(), 64).signatures;
      for (Signature signature : signatures) {
        stream.write(signature.toByteArray());
      }
      signatureHash = f.a.a.b.d_2.b0(stream.toByteArray()).R().d;
    } catch (Exception e) {
      throw new IllegalStateException("could not get apk signature hash", e);
    }

    // device fingerprint used to derive the encryption key
    componentBytes[0] = signatureHash;
    // Each entry depends on the signing certificates, device, build or package name, so changing
    // any entry or the array order changes what is passed to Q.
    componentBytes[1] = f.a.a.b.d_2.L(Settings.Secure.getString(context.getContentResolver(),
            "android_id")).d;
    componentBytes[2] = f.a.a.b.d_2.L(String.valueOf(context.getApplicationContext().getPackageName())).d;
    componentBytes[3] = f.a.a.b.d_2.L(Build.DEVICE + Build.MODEL + Build.MANUFACTURER).d;
    componentBytes[4] = f.a.a.a.f_2.b;
    componentBytes[5] = f.a.a.b.d_2.L(salt).d;
    byte[] hash = f.a.a.b.d_2.Q(componentBytes).d;
    l_2.a keyParams = new l_2.a(hash);

    n_2 baseConfig = sprinklesBuilder.a();
    // None of the assignments above set b, so this only throws if one is added.
    if (baseConfig.b != null) {
      throw new IllegalStateException("enabling kitkat support will prevent using custom encryption implementation");
    }

    // KitKat compatible fallback configuration
    n_2.b kitKatBuilder = n_2.a(baseConfig);
    kitKatBuilder.b = new f.a.a.a.a(random, null);
    kitKatBuilder.a = -19;
    n_2 kitKatConfig = kitKatBuilder.a();
    fallbacks.add(kitKatConfig);

    n_2 config = baseConfig;
    // Below API 21 the KitKat configuration becomes the primary one.
    if (Build.VERSION.SDK_INT < 21) {
      config = kitKatConfig;
    }

    // Fills b only when the chosen configuration has none; the KitKat configuration already has
    // one.
    if (config.b == null) {
      n_2.b defaultBuilder = n_2.a(config);
      defaultBuilder.b = new f.a.a.a.b(random, null);
      config = defaultBuilder.a();
    }
    // Wrapped after the only add, so the builder gets a read-only list.
    List<n_2> unmodifiableFallbacks = Collections.unmodifiableList(fallbacks);
    i_2.b armadilloBuilder =
            new i_2.b(config, keyParams, keyGenerator,
                    random, true, unmodifiableFallbacks);

    f.a.a.a.d_2 cipher = config.b;
    // On API 19 config is the KitKat one, whose b is f.a.a.a.a, so this throws only if that setup
    // changes.
    if (Build.VERSION.SDK_INT == 19 &&
            cipher.getClass().equals(f.a.a.a.b.class)) {
      throw new UnsupportedOperationException("aes gcm is not supported with KitKat, " +
              "add support manually with Armadillo.Builder.enableKitKatSupport()");
    }

    String PREF_NAME = "PrefDortaTo";
    // The file name is produced from PREF_NAME through armadilloBuilder.b, not used as is; mode 0
    // is MODE_PRIVATE.
    SharedPreferences sharedPreferences =
            context.getSharedPreferences(((p) armadilloBuilder.b).a(PREF_NAME, "prefName"),
                    0);

    u encryptedPreferences =
            new u(sharedPreferences, armadilloBuilder, options, null, false);

    t.h(encryptedPreferences, "Cannot return null from a non-@Nullable @Provides method");
    return encryptedPreferences;
  }
}
