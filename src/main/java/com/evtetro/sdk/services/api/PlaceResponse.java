/*
 * Gson-mapped response holding a version string, the JSON "results" list as places, and a numeric
 * response code, each with a plain getter and setter.
 */
package com.evtetro.sdk.services.api;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class PlaceResponse {
    @SerializedName("version")
    private String version;
    @SerializedName("results")
    private List<Place> places = null;
    @SerializedName("responseCode")
    private long responseCode;

    public List<Place> getPlaces() {
        return places;
    }

    public long getResponseCode() {
        return responseCode;
    }

    public String getVersion() {
        return version;
    }

    public void setPlaces(List<Place> places) {
        this.places = places;
    }

    public void setResponseCode(long responseCode) {
        this.responseCode = responseCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
