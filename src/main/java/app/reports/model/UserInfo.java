/*
 * Gson model pairing an agency id and a user id, read from the JSON keys AgencyId and UserId.
 */
package app.reports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class UserInfo {

    /**
     * Both ids start at 0. Gson runs these initializers through the no-argument constructor, so a
     * missing key leaves 0, while an explicit JSON null sets null.
     */
    @SerializedName("AgencyId")
    @Expose
    public Integer agencyID = 0;
    @SerializedName("UserId")
    @Expose
    public Integer userID = 0;

    public final Integer getAgencyID() {
        return this.agencyID;
    }

    public final Integer getUserID() {
        return this.userID;
    }

    public final void setAgencyID(Integer agencyID) {
        this.agencyID = agencyID;
    }

    public final void setUserID(Integer userID) {
        this.userID = userID;
    }
}
