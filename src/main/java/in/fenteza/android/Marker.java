package in.fenteza.android;

/**
 * Declares no methods; implementing it adds only a type.
 */
public interface Marker {
}
