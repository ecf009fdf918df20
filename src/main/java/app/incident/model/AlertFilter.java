/*
 * Carries a set of alert filter criteria (custom start and end date strings, a date range code,
 * client, department, system alert and employee ids, an employee name and a DortaToId string)
 * between Android components as a Parcelable. writeToParcel flattens the nine fields in a fixed
 * order: two strings, five ints, then two strings. The Parcel constructor reads them back in that
 * same order. CREATOR's ParcelCreator is what the platform calls to rebuild an instance, and it
 * delegates to that constructor.
 */
package app.incident.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable filter state. Ints start at -1 and strings at "" until set. The Parcel constructor
 * rejects null strings, so none of the four strings may be set to null before a filter is written.
 */
public final class AlertFilter implements Parcelable {
    /**
     * Android finds the creator through this public static field named CREATOR when unparceling,
     * so its name and type must stay as they are. The null passed here only selects the marker
     * constructor, which chains to the no-argument one.
     */
    public static final ParcelCreator CREATOR = new ParcelCreator(null);

    /**
     * The fields are public and the setters do no checks, so a string can be made null directly.
     * writeToParcel writes such a null without complaint, and the failure only shows when the
     * Parcel constructor reads it back.
     */
    public String customStartDate = "";
    public String customEndDate = "";
    /**
     * Ints go through the parcel unchanged, so the -1 default comes back as -1 after a round trip.
     */
    public int dateRange = -1;
    public int clientId = -1;
    public int deptId = -1;
    public int sysAlertId = -1;
    public int searchEmpId = -1;
    public String searchEmpName = "";
    public String searchDortaToId = "";

    public AlertFilter() {
    }

    public final int getClientId() {
        return this.clientId;
    }

    public final String getCustomEndDate() {
        return this.customEndDate;
    }

    public final String getCustomStartDate() {
        return this.customStartDate;
    }

    public final int getDateRange() {
        return this.dateRange;
    }

    public final int getDeptId() {
        return this.deptId;
    }

    public final int getSearchEmpId() {
        return this.searchEmpId;
    }

    public final String getSearchEmpName() {
        return this.searchEmpName;
    }

    public final String getSearchDortaToId() {
        return this.searchDortaToId;
    }

    public final int getSysAlertId() {
        return this.sysAlertId;
    }

    public final void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public final void setCustomEndDate(String customEndDate) {
        this.customEndDate = customEndDate;
    }

    public final void setCustomStartDate(String customStartDate) {
        this.customStartDate = customStartDate;
    }

    public final void setDateRange(int dateRange) {
        this.dateRange = dateRange;
    }

    public final void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public final void setSearchEmpId(int searchEmpId) {
        this.searchEmpId = searchEmpId;
    }

    public final void setSearchEmpName(String searchEmpName) {
        this.searchEmpName = searchEmpName;
    }

    public final void setSearchDortaToId(String searchDortaToId) {
        this.searchDortaToId = searchDortaToId;
    }

    public final void setSysAlertId(int sysAlertId) {
        this.sysAlertId = sysAlertId;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened content holds no file descriptors, which fits because only
        // strings and ints are written.
        return 0;
    }

    // Write order must match the Parcel constructor below.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // For a fresh filter the stream is "", "", -1, -1, -1, -1, -1, "", "", which the Parcel
        // constructor reads back into an equal set of fields.
        parcel.writeString(this.customStartDate);
        parcel.writeString(this.customEndDate);
        parcel.writeInt(this.dateRange);
        parcel.writeInt(this.clientId);
        parcel.writeInt(this.deptId);
        parcel.writeInt(this.sysAlertId);
        parcel.writeInt(this.searchEmpId);
        parcel.writeString(this.searchEmpName);
        parcel.writeString(this.searchDortaToId);
    }

    /**
     * Takes the fields in the same order they are parcelled. The ints accept any value, including
     * -1, while a null in any of the four strings aborts construction.
     */
    public AlertFilter(String customStartDate, String customEndDate, int dateRange, int clientId, int deptId, int sysAlertId, int searchEmpId, String searchEmpName, String searchDortaToId) {
        this();
        Intrinsics.checkParameterIsNotNull(customStartDate, "customStartDate");
        Intrinsics.checkParameterIsNotNull(customEndDate, "customEndDate");
        Intrinsics.checkParameterIsNotNull(searchEmpName, "searchEmpName");
        Intrinsics.checkParameterIsNotNull(searchDortaToId, "searchDortaToId");
        this.customStartDate = customStartDate;
        this.customEndDate = customEndDate;
        this.dateRange = dateRange;
        this.clientId = clientId;
        this.deptId = deptId;
        this.sysAlertId = sysAlertId;
        this.searchEmpId = searchEmpId;
        this.searchEmpName = searchEmpName;
        this.searchDortaToId = searchDortaToId;
    }

    /**
     * Reads all nine values into locals first and assigns the fields only after the last string
     * proves non-null, so a null anywhere aborts before any read value is stored.
     */
    public AlertFilter(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Each read sits inside the null check of the string before it, so the positional reads
        // run strictly in write order and stop at the first null string.
        String startDate = parcel.readString();
        if (startDate != null) {
            Intrinsics.checkExpressionValueIsNotNull(startDate, "parcel.readString()!!");
            String endDate = parcel.readString();
            if (endDate != null) {
                Intrinsics.checkExpressionValueIsNotNull(endDate, "parcel.readString()!!");
                int range = parcel.readInt();
                int client = parcel.readInt();
                int dept = parcel.readInt();
                int alertId = parcel.readInt();
                int empId = parcel.readInt();
                String empName = parcel.readString();
                if (empName != null) {
                    Intrinsics.checkExpressionValueIsNotNull(empName, "parcel.readString()!!");
                    String dortaToId = parcel.readString();
                    if (dortaToId != null) {
                        Intrinsics.checkExpressionValueIsNotNull(dortaToId, "parcel.readString()!!");
                        this.customStartDate = startDate;
                        this.customEndDate = endDate;
                        this.dateRange = range;
                        this.clientId = client;
                        this.deptId = dept;
                        this.sysAlertId = alertId;
                        this.searchEmpId = empId;
                        this.searchEmpName = empName;
                        this.searchDortaToId = dortaToId;
                    } else {
                        // throwNpe raises a null-pointer exception. Because throwNpe returns void,
                        // the throw null after it is never reached; it only lets Java's flow
                        // analysis see the branch as ending abruptly.
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Bridges the platform to the Parcel constructor and builds typed arrays on request.
     */
    public static final class ParcelCreator implements Creator<AlertFilter> {
        public ParcelCreator() {
        }

        // Kotlin synthetic constructor used by the companion initializer.
        public ParcelCreator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public AlertFilter createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            return new AlertFilter(parcel);
        }

        @Override
        public AlertFilter[] newArray(int size) {
            // Returns an array of nulls of the requested length. A size of 0 yields an empty
            // array, and a negative size throws NegativeArraySizeException.
            return new AlertFilter[size];
        }
    }
}
