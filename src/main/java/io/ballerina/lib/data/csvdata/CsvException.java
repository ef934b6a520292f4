package io.ballerina.lib.data.csvdata;

/**
 * A failure of the CSV engine, at a 1-based data row and column of the input (0 when it has none).
 */
public class CsvException extends RuntimeException {
    /**
     * Row and column are 1-based; 0 means the failure has none.
     */
    final long row;
    final long column;

    public CsvException(String message, long row, long column, Throwable cause) {
        super(message, cause);
        this.row = row;
        this.column = column;
    }

    CsvException(String message, long row, long column) {
        this(message, row, column, null);
    }

    CsvException(String message) {
        this(message, 0, 0, null);
    }

    /**
     * The message with the row and column it names, as the module's error carries it.
     */
    String describe() {
        if (row == 0) {
            return getMessage();
        }
        // E.g. 'bad value at row 3, column 2'; a column of 0 drops the column part.
        return getMessage() + " at row " + row + (column == 0 ? "" : ", column " + column);
    }
}
