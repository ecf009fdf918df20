/*
 * Immutable session record built from three tokens, with the remaining fields fixed: UserType 2,
 * DeviceType 1, and both IsSaveSession and IsComplianceLogin true.
 */
package app.session.model;

import kotlin.jvm.internal.Intrinsics;

public final class SessionInfo {
    public final String UserToken;
    public final boolean IsComplianceLogin;
    public final String RefreshToken;
    public final int UserType;
    public final int DeviceType;
    public final String DeviceToken;
    public final boolean IsSaveSession;

    /**
     * Null checks run in argument order, and their error messages name the fields rather than the
     * parameters.
     */
    public SessionInfo(String accessToken, String refreshToken, String deviceToken) {
        if (accessToken == null) {
            Intrinsics.checkNotNullParameter(accessToken, "UserToken");
            throw null;
        } else if (refreshToken == null) {
            Intrinsics.checkNotNullParameter(refreshToken, "RefreshToken");
            throw null;
        } else if (deviceToken == null) {
            Intrinsics.checkNotNullParameter(deviceToken, "DeviceToken");
            throw null;
        } else {
            UserType = 2;
            DeviceType = 1;
            IsSaveSession = true;
            IsComplianceLogin = true;
            UserToken = accessToken;
            RefreshToken = refreshToken;
            DeviceToken = deviceToken;
        }
    }
}
