/*
 * User profile mapped from JSON by Gson, with each field's @SerializedName giving the JSON key.
 * @Expose only matters to a Gson instance built with excludeFieldsWithoutExposeAnnotation. Numeric
 * fields are boxed Integers, so a key that is absent or null in the JSON leaves them null rather
 * than 0. Getters and setters pass values straight through, except setRefreshToken, which rejects
 * null.
 */
package app.session.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfile {
    /**
     * Boxed, so callers must check for null before unboxing; unboxing a null value throws
     * NullPointerException.
     */
    @SerializedName("UserId")
    @Expose
    public Integer userId;
    @SerializedName("Email")
    @Expose
    public String email;
    @SerializedName("FirstName")
    @Expose
    public String firstName;
    @SerializedName("MiddleName")
    @Expose
    public String middleName;
    @SerializedName("LastName")
    @Expose
    public String lastName;
    @SerializedName("Phone")
    @Expose
    public String phone;
    @SerializedName("ProfileImage")
    @Expose
    public String profileImage;
    @SerializedName("AuthToken")
    @Expose
    public String authToken;
    @SerializedName("UserLoginId")
    @Expose
    public Integer userLoginId;
    @SerializedName("DortaToId")
    @Expose
    public String dortaToId;
    @SerializedName("ClientId")
    @Expose
    public Integer clientId;
    @SerializedName("AgencyId")
    @Expose
    public Integer agencyId;
    @SerializedName("UserType")
    @Expose
    public Integer userType;
    @SerializedName("FullName")
    @Expose
    public String fullName;
    /**
     * Starts as the empty string from the constructor, so JSON without this key leaves it empty
     * rather than null. Gson assigns fields directly, not through the setter, so an explicit JSON
     * null can still store null here.
     */
    @SerializedName("RefreshToken")
    @Expose
    public String refreshToken;

    public final Integer getUserId() {
        return this.userId;
    }

    public final void setUserId(Integer userId) {
        this.userId = userId;
    }

    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final String getProfileImage() {
        return this.profileImage;
    }

    public final void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public final String getAuthToken() {
        return this.authToken;
    }

    public final void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public final Integer getUserLoginId() {
        return this.userLoginId;
    }

    public final void setUserLoginId(Integer userLoginId) {
        this.userLoginId = userLoginId;
    }

    public final String getDortaToId() {
        return this.dortaToId;
    }

    public final void setDortaToId(String dortaToId) {
        this.dortaToId = dortaToId;
    }

    public final Integer getClientId() {
        return this.clientId;
    }

    public final void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public final Integer getAgencyId() {
        return this.agencyId;
    }

    public final void setAgencyId(Integer agencyId) {
        this.agencyId = agencyId;
    }

    public final Integer getUserType() {
        return this.userType;
    }

    public final void setUserType(Integer userType) {
        this.userType = userType;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    /**
     * Rejects null, so clearing the token means passing an empty string.
     */
    public final void setRefreshToken(String refreshToken) {
        if (refreshToken != null) {
            this.refreshToken = refreshToken;
        } else {
            Intrinsics.checkNotNullParameter(refreshToken, "<set-?>");
            throw null;
        }
    }

    /**
     * Only refreshToken is initialised; every other field, including the Integer ids, starts null
     * until it is set or parsed.
     */
    public UserProfile() {
        this.refreshToken = "";
    }
}
