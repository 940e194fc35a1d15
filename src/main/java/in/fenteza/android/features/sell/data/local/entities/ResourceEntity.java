/*
 * Represents one media resource row of the resources table as an immutable value. It holds the row
 * id, owning post, remote and local file locations, thumbnail, submitted flag and
 * alreadyExistsInPost text. ResourceQuery builds these from cursor rows, and toPostResource
 * converts one into the domain PostResource. contentUri is the only reference field that must be
 * non-null, and equals and hashCode use every field.
 */
package in.fenteza.android.features.sell.data.local.entities;

import android.net.Uri;

import in.fenteza.android.features.sell.domain.vo.PostResource;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceEntity {
    public final String alreadyExistsInPost;
    public final Uri contentUri;
    public final String fileName;
    public final long id;
    public final boolean isSubmitted;
    public final String postId;
    public final String processedFilePath;
    public final String remoteUrl;
    public final String tempFilePath;
    /**
     * Filled from the thumb column when ResourceQuery maps a row.
     */
    public final String thumbnailUrl;

    /**
     * Only contentUri is checked, and a null there throws before any field is set.
     */
    public ResourceEntity(long id, String postId, String remoteUrl, Uri contentUri, String fileName, String tempFilePath, String processedFilePath, String thumbnailUrl, boolean isSubmitted, String alreadyExistsInPost) {
        Intrinsics.checkNotNullParameter(contentUri, "contentUri");
        this.id = id;
        this.postId = postId;
        this.remoteUrl = remoteUrl;
        this.contentUri = contentUri;
        this.fileName = fileName;
        this.tempFilePath = tempFilePath;
        this.processedFilePath = processedFilePath;
        this.thumbnailUrl = thumbnailUrl;
        this.isSubmitted = isSubmitted;
        this.alreadyExistsInPost = alreadyExistsInPost;
    }

    /**
     * Boxes id into a Long and passes the other fields through in the same order, except postId,
     * which PostResource does not receive.
     */
    public final PostResource toPostResource() {
        return new PostResource(Long.valueOf(this.id), this.remoteUrl, this.contentUri, this.fileName, this.tempFilePath, this.processedFilePath, this.thumbnailUrl, this.isSubmitted, this.alreadyExistsInPost);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResourceEntity(id=");
        sb.append(this.id);
        sb.append(", postId=");
        sb.append(this.postId);
        sb.append(", remoteUrl=");
        sb.append(this.remoteUrl);
        sb.append(", contentUri=");
        sb.append(this.contentUri);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", tempFilePath=");
        sb.append(this.tempFilePath);
        sb.append(", processedFilePath=");
        sb.append(this.processedFilePath);
        sb.append(", thumbnailUrl=");
        sb.append(this.thumbnailUrl);
        sb.append(", isSubmitted=");
        sb.append(this.isSubmitted);
        sb.append(", alreadyExistsInPost=");
        return sb.append(this.alreadyExistsInPost).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceEntity)) {
            return false;
        }
        ResourceEntity resourceEntity = (ResourceEntity) other;
        return this.id == resourceEntity.id && Intrinsics.areEqual(this.postId, resourceEntity.postId) && Intrinsics.areEqual(this.remoteUrl, resourceEntity.remoteUrl) && Intrinsics.areEqual(this.contentUri, resourceEntity.contentUri) && Intrinsics.areEqual(this.fileName, resourceEntity.fileName) && Intrinsics.areEqual(this.tempFilePath, resourceEntity.tempFilePath) && Intrinsics.areEqual(this.processedFilePath, resourceEntity.processedFilePath) && Intrinsics.areEqual(this.thumbnailUrl, resourceEntity.thumbnailUrl) && this.isSubmitted == resourceEntity.isSubmitted && Intrinsics.areEqual(this.alreadyExistsInPost, resourceEntity.alreadyExistsInPost);
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based chain in the field order of equals. Nulls add 0, and isSubmitted
        // adds 1 or 0. Example: id 1 has a Long.hashCode of 1, giving 31 before postId is added.
        int idHash = Long.hashCode(this.id) * 31;
        String postId = this.postId;
        int postIdHash = (idHash + (postId == null ? 0 : postId.hashCode())) * 31;
        String remoteUrl = this.remoteUrl;
        int contentUriHash = (((postIdHash + (remoteUrl == null ? 0 : remoteUrl.hashCode())) * 31) + this.contentUri.hashCode()) * 31;
        String fileName = this.fileName;
        int fileNameHash = (contentUriHash + (fileName == null ? 0 : fileName.hashCode())) * 31;
        String tempFilePath = this.tempFilePath;
        int tempFilePathHash = (fileNameHash + (tempFilePath == null ? 0 : tempFilePath.hashCode())) * 31;
        String processedFilePath = this.processedFilePath;
        int processedFilePathHash = (tempFilePathHash + (processedFilePath == null ? 0 : processedFilePath.hashCode())) * 31;
        String thumbnailUrl = this.thumbnailUrl;
        int isSubmittedHash = (((processedFilePathHash + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31) + (this.isSubmitted ? 1 : 0)) * 31;
        String alreadyExistsInPost = this.alreadyExistsInPost;
        // The last field is added without a final multiply.
        return isSubmittedHash + (alreadyExistsInPost != null ? alreadyExistsInPost.hashCode() : 0);
    }
}
