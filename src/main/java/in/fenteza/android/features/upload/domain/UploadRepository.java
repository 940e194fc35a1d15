package in.fenteza.android.features.upload.domain;

/**
 * Declares no methods, so it imposes no contract on implementers.
 */
public interface UploadRepository {
}
