/*
 * Holds one coordinates request as a value: the base URL and the comma-joined pin string.
 * initializeCall gets the CoordinatesApi proxy from the EvtetroService base through
 * getService(true) and creates the call that fills the pin path segment. enqueueCall passes
 * straight to the base class.
 */
package com.evtetro.sdk.maps;

import com.evtetro.sdk.services.api.EvtetroService;

import retrofit2.Call;
import retrofit2.Callback;

public final class EvtetroGetCoordinates extends EvtetroService {
	public final String baseUrl;
	public final String formattedEvtetroPin;

	public EvtetroGetCoordinates(String baseUrl, String formattedEvtetroPin) {
		super(CoordinatesApi.class);
		this.baseUrl = baseUrl;
		this.formattedEvtetroPin = formattedEvtetroPin;
	}

	public Call initializeCall() {
		CoordinatesApi service = (CoordinatesApi) this.getService(true);
		return service.getCoordinates(this.formattedEvtetroPin);
	}

	public String baseUrl() {
		return this.baseUrl;
	}

	public void enqueueCall(Callback callback) {
		super.enqueueCall(callback);
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("EvtetroGetCoordinates{baseUrl=");
		builder.append(this.baseUrl);
		builder.append(", formattedEvtetroPin=");
		builder.append(this.formattedEvtetroPin);
		builder.append("}");
		return builder.toString();
	}

	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else {
			if (o instanceof EvtetroGetCoordinates) {
				EvtetroGetCoordinates other = (EvtetroGetCoordinates) o;
				if (this.baseUrl.equals(other.baseUrl()) && this.formattedEvtetroPin.equals(other.formattedEvtetroPin)) {
					return true;
				}
			}

			return false;
		}
	}

	/**
	 * Mixes the two field hashes with the multiplier 1000003 and wraps on int overflow. It uses
	 * the same fields as equals, so equal requests hash alike. Both fields are dereferenced, and
	 * build() rejects a null for either one.
	 */
	public int hashCode() {
		int hash = this.baseUrl.hashCode();
		hash = (hash ^ 1000003) * 1000003;
		return hash ^ this.formattedEvtetroPin.hashCode();
	}
}
