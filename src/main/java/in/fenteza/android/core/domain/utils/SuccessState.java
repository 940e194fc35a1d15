/*
 * Result holding the loaded data; equality, hash and text all come from data alone, and data may
 * be null.
 */
package in.fenteza.android.core.domain.utils;

public final class SuccessState<T> extends Result<T> {

    public final T data;

    public SuccessState(T data) {
        this.data = data;

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SuccessState)) {
            return false;
        } else {
            SuccessState success = (SuccessState) other;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.data, success.data);
        }
    }

    @Override
    public int hashCode() {
        // Null data hashes to 0, and equals treats two null data values as equal.
        return this.data == null ? 0 : this.data.hashCode();
    }

    @Override
    public String toString() {
        return "Success(data=" + this.data + ')';
    }

}
