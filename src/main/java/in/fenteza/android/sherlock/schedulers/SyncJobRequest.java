package in.fenteza.android.sherlock.schedulers;

public final class SyncJobRequest {

    public int networkType;

    public int action;

    public long delayMillis;

    /**
     * Copies all three fields one by one; a null argument throws NullPointerException.
     */
    public SyncJobRequest(SyncJobRequest jobRequest) {
        this.networkType = jobRequest.networkType;
        this.action = jobRequest.action;
        this.delayMillis = jobRequest.delayMillis;
    }

}
