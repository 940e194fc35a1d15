/*
 * Navigation directions from the location screen to the searching screen, carrying a Pincode, a
 * place id and an IpLocation. The constructor stores the three values in a map; getArguments
 * copies them into a Bundle under the same keys, and getActionId names the navigation action.
 * equals, hashCode and toString are built from the same three values, so two actions with equal
 * arguments compare equal.
 */
package in.fenteza.android.features.onboarding.presentation.features.location;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import in.fenteza.android.R;
import in.fenteza.android.features.onboarding.domain.entities.IpLocation;
import in.fenteza.android.features.onboarding.domain.vo.Pincode;

import java.io.Serializable;
import java.util.HashMap;

public final class LocationToSearchingAction implements NavDirections {
    /**
     * Raw map keyed by argument name; the getters cast its values back to their types.
     */
    public final HashMap arguments = new HashMap();

    /**
     * All three keys are stored even when a value is null, so each containsKey check in
     * getArguments passes unless the map is changed from outside.
     */
    public LocationToSearchingAction(Pincode pincode, String placeId, IpLocation ipLocation) {
        this.arguments.put("pincode", pincode);
        this.arguments.put("placeID", placeId);
        this.arguments.put("userIpLocation", ipLocation);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("pincode")) {
            Pincode pincode = (Pincode) this.arguments.get("pincode");
            // A null pincode takes the Parcelable path whatever its class, since casting null
            // succeeds; a non-null one is written as Parcelable or Serializable by what Pincode
            // implements, and a class implementing neither throws.
            if (Parcelable.class.isAssignableFrom(Pincode.class) || pincode == null) {
                bundle.putParcelable("pincode", (Parcelable) Parcelable.class.cast(pincode));
            } else if (Serializable.class.isAssignableFrom(Pincode.class)) {
                bundle.putSerializable("pincode", (Serializable) Serializable.class.cast(pincode));
            } else {
                throw new UnsupportedOperationException(Pincode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("placeID")) {
            // A null place id is written as a null string under the key.
            bundle.putString("placeID", (String) this.arguments.get("placeID"));
        }
        if (this.arguments.containsKey("userIpLocation")) {
            IpLocation ipLocation = (IpLocation) this.arguments.get("userIpLocation");
            // Same choice of path as for the pincode, applied to IpLocation.
            if (Parcelable.class.isAssignableFrom(IpLocation.class) || ipLocation == null) {
                bundle.putParcelable("userIpLocation", (Parcelable) Parcelable.class.cast(ipLocation));
            } else if (Serializable.class.isAssignableFrom(IpLocation.class)) {
                bundle.putSerializable("userIpLocation", (Serializable) Serializable.class.cast(ipLocation));
            } else {
                throw new UnsupportedOperationException(IpLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_locationFragment_to_searchingFragment;
    }

    public Pincode getPincode() {
        return (Pincode) this.arguments.get("pincode");
    }

    public String getPlaceID() {
        return (String) this.arguments.get("placeID");
    }

    public IpLocation getUserIpLocation() {
        return (IpLocation) this.arguments.get("userIpLocation");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LocationToSearchingAction.class != obj.getClass()) {
            return false;
        }
        LocationToSearchingAction other = (LocationToSearchingAction) obj;
        // Key presence and value must both match for each argument; values compare with equals,
        // and two nulls count as equal.
        if (this.arguments.containsKey("pincode") != other.arguments.containsKey("pincode")) {
            return false;
        }
        if (getPincode() == null ? other.getPincode() != null : !getPincode().equals(other.getPincode())) {
            return false;
        }
        if (this.arguments.containsKey("placeID") != other.arguments.containsKey("placeID")) {
            return false;
        }
        if (getPlaceID() == null ? other.getPlaceID() != null : !getPlaceID().equals(other.getPlaceID())) {
            return false;
        }
        if (this.arguments.containsKey("userIpLocation") != other.arguments.containsKey("userIpLocation")) {
            return false;
        }
        // The last comparison returns its result directly: true only if both locations are null or
        // equal.
        if (getUserIpLocation() == null ? other.getUserIpLocation() == null : getUserIpLocation().equals(other.getUserIpLocation())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Each value's hash, 0 for null, is folded in with a factor of 31, then a fixed constant
        // is added; with all three null the result is 31 * 31 * 31 * 31 = 923521 plus that
        // constant.
        return (((((((getPincode() != null ? getPincode().hashCode() : 0) + 31) * 31) + (getPlaceID() != null ? getPlaceID().hashCode() : 0)) * 31) + (getUserIpLocation() != null ? getUserIpLocation().hashCode() : 0)) * 31) + 2131361863;
    }

    public String toString() {
        return "ActionLocationFragmentToSearchingFragment(actionId=2131361863){pincode=" + getPincode() + ", placeID=" + getPlaceID() + ", userIpLocation=" + getUserIpLocation() + "}";
    }
}
