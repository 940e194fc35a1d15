/*
 * Chooses a Gson TypeAdapter for the route-refresh response and for the directions, distance and
 * trip-optimisation model types imported here. Gson calls create with each requested type. The raw
 * class is tested against the listed model classes one after another, and the first match returns
 * that model's own static typeAdapter(gson). When nothing matches, the method returns null, which
 * tells Gson to ask its other registered factories. DirectionsRefreshAdapterFactory.create()
 * returns an instance of this class, and it keeps no state between calls.
 */
package com.evtetro.sdk.services.api.directionsrefresh.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.evtetro.sdk.services.api.directions.WalkingOptions;
import com.evtetro.sdk.services.api.directions.models.BannerComponents;
import com.evtetro.sdk.services.api.directions.models.BannerInstructions;
import com.evtetro.sdk.services.api.directions.models.BannerText;
import com.evtetro.sdk.services.api.directions.models.DirectionsError;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;
import com.evtetro.sdk.services.api.directions.models.DirectionsWaypoint;
import com.evtetro.sdk.services.api.directions.models.IntersectionLanes;
import com.evtetro.sdk.services.api.directions.models.LegAnnotation;
import com.evtetro.sdk.services.api.directions.models.LegStep;
import com.evtetro.sdk.services.api.directions.models.MaxSpeed;
import com.evtetro.sdk.services.api.directions.models.RouteClasses;
import com.evtetro.sdk.services.api.directions.models.RouteLeg;
import com.evtetro.sdk.services.api.directions.models.RouteOptions;
import com.evtetro.sdk.services.api.directions.models.StepIntersection;
import com.evtetro.sdk.services.api.directions.models.StepManeuver;
import com.evtetro.sdk.services.api.directions.models.VoiceInstructions;
import com.evtetro.sdk.services.api.distance.models.DistanceResponse;
import com.evtetro.sdk.services.api.distance.models.DistanceResults;
import com.evtetro.sdk.services.api.tripoptimisation.model.TripOptimisationResponse;
import com.evtetro.sdk.services.api.tripoptimisation.model.TripsWaypoint;

/**
 * Has no fields, so every create call depends only on its two arguments.
 */
final class AutoValueGson_DirectionsRefreshAdapterFactory extends DirectionsRefreshAdapterFactory {
  public AutoValueGson_DirectionsRefreshAdapterFactory() {
  }

  @Override
  public TypeAdapter create(Gson gson, com.google.gson.reflect.TypeToken type) {
    // Only the erased class is examined, so a generic request such as List<LegStep> has raw type
    // List, matches none of the checks below and gets null.
    Class rawType = type.rawType;
    // isAssignableFrom also accepts subclasses, so a request for a generated implementation class
    // still receives the adapter of its abstract model. If two listed types were related by
    // inheritance, whichever check comes first would win.
    if (BannerComponents.class.isAssignableFrom(rawType)) {
      return BannerComponents.typeAdapter(gson);
    }
    if (BannerInstructions.class.isAssignableFrom(rawType)) {
      return BannerInstructions.typeAdapter(gson);
    }
    if (BannerText.class.isAssignableFrom(rawType)) {
      return BannerText.typeAdapter(gson);
    }
    if (DirectionsError.class.isAssignableFrom(rawType)) {
      return DirectionsError.typeAdapter(gson);
    }
    // The refresh response is handled here alongside DirectionsRoute, which its route field needs.
    if (DirectionsRefreshResponse.class.isAssignableFrom(rawType)) {
      return DirectionsRefreshResponse.typeAdapter(gson);
    }
    if (DirectionsResponse.class.isAssignableFrom(rawType)) {
      return DirectionsResponse.typeAdapter(gson);
    }
    if (DirectionsRoute.class.isAssignableFrom(rawType)) {
      return DirectionsRoute.typeAdapter(gson);
    }
    if (DirectionsWaypoint.class.isAssignableFrom(rawType)) {
      return DirectionsWaypoint.typeAdapter(gson);
    }
    if (DistanceResponse.class.isAssignableFrom(rawType)) {
      return DistanceResponse.typeAdapter(gson);
    }
    if (DistanceResults.class.isAssignableFrom(rawType)) {
      return DistanceResults.typeAdapter(gson);
    }
    if (IntersectionLanes.class.isAssignableFrom(rawType)) {
      return IntersectionLanes.typeAdapter(gson);
    }
    if (LegAnnotation.class.isAssignableFrom(rawType)) {
      return LegAnnotation.typeAdapter(gson);
    }
    if (LegStep.class.isAssignableFrom(rawType)) {
      return LegStep.typeAdapter(gson);
    }
    if (MaxSpeed.class.isAssignableFrom(rawType)) {
      return MaxSpeed.typeAdapter(gson);
    }
    if (RouteClasses.class.isAssignableFrom(rawType)) {
      return RouteClasses.typeAdapter(gson);
    }
    if (RouteLeg.class.isAssignableFrom(rawType)) {
      return RouteLeg.typeAdapter(gson);
    }
    if (RouteOptions.class.isAssignableFrom(rawType)) {
      return RouteOptions.typeAdapter(gson);
    }
    if (StepIntersection.class.isAssignableFrom(rawType)) {
      return StepIntersection.typeAdapter(gson);
    }
    if (StepManeuver.class.isAssignableFrom(rawType)) {
      return StepManeuver.typeAdapter(gson);
    }
    if (TripOptimisationResponse.class.isAssignableFrom(rawType)) {
      return TripOptimisationResponse.typeAdapter(gson);
    }
    if (TripsWaypoint.class.isAssignableFrom(rawType)) {
      return TripsWaypoint.typeAdapter(gson);
    }
    if (VoiceInstructions.class.isAssignableFrom(rawType)) {
      return VoiceInstructions.typeAdapter(gson);
    }
    if (WalkingOptions.class.isAssignableFrom(rawType)) {
      return WalkingOptions.typeAdapter(gson);
    }
    // Returning null rather than throwing lets Gson fall through to later factories and to its
    // built-in adapters for Strings, numbers and collections.
    return null;
  }
}
