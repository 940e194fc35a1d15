/*
 * Gathers coordinate results from a Retrofit response into the shared CoordinateCache and into a
 * list supplied by the caller, then passes that list to the CoordinatesCallback. The loop drops
 * entries that lack a pin, longitude or latitude. Each path through onResponse and onFailure ends
 * in onSuccess with the list as it stands, as long as a callback was given.
 */
package com.evtetro.sdk.maps;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CoordinatesResponseCallback implements Callback {
	public final CoordinateCache cache;
	public final List<CoordinateResult> results;
	public final CoordinatesCallback callback;

	public CoordinatesResponseCallback(CoordinateCache cache, ArrayList<CoordinateResult> list, EvtetroResponseHandler callback) {
		this.cache = cache;
		// The caller's list is kept, not copied, so entries it already held are reported along
		// with the new ones.
		this.results = list;
		this.callback = callback;
	}

	public void onResponse(Call call, Response response) {
		if (response.a.d == 200 && response.b != null) {
			CoordinateResponse apiResponse = (CoordinateResponse) response.b;
			List<?> elements = apiResponse.getResults();
			if (elements != null && elements.size() > 0) {
				Iterator iterator = elements.iterator();

				while (true) {
					Object result;
					do {
						if (!iterator.hasNext()) {
							if (this.callback != null) {
								callback.onSuccess(results);
							}

							return;
						}
						result = iterator.next();
					}
					while (((CoordinateResult) result).getEvtetroPin() == null || ((CoordinateResult) result).getLongitude() == null || ((CoordinateResult) result).getLatitude() == null);

					// Uppercasing the key makes pins that differ only in case share one cache
					// entry; a later duplicate replaces the earlier one in the cache, but both
					// stay in the list.
					cache.cache.put(((CoordinateResult) result).getEvtetroPin().toUpperCase(), (CoordinateResult)result);
					this.results.add((CoordinateResult) result);
				}
			} else {
				if (this.callback != null) {
					callback.onSuccess(results);
				}
			}
		} else {
			if (this.callback != null) {
				callback.onSuccess(results);
			}
		}
	}

	public void onFailure(Call resp, Throwable t) {
		if (this.callback != null) {
			callback.onSuccess(results);
		}
	}
}
