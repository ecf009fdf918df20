/*
 * Pairs a name with a boxed hour count that Gson reads from the Name and Hours keys.
 * NamedHoursItem declares the same fields and keys, so the same JSON parses into either.
 */
package app.incident.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class NamedHours {
    @Expose
    @SerializedName("Hours")
    public Integer hours;

    @Expose
    @SerializedName("Name")
    public String name;

    public final Integer getHours() {
        return this.hours;
    }

    public final String getName() {
        return this.name;
    }

    public final void setHours(Integer hours) {
        this.hours = hours;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
