/*
 * Holds one styles request as a value: the base URL and the logo resolution. initializeCall
 * differs from the coordinates request in one way: it takes the StylesApi proxy from
 * getLoginService(true) and passes logoResolution to getStyles. equals, hashCode and toString all
 * read both fields.
 */
package com.evtetro.sdk.maps;

import com.evtetro.sdk.services.api.EvtetroService;

import retrofit2.Call;
import retrofit2.Callback;

public final class EvtetroGetStyle extends EvtetroService {
	public final String baseUrl;
	public final String logoResolution;

	public EvtetroGetStyle(String baseUrl, String logoResolution) {
		super(StylesApi.class);
		this.baseUrl = baseUrl;
		this.logoResolution = logoResolution;
	}

	public Call initializeCall() {
		StylesApi service = (StylesApi) this.getLoginService(true);
		return service.getStyles(this.logoResolution);
	}

	public String baseUrl() {
		return this.baseUrl;
	}

	public void enqueueCall(Callback callback) {
		super.enqueueCall(callback);
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("EvtetroGetStyle{baseUrl=");
		builder.append(this.baseUrl);
		builder.append(", logoResolution=");
		builder.append(this.logoResolution);
		builder.append("}");
		return builder.toString();
	}

	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else {
			if (o instanceof EvtetroGetStyle) {
				EvtetroGetStyle other = (EvtetroGetStyle) o;
				if (this.baseUrl.equals(other.baseUrl()) && this.logoResolution.equals(other.logoResolution)) {
					return true;
				}
			}

			return false;
		}
	}

	/**
	 * Uses the same field-hash mixing as the coordinates request, matching equals. baseUrl and
	 * logoResolution must both be non-null here.
	 */
	public int hashCode() {
		int hash = this.baseUrl.hashCode();
		hash = (hash ^ 1000003) * 1000003;
		return hash ^ this.logoResolution.hashCode();
	}
}
