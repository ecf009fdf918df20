/*
 * Request body holding login credentials plus device details, with DeviceType and Platform always
 * fixed at 1. The three-argument constructor requires email, password and token. The email-only
 * constructor leaves Password and DeviceToken null.
 */
package app.session.model;

import kotlin.jvm.internal.Intrinsics;

public final class LoginRequest {
    public int DeviceType;
    public String DeviceToken;
    public String Password;
    public String Email;
    public int Platform;

    /**
     * token is checked first, then email, then password, so a null email throws before password is
     * examined.
     */
    public LoginRequest(String email, String password, String token) {
        if (token == null) {
            Intrinsics.checkNotNullParameter(token, "token");
            throw null;
        } else {
            DeviceType = 1;
            Platform = 1;
            if (email != null) {
                Email = email;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }

            if (password != null) {
                Password = password;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }

            DeviceToken = token;
        }
    }

    public LoginRequest(String email) {
        DeviceType = 1;
        Platform = 1;
        if (email != null) {
            Email = email;
            Platform = 1;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }

    }

}
