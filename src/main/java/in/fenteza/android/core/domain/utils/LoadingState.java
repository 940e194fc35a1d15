/*
 * Result marking whether a load is in progress; two instances are equal exactly when their flags
 * match.
 */
package in.fenteza.android.core.domain.utils;

public final class LoadingState<T> extends Result<T> {

    public final boolean isLoading;

    public LoadingState(boolean isLoading) {
        this.isLoading = isLoading;

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoadingState)) {
            return false;
        } else {
            LoadingState loading = (LoadingState) other;
            return this.isLoading == loading.isLoading;
        }
    }

    @Override
    public int hashCode() {

        boolean value = this.isLoading;
        // Yields 1 for true and 0 for false, so equal flags always give equal hashes.
        return value ? value ? 1 : 0 : 0;

    }

    @Override
    public String toString() {
        return "Loading(isLoading=" + this.isLoading + ')';
    }

}
