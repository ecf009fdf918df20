/*
 * Envelope returned by every ApiInterface call, mapped by Gson from the JSON keys Status, Data,
 * StatusCode and Message; every ApiInterface method uses Object for T.
 */
package com.dortato.compliance.core.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Response<T> {

    /**
     * A missing Status key leaves this false, while a missing StatusCode, Data or Message stays
     * null.
     */
    @SerializedName("Status")
    @Expose
    public boolean status;
    @SerializedName("Data")
    @Expose
    public T data;
    @SerializedName("StatusCode")
    @Expose
    public Integer statusCode;
    @SerializedName("Message")
    @Expose
    public String message;

    public final boolean getStatus() {
        return status;
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }

    public final T getData() {
        return data;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final Integer getStatusCode() {
        return statusCode;
    }

    public final void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

}
