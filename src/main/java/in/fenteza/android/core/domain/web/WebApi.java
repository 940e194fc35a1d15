/*
 * Empty interface with no methods, so implementing it adds no members.
 */
package in.fenteza.android.core.domain.web;

public interface WebApi {
}
