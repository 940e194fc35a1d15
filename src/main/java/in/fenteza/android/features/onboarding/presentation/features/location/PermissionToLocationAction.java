/*
 * Navigation directions from the location permission screen to the location screen, carrying one
 * IpLocation argument. The value is kept in a map, written to a Bundle by getArguments, and used
 * alone by equals, hashCode and toString.
 */
package in.fenteza.android.features.onboarding.presentation.features.location;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import in.fenteza.android.R;
import in.fenteza.android.features.onboarding.domain.entities.IpLocation;

import java.io.Serializable;
import java.util.HashMap;

public final class PermissionToLocationAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public PermissionToLocationAction(IpLocation ipLocation) {
        // The key is stored even for a null location, so getArguments still writes it, with a null
        // value.
        this.arguments.put("userIpLocation", ipLocation);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("userIpLocation")) {
            IpLocation ipLocation = (IpLocation) this.arguments.get("userIpLocation");
            // Null takes the Parcelable path whatever the class; otherwise IpLocation must
            // implement Parcelable or Serializable, or an UnsupportedOperationException is thrown.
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
        return R.id.action_locationPermissionFragment_to_locationFragment;
    }

    public IpLocation getUserIpLocation() {
        return (IpLocation) this.arguments.get("userIpLocation");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PermissionToLocationAction.class != obj.getClass()) {
            return false;
        }
        PermissionToLocationAction other = (PermissionToLocationAction) obj;
        if (this.arguments.containsKey("userIpLocation") != other.arguments.containsKey("userIpLocation")) {
            return false;
        }
        // Two actions are equal when both hold the key and their locations are both null or equal.
        if (getUserIpLocation() == null ? other.getUserIpLocation() == null : getUserIpLocation().equals(other.getUserIpLocation())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // With a null location the hash is (0 + 31) * 31 = 961 plus the fixed constant.
        return (((getUserIpLocation() != null ? getUserIpLocation().hashCode() : 0) + 31) * 31) + 2131361864;
    }

    public String toString() {
        return "ActionLocationPermissionFragmentToLocationFragment(actionId=2131361864){userIpLocation=" + getUserIpLocation() + "}";
    }
}
