/*
 * Turns one Evtetro SDK reply into a value for a waiting coroutine. Mode 0 maps an autosuggest
 * response to a list of PlaceSuggestion, and any other mode maps a place detail response to a
 * GeoPoint. Errors from either mode become a ServerError carrying the SDK code and message. Both
 * outcomes go through resumeWith as plain values, so the suspended caller gets a SuccessState or a
 * ServerError as its return value rather than a thrown exception.
 */
package in.fenteza.android.features.onboarding.domain.interactors;

import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.autosuggest.model.AutoSuggestAtlasResponse;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;
import com.evtetro.sdk.services.api.placedetail.model.PlaceDetailResponse;

import in.fenteza.android.core.domain.utils.ServerError;
import in.fenteza.android.core.domain.utils.SuccessState;
import in.fenteza.android.features.onboarding.domain.entities.PlaceSuggestion;
import in.fenteza.android.features.onboarding.domain.vo.GeoPoint;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import logcat.LogPriority;
import logcat.LogcatKt;

/**
 * Bridges Evtetro SDK callbacks to a suspended coroutine. Every path of onError and onSuccess
 * resumes the continuation once, with a ServerError or a SuccessState.
 */
public final class EvtetroResponseCallback implements OnResponseCallback {

    // 0: autosuggest response, otherwise: place detail response
    public final int mode;

    public final CancellableContinuation continuation;

    public EvtetroResponseCallback(CancellableContinuation continuation, int mode) {
        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public final void onError(int i, String err) {
        // Only mode 0 logs the error. Both branches build the same ServerError, with a fresh
        // Throwable that records the stack at the callback site.
        switch (this.mode) {
            case 0:
                LogcatKt.logcat(this, LogPriority.ERROR, null, () -> "MMI Error: " + i + "; " + err);

                this.continuation.resumeWith(new ServerError(i, err, new Throwable()));
                break;

            default:
                ServerError error = new ServerError(i, err, new Throwable());
                this.continuation.resumeWith(error);
                break;
        }
    }

    @Override
    public final void onSuccess(Object data) {
        Continuation continuation = this.continuation;
        switch (this.mode) {
            case 0:
                AutoSuggestAtlasResponse response = (AutoSuggestAtlasResponse) data;
                Iterable suggestedLocations;
                Object suggestions;

                // A null response or a null location list gives an empty list, not an error, so
                // the caller still receives a SuccessState.
                if (response != null && (suggestedLocations = response.getSuggestedLocations()) != null) {
                    // Pre-sizes the list to the source's size when it is a Collection, else to 10.
                    int capacity = CollectionsKt.collectionSizeOrDefault(suggestedLocations, 10);
                    ArrayList<PlaceSuggestion> list = new ArrayList<>(capacity);

                    // Entries with a null placeAddress or evtetroPin are dropped. A null placeName
                    // fails the check and throws instead. For example, three locations where one
                    // lacks a pin give a list of two suggestions.
                    for (Object item : suggestedLocations) {
                        ELocation eLoc = (ELocation) item;
                        String placeName = eLoc.placeName;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(placeName, "eLoc.placeName");
                        String placeAddress = eLoc.placeAddress;
                        String evtetroPin = eLoc.evtetroPin;
                        if (placeAddress == null || evtetroPin == null) {
                            continue;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(placeAddress, "eLoc.placeAddress");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(evtetroPin, "eLoc.evtetroPin");
                        list.add(new PlaceSuggestion(placeName, placeAddress, evtetroPin));
                    }

                    suggestions = list;
                } else {
                    suggestions = CollectionsKt.emptyList();
                }

                SuccessState success = new SuccessState(suggestions);
                continuation.resumeWith(success);
                break;

            default:
                PlaceDetailResponse detail = (PlaceDetailResponse) data;

                // A null detail or a missing coordinate becomes 0.0. A reply with latitude 28.6
                // and no longitude yields GeoPoint(28.6, 0.0) rather than failing.
                Double longitude = detail != null ? detail.getLongitude() : null;

                double longitudeValue;
                if (longitude == null) {
                    longitudeValue = 0.0;
                } else {
                    longitudeValue = longitude;
                }

                Double latitude = detail != null ? detail.getLatitude() : null;
                double latitudeValue = latitude != null ? latitude : 0.0;

                // GeoPoint takes latitude first, so the argument order here matters.
                GeoPoint point = new GeoPoint(latitudeValue, longitudeValue);
                SuccessState pointSuccess = new SuccessState(point);
                continuation.resumeWith(pointSuccess);
                break;
        }
    }
}
