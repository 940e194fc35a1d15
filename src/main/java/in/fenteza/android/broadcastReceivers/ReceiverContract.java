package in.fenteza.android.broadcastReceivers;

/**
 * Empty marker interface with no methods, so implementers owe nothing.
 */
public interface ReceiverContract {
}
