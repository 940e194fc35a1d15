/*
 * Declares an empty interface with no methods, usable only as a shared type.
 */
package in.fenteza.android.features.upload.domain;

public interface UploadTarget {
}
