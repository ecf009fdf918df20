// Stand-in for Armadillo's SecureSharedPreferences (at.favre.lib:armadillo; served by no registry here): a
// SharedPreferences that keeps every entry in the platform's SharedPreferences as text: the key encrypted with
// AES-GCM under an IV derived from the key (so a key always maps to the same stored key), the value (type and
// content) encrypted with AES-GCM under a random IV and bound to its stored key.
package at.favre.lib.armadillo;

import android.content.SharedPreferences;
import android.util.Base64;
import at.favre.lib.crypto.HKDF;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SecureSharedPreferences implements SharedPreferences {
    private static final int IV_LENGTH = 12;
    private final SharedPreferences store;
    private final SecretKeySpec keyNameKey, valueKey;
    private final byte[] keyIvSecret;
    private final SecureRandom random;
    private final Map<OnSharedPreferenceChangeListener, OnSharedPreferenceChangeListener> listeners = new HashMap<>();

    SecureSharedPreferences(SharedPreferences store, byte[] keyNameKey, byte[] valueKey, byte[] keyIvSecret, SecureRandom random) {
        this.store = store;
        this.keyNameKey = new SecretKeySpec(keyNameKey, "AES");
        this.valueKey = new SecretKeySpec(valueKey, "AES");
        this.keyIvSecret = keyIvSecret;
        this.random = random;
    }

    @Override public Map<String, ?> getAll() {
        Map<String, Object> all = new HashMap<>();
        for (String storedKey : store.getAll().keySet()) {
            String key = keyName(storedKey);
            if (key != null) all.put(key, read(key));
        }
        return all;
    }

    @Override public String getString(String key, String defValue) { Object v = read(key); return v == null ? defValue : (String) v; }
    @SuppressWarnings("unchecked")
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { Object v = read(key); return v == null ? defValues : (Set<String>) v; }
    @Override public int getInt(String key, int defValue) { Object v = read(key); return v == null ? defValue : (Integer) v; }
    @Override public long getLong(String key, long defValue) { Object v = read(key); return v == null ? defValue : (Long) v; }
    @Override public float getFloat(String key, float defValue) { Object v = read(key); return v == null ? defValue : (Float) v; }
    @Override public boolean getBoolean(String key, boolean defValue) { Object v = read(key); return v == null ? defValue : (Boolean) v; }
    @Override public boolean contains(String key) { return store.contains(storedKey(key)); }
    @Override public Editor edit() { return new SecureEditor(store.edit()); }

    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        OnSharedPreferenceChangeListener wrapper =
                (prefs, storedKey) -> listener.onSharedPreferenceChanged(this, storedKey == null ? null : keyName(storedKey));
        listeners.put(listener, wrapper);
        store.registerOnSharedPreferenceChangeListener(wrapper);
    }

    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        OnSharedPreferenceChangeListener wrapper = listeners.remove(listener);
        if (wrapper != null) store.unregisterOnSharedPreferenceChangeListener(wrapper);
    }

    private String storedKey(String key) {
        byte[] name = key.getBytes(StandardCharsets.UTF_8);
        return seal(keyNameKey, Arrays.copyOf(HKDF.fromHmacSha256().extract(keyIvSecret, name), IV_LENGTH), name, null);
    }

    /** The plain key of a stored key, or null when the entry is not one of this store's. */
    private String keyName(String storedKey) {
        try {
            return new String(open(keyNameKey, storedKey, null), StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Object read(String key) {
        String storedKey = storedKey(key);
        String sealed = store.getString(storedKey, null);
        if (sealed == null) return null;
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(open(valueKey, sealed, storedKey)))) {
            switch (in.readByte()) {
                case 's': return readText(in);
                case 'i': return in.readInt();
                case 'l': return in.readLong();
                case 'f': return in.readFloat();
                case 'b': return in.readBoolean();
                default:
                    Set<String> set = new HashSet<>();
                    for (int n = in.readInt(); n > 0; n--) set.add(readText(in));
                    return set;
            }
        } catch (IOException e) {
            throw new IllegalStateException("could not read the value of " + key, e);
        }
    }

    private static String readText(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static void writeText(DataOutputStream out, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    private String seal(SecretKeySpec key, byte[] iv, byte[] plain, String associated) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            if (associated != null) cipher.updateAAD(associated.getBytes(StandardCharsets.UTF_8));
            byte[] sealed = cipher.doFinal(plain);
            byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("could not encrypt", e);
        }
    }

    private byte[] open(SecretKeySpec key, String sealed, String associated) {
        try {
            byte[] in = Base64.decode(sealed, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, in, 0, IV_LENGTH));
            if (associated != null) cipher.updateAAD(associated.getBytes(StandardCharsets.UTF_8));
            return cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("could not decrypt", e);
        }
    }

    private final class SecureEditor implements Editor {
        private final Editor editor;

        SecureEditor(Editor editor) { this.editor = editor; }

        @Override public Editor putString(String key, String value) { return put(key, 's', value); }
        @Override public Editor putStringSet(String key, Set<String> values) { return put(key, 'S', values); }
        @Override public Editor putInt(String key, int value) { return put(key, 'i', value); }
        @Override public Editor putLong(String key, long value) { return put(key, 'l', value); }
        @Override public Editor putFloat(String key, float value) { return put(key, 'f', value); }
        @Override public Editor putBoolean(String key, boolean value) { return put(key, 'b', value); }
        @Override public Editor remove(String key) { editor.remove(storedKey(key)); return this; }
        @Override public Editor clear() { editor.clear(); return this; }
        @Override public boolean commit() { return editor.commit(); }
        @Override public void apply() { editor.apply(); }

        /** A null value removes the key, as in the platform's editor. */
        private Editor put(String key, char type, Object value) {
            if (value == null) return remove(key);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (DataOutputStream out = new DataOutputStream(bytes)) {
                out.writeByte(type);
                switch (type) {
                    case 's': writeText(out, (String) value); break;
                    case 'i': out.writeInt((Integer) value); break;
                    case 'l': out.writeLong((Long) value); break;
                    case 'f': out.writeFloat((Float) value); break;
                    case 'b': out.writeBoolean((Boolean) value); break;
                    default:
                        Set<?> set = (Set<?>) value;
                        out.writeInt(set.size());
                        for (Object text : set) writeText(out, (String) text);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            byte[] iv = new byte[IV_LENGTH];
            random.nextBytes(iv);
            String storedKey = storedKey(key);
            editor.putString(storedKey, seal(valueKey, iv, bytes.toByteArray(), storedKey));
            return this;
        }
    }
}
