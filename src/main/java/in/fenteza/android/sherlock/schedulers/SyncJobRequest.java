/*
 * Holds one request for SyncEventScheduler: a network type, an action code and a delay in
 * milliseconds. The copy constructor duplicates all three fields from another request.
 */
package in.fenteza.android.sherlock.schedulers;

public final class SyncJobRequest {

    public int networkType;

    public int action;

    public long delayMillis;

    public SyncJobRequest(int networkType, int action, long delayMillis) {
        this.networkType = networkType;
        this.action = action;
        this.delayMillis = delayMillis;
    }

    public SyncJobRequest(SyncJobRequest jobRequest) {
        this.networkType = jobRequest.networkType;
        this.action = jobRequest.action;
        this.delayMillis = jobRequest.delayMillis;
    }

}
