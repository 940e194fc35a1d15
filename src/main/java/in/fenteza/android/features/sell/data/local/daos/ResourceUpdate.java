package in.fenteza.android.features.sell.data.local.daos;

import android.net.Uri;

import androidx.room.y;

import java.util.concurrent.Callable;

import kotlin.o;

/**
 * Rewrites every stored column of one resource row, matched by id. postId is never written.
 */
public final class ResourceUpdate implements Callable {
    public final String alreadyExistsInPost;
    public final Uri contentUri;
    public final String fileName;
    public final long id;
    public final boolean isSubmitted;
    public final String processedFilePath;
    public final String remoteUrl;
    public final String tempFilePath;
    public final String thumb;
    public final ResourceDao dao;

    public ResourceUpdate(ResourceDao resourceDao, String remoteUrl, Uri contentUri, String fileName, String tempFilePath, String processedFilePath, String thumb, boolean isSubmitted, String alreadyExistsInPost, long id) {
        this.dao = resourceDao;
        this.remoteUrl = remoteUrl;
        this.contentUri = contentUri;
        this.fileName = fileName;
        this.tempFilePath = tempFilePath;
        this.processedFilePath = processedFilePath;
        this.thumb = thumb;
        this.isSubmitted = isSubmitted;
        this.alreadyExistsInPost = alreadyExistsInPost;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ResourceDao resourceDao = this.dao;
        androidx.appcompat.view.menu.d updateStatement = resourceDao.urlAdapter;
        androidx.sqlite.db.h statement = updateStatement.c();
        String remoteUrl = this.remoteUrl;
        int submitted = 1;
        // Each nullable string is checked first, so a null goes to statement.E for its slot and
        // never reaches statement.t.
        if (remoteUrl == null) {
            statement.E(1);
        } else {
            statement.t(1, remoteUrl);
        }
        // Ensures the URI converter is present
        resourceDao.jsonBuffer.getClass();
        // contentUri has no null branch. toString below throws on null, so callers must always
        // supply a URI.
        io.sentry.transport.b.n(this.contentUri, "uri");
        String uri = this.contentUri.toString();
        io.sentry.transport.b.m(uri, "uri.toString()");
        statement.t(2, uri);
        String fileName = this.fileName;
        if (fileName == null) {
            statement.E(3);
        } else {
            statement.t(3, fileName);
        }
        String tempFilePath = this.tempFilePath;
        if (tempFilePath == null) {
            statement.E(4);
        } else {
            statement.t(4, tempFilePath);
        }
        String processedFilePath = this.processedFilePath;
        if (processedFilePath == null) {
            statement.E(5);
        } else {
            statement.t(5, processedFilePath);
        }
        String thumb = this.thumb;
        if (thumb == null) {
            statement.E(6);
        } else {
            statement.t(6, thumb);
        }
        // isSubmitted is stored only as 1 or 0.
        if (!this.isSubmitted) {
            submitted = 0;
        }
        statement.b0(7, submitted);
        String alreadyExistsInPost = this.alreadyExistsInPost;
        if (alreadyExistsInPost == null) {
            statement.E(8);
        } else {
            statement.t(8, alreadyExistsInPost);
        }
        // Slots 1 to 9 must match the update's placeholders: remoteUrl, contentUri, fileName,
        // tempFilePath, processedFilePath, thumb, isSubmitted, alreadyExistsInPost, then id last
        // for the WHERE clause.
        statement.b0(9, this.id);
        y database = resourceDao.database;
        database.c();
        try {
            statement.z();
            database.p();
            return o.a;
        } finally {
            database.k();
            updateStatement.p(statement);
        }
    }
}
