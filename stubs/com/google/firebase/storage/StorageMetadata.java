// Stand-in for Firebase Cloud Storage's object metadata: content type, bucket and path of a stored object.
package com.google.firebase.storage;

/**
 * Only content type, bucket and path exist here; the public class also has size, timestamps and
 * custom metadata.
 */
public class StorageMetadata {
    private final String contentType;
    private final String bucket;
    private final String path;

    StorageMetadata(String contentType, String bucket, String path) {
        this.contentType = contentType;
        this.bucket = bucket;
        this.path = path;
    }

    public String getContentType() {
        return contentType;
    }

    public String getBucket() {
        return bucket;
    }

    public String getPath() {
        return path;
    }

    public static class Builder {
        private String contentType;

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public StorageMetadata build() {
            return new StorageMetadata(contentType, null, null);
        }
    }
}
