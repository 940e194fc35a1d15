package in.fenteza.android.core.domain.web;

/**
 * Marker interface with no members; implementers gain only the type.
 */
public interface WebClient {

}
