/*
 * Mutable model of one agency entry for a user, holding ids, a name and an image. The constructor
 * starts both ids at -1 and both strings empty, and the string setters reject null. The fields are
 * public, though, so direct writes bypass those setter checks.
 */
package app.session.model;

import kotlin.jvm.internal.Intrinsics;

public final class AgencyInfo {
    public int AgencyId;
    public int UserId;
    public String AgencyName;
    public String AgencyImage;

    public final int getAgencyId() {
        return AgencyId;
    }

    public final void setAgencyId(int agencyId) {
        AgencyId = agencyId;
    }

    public final String getAgencyName() {
        return AgencyName;
    }

    public final void setAgencyName(String agencyName) {
        if (agencyName != null) {
            AgencyName = agencyName;
        } else {
            Intrinsics.checkNotNullParameter(agencyName, "<set-?>");
            throw null;
        }
    }

    public final String getAgencyImage() {
        return AgencyImage;
    }

    public final void setAgencyImage(String agencyImage) {
        if (agencyImage != null) {
            AgencyImage = agencyImage;
        } else {
            Intrinsics.checkNotNullParameter(agencyImage, "<set-?>");
            throw null;
        }
    }

    public final int getUserId() {
        return UserId;
    }

    public final void setUserId(int userId) {
        UserId = userId;
    }

    public AgencyInfo() {
        AgencyId = -1;
        AgencyName = "";
        AgencyImage = "";
        UserId = -1;
    }

}
