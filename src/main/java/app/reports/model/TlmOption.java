/*
 * Gson model of one option with an Id, a Name and an IsTlm flag.
 */
package app.reports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class TlmOption {

    @SerializedName("Id")
    @Expose
    public Integer Id;
    @SerializedName("Name")
    @Expose
    public String name;
    /**
     * Primitive boolean, so a missing IsTlm key reads as false, while a missing Id or Name stays
     * null.
     */
    @SerializedName("IsTlm")
    @Expose
    public boolean isTLM;

    public final Integer getId() {
        return this.Id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isTLM() {
        return this.isTLM;
    }

    public final void setId(Integer id) {
        this.Id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTLM(boolean isTLM) {
        this.isTLM = isTLM;
    }
}
