package io.ballerina.lib.data.csvdata;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Splits CSV text into rows of texts, reading on demand. A line that begins with the comment
 * character and an empty line are skipped; a value that begins with the text enclosure keeps
 * delimiters and line breaks, and a doubled enclosure in it is one literal; the character after
 * the escape character is literal.
 */
final class CsvReader {
    /**
     * Below the end-of-input value -1, so the slot can also hold a pushed-back -1.
     */
    private static final int NONE = -2;
    private final Reader in;
    private final CsvConfig config;
    /**
     * Holds every character read for the current row, enclosures, escapes and terminator included;
     * lastRowText cuts off the terminator.
     */
    private final StringBuilder raw = new StringBuilder();
    private int pushedBack = NONE;
    private int terminatorLength;

    CsvReader(Reader in, CsvConfig config) {
        this.in = in;
        this.config = config;
    }

    /**
     * Returns the next row, or null at the end of the input.
     */
    List<String> next() {
        try {
            while (true) {
                // Reset for each line, so a skipped comment or empty line leaves nothing behind
                // for lastRowText.
                raw.setLength(0);
                terminatorLength = 0;
                int c = read();
                if (c < 0) {
                    return null;
                }
                // The comment character counts only as a line's first character; anywhere else it
                // is data.
                if (c == config.comment) {
                    while (c >= 0 && !endsLine(c)) {
                        c = read();
                    }
                    continue;
                }
                if (endsLine(c)) {
                    continue;
                }
                return readRow(c);
            }
        } catch (IOException e) {
            throw new CsvException("cannot read the CSV input: " + e.getMessage());
        }
    }

    private List<String> readRow(int c) throws IOException {
        List<String> values = new ArrayList<>();
        StringBuilder value = new StringBuilder();
        boolean enclosed = false;
        boolean started = false;
        for (; c >= 0; c = read()) {
            // Tested before the enclosure, so an escape also works inside an enclosed value; an
            // escape as the last character of the input adds nothing.
            if (c == config.escapeChar) {
                int literal = read();
                if (literal >= 0) {
                    value.append((char) literal);
                }
                started = true;
            } else if (enclosed) {
                if (c != config.textEnclosure) {
                    value.append((char) c);
                } else if ((c = read()) == config.textEnclosure) {
                    value.append((char) c);
                } else {
                    enclosed = false;
                    unread(c);
                }
            } else if (c == config.textEnclosure && !started) {
                enclosed = true;
                started = true;
            } else if (c == config.delimiter) {
                values.add(value.toString());
                value.setLength(0);
                started = false;
            } else if (endsLine(c)) {
                break;
            } else {
                value.append((char) c);
                started = true;
            }
        }
        // Always adds the last value, so "a," gives ["a", ""], and a row that ends at the end of
        // input without a terminator keeps its value.
        values.add(value.toString());
        return values;
    }

    /**
     * The text of the last row, without its line terminator.
     */
    String lastRowText() {
        // For example, "Bob,old\r\n" with CRLF gives "Bob,old"; a row ended by the end of input
        // has terminatorLength 0.
        return raw.substring(0, raw.length() - terminatorLength);
    }

    /**
     * An LF ends a line when LF is a terminator; a CR ends one only when an LF follows it and CRLF
     * is a terminator.
     */
    private boolean endsLine(int c) throws IOException {
        if (c == '\n' && config.lfEndsLine) {
            terminatorLength = 1;
            return true;
        }
        // A lone CR is data; the character peeked after it is pushed back.
        if (c == '\r' && config.crlfEndsLine) {
            int next = read();
            if (next == '\n') {
                terminatorLength = 2;
                return true;
            }
            unread(next);
        }
        return false;
    }

    private int read() throws IOException {
        // A pushed-back character is appended to raw again, because unread removed it.
        int c = pushedBack == NONE ? in.read() : pushedBack;
        pushedBack = NONE;
        if (c >= 0) {
            raw.append((char) c);
        }
        return c;
    }

    /**
     * There is one slot; each unread is followed by a read before the next unread.
     */
    private void unread(int c) {
        pushedBack = c;
        if (c >= 0) {
            raw.setLength(raw.length() - 1);
        }
    }
}
