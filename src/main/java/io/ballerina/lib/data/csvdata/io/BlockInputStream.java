package io.ballerina.lib.data.csvdata.io;

import io.ballerina.lib.data.csvdata.CsvException;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.io.InputStream;

/**
 * The bytes of a Ballerina stream of byte blocks, fetched one block at a time through the next
 * method of the stream's iterator object; a read never waits for more than one block.
 */
public final class BlockInputStream extends InputStream {
    private static final Object[] NO_ARGUMENTS = new Object[0];
    private final BObject iterator;
    /**
     * Must be set before any read or close, because the iterator calls run on it.
     */
    private Strand strand;
    private byte[] block = new byte[0];
    private int position;
    private boolean ended;
    private boolean closed;

    public BlockInputStream(BObject iterator) {
        this.iterator = iterator;
    }

    public void setStrand(Strand strand) {
        this.strand = strand;
    }

    @Override
    public int read() {
        byte[] one = new byte[1];
        // Masked so that a byte 0xFF reads as 255, not as the end marker -1.
        return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
    }

    /**
     * An error from the stream fails the read with that error's message.
     */
    @Override
    public int read(byte[] buffer, int offset, int length) {
        // A zero-length read fetches no block.
        if (length == 0) {
            return 0;
        }
        // Loops past empty blocks; once next has returned nil, ended keeps it from being called
        // again.
        while (position >= block.length) {
            if (ended) {
                return -1;
            }
            Object next = iterator.call(strand, "next", NO_ARGUMENTS);
            if (next instanceof BError error) {
                throw new CsvException("cannot read the CSV stream: " + error.getMessage(), 0, 0, error);
            }
            if (next == null) {
                ended = true;
                return -1;
            }
            // Each block is a record whose value field holds the bytes.
            block = ((ArrayValue) ((MapValue<?, ?>) next).get(StringUtils.fromString("value"))).getBytes();
            position = 0;
        }
        // Returns at most the rest of the current block; for example, a 10-byte request with 3
        // bytes left returns 3.
        int count = Math.min(length, block.length - position);
        System.arraycopy(block, position, buffer, offset, count);
        position += count;
        return count;
    }

    /**
     * Closes the stream once, through its iterator object's close method.
     */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        // Set before the call, so a failing close is not retried.
        closed = true;
        Object result = iterator.call(strand, "close", NO_ARGUMENTS);
        if (result instanceof BError error) {
            throw new CsvException("cannot close the CSV stream: " + error.getMessage(), 0, 0, error);
        }
    }
}
