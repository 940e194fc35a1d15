/*
 * Incrementally parses a ZIP local file header from data that arrives in chunks of any size.
 * Method a copies bytes into the buffer a, first the fixed 30-byte part and then the full header
 * including the name and extra field. Method b returns what was parsed as a w and resets the state
 * for the next entry. Callers feed chunks to a until it stops returning -1, then call b. Calling b
 * early yields a partial entry with its fourth argument set to true and leaves the state in place.
 */
package com.google.android.play.core.assetpacks;

import java.util.Arrays;

public final class a1 {
    // header buffer
    public byte[] a = new byte[4096];
    // bytes buffered so far
    public int b = 0;
    // compression method
    public int g = -1;
    // compressed size
    public long d = -1;
    // file name
    public String i = null;
    // full header length (fixed part, name and extra field)
    public int f = 30;
    // set when the signature is not a local file header
    public boolean h = false;
    // file name length
    public int e_2 = -1;
    // signature
    public long c = -1;

    /**
     * Fills the buffer up to length. It returns 0 if length is already reached, -1 if the input
     * ran out first (all available bytes were then consumed), and otherwise the count consumed.
     * For example, with length 30, 10 buffered and 50 available, it copies 20 and returns 20.
     */
    public final int c(int length, byte[] bytes, int offset, int available) {
        int filled = this.b;
        if (filled >= length) {
            return 0;
        }
        int count = Math.min(available, length - filled);
        System.arraycopy(bytes, offset, this.a, this.b, count);
        this.b += count;
        if (this.b < length) {
            return -1;
        }
        return count;
    }

    /**
     * Returns the bytes consumed from this chunk, or -1 when the whole chunk went into the buffer
     * and the header is still incomplete.
     */
    public final int a(byte[] bytes, int offset, int length) {
        int headerRead = c(30, bytes, offset, length);
        if (headerRead == -1) {
            return -1;
        }
        // The signature is decoded only once per entry, after the first 30 bytes are present.
        if (this.c == -1) {
            byte[] buffer = this.a;
            int low = com.bumptech.glide.e.r(0, buffer);
            this.c = (com.bumptech.glide.e.r(2, buffer) << 16 | low) & 0xffffffffL;
            // local file header signature
            if (this.c == 67324752L) {
                this.h = false;
                byte[] header = this.a;
                int sizeLow = com.bumptech.glide.e.r(18, header);
                this.d = (com.bumptech.glide.e.r(20, header) << 16 | sizeLow) & 0xffffffffL;
                this.g = com.bumptech.glide.e.r(8, this.a);
                this.e_2 = com.bumptech.glide.e.r(26, this.a);
                int extraLength = com.bumptech.glide.e.r(28, this.a);
                // For example, a name length of 10 and an extra length of 4 give a full header of
                // 44 bytes.
                this.f = this.e_2 + 30 + extraLength;
                int capacity = this.a.length;
                // Doubles the capacity until the full header fits; a 5000-byte header grows the
                // buffer from 4096 to 8192.
                if (capacity < this.f) {
                    do {
                        capacity += capacity;
                    } while (capacity < this.f);
                    this.a = Arrays.copyOf(this.a, capacity);
                }
            } else {
                // For any other signature f stays 30, so only the fixed part is buffered and no
                // name is read.
                this.h = true;
            }
        }
        // The second fill starts after whatever the first one consumed; headerRead is 0 once the
        // fixed part is already buffered.
        int bodyRead = c(this.f, bytes, offset + headerRead, length - headerRead);
        if (bodyRead == -1) {
            return -1;
        }
        if (!this.h && this.i == null) {
            // The name starts right after the 30-byte fixed part and is decoded with the platform
            // default charset.
            this.i = new String(this.a, 30, this.e_2);
        }
        return headerRead + bodyRead;
    }

    public final w b() {
        int filled = this.b;
        int headerLength = this.f;
        // On an incomplete header this returns a copy of what is buffered without resetting, so
        // feeding can continue.
        if (filled < headerLength) {
            return new w(this.i, this.d, this.g, true, this.h, Arrays.copyOf(this.a, filled));
        }
        w entry = new w(this.i, this.d, this.g, false, this.h, Arrays.copyOf(this.a, headerLength));
        // Resets every field to its initial value except the buffer, which keeps any capacity it
        // grew to.
        this.b = 0;
        this.e_2 = -1;
        this.c = -1L;
        this.h = false;
        this.f = 30;
        this.d = -1L;
        this.g = -1;
        this.i = null;
        return entry;
    }
}
