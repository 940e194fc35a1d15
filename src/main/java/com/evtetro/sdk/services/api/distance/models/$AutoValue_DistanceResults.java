/*
 * Holds the parsed results of a distance matrix call: a required code string, waypoint lists for
 * sources and destinations, and three lists of Double rows for durations, distances and fallback
 * speed cells. The constructor makes sure code is non-null, and equals and hashCode rely on that
 * when they call methods on code with no null guard; every other field may be null. Accessors
 * return the stored lists themselves, and toBuilder passes this object to DistanceResultsBuilder
 * so callers can make changed copies.
 */
package com.evtetro.sdk.services.api.distance.models;

import com.google.gson.annotations.SerializedName;
import com.evtetro.sdk.services.api.directions.models.DirectionsWaypoint;

import java.util.List;

/**
 * $AutoValue_DistanceResults is a immutable implementation of {@link DistanceResults}.
 */
abstract class $AutoValue_DistanceResults extends DistanceResults {
  private final String code;
  private final List<DirectionsWaypoint> destinations;
  private final List<DirectionsWaypoint> sources;
  private final List<Double[]> durations;
  private final List<Double[]> distances;
  private final List<Double[]> fallbackSpeedCells;

  public $AutoValue_DistanceResults(
          String code,
          List<DirectionsWaypoint> destinations,
          List<DirectionsWaypoint> sources,
          List<Double[]> durations,
          List<Double[]> distances,
          List<Double[]> fallbackSpeedCells) {
    // Throws NullPointerException("Null code"), so no instance of this class exists with a null
    // code; the other five arguments are stored unchecked.
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
    this.destinations = destinations;
    this.sources = sources;
    this.durations = durations;
    this.distances = distances;
    this.fallbackSpeedCells = fallbackSpeedCells;
  }

  @Override
  public String code() {
    return code;
  }

  @Override
  public List<DirectionsWaypoint> destinations() {
    return destinations;
  }

  @SerializedName(value = "distances")
  @Override
  public List<Double[]> distances() {
    return distances;
  }

  @SerializedName(value = "durations")
  @Override
  public List<Double[]> durations() {
    return durations;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DistanceResults) {
      DistanceResults that = (DistanceResults) o;
      // code needs no null guard because the constructor rules out null. The list fields are
      // compared with List.equals, and two null lists count as equal. Any DistanceResults
      // implementation, not only this class, can match.
      return (this.code.equals(that.code()))
           && ((this.destinations == null) ? (that.destinations() == null) : this.destinations.equals(that.destinations()))
           && ((this.sources == null) ? (that.sources() == null) : this.sources.equals(that.sources()))
           && ((this.durations == null) ? (that.durations() == null) : this.durations.equals(that.durations()))
           && ((this.distances == null) ? (that.distances() == null) : this.distances.equals(that.distances()))
           && ((this.fallbackSpeedCells == null) ? (that.fallbackSpeedCells() == null) : this.fallbackSpeedCells.equals(that.fallbackSpeedCells()));
    }
    return false;
  }

  @SerializedName(value = "fallback_speed_cells")
  @Override
  public List<Double[]> fallbackSpeedCells() {
    return fallbackSpeedCells;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each step multiplies the running value by 1000003 and XORs in one field's hash, with null
    // giving 0. It uses the same six fields as equals, so equal objects hash alike.
    h$ ^= code.hashCode();
    h$ *= 1000003;
    h$ ^= (destinations == null) ? 0 : this.destinations.hashCode();
    h$ *= 1000003;
    h$ ^= (sources == null) ? 0 : this.sources.hashCode();
    h$ *= 1000003;
    h$ ^= (durations == null) ? 0 : this.durations.hashCode();
    h$ *= 1000003;
    h$ ^= (distances == null) ? 0 : this.distances.hashCode();
    h$ *= 1000003;
    h$ ^= (fallbackSpeedCells == null) ? 0 : this.fallbackSpeedCells.hashCode();
    return h$;
  }

  @Override
  public List<DirectionsWaypoint> sources() {
    return sources;
  }

  @Override
  public DistanceResults.Builder toBuilder() {
    return new DistanceResultsBuilder(this);
  }

  @Override
  public String toString() {
    return "DistanceResults{"
        + "code=" + code + ", "
        + "destinations=" + destinations + ", "
        + "sources=" + sources + ", "
        + "durations=" + durations + ", "
        + "distances=" + distances + ", "
        + "fallbackSpeedCells=" + fallbackSpeedCells
        + "}";
  }
}
