/*
 * Implements a CSV record stream object whose only state is a closed flag. next and close hand the
 * work to the external functions in csv_stream, and set the flag once the stream has ended or has
 * been closed without error. After that, both return null without calling out again. Runtime
 * callers reach the methods by name through call, and reach the flag through get and set, which
 * accept only the key isClosed. $init$ must run before use, since it stores false in the flag and
 * then calls init.
 */
package ballerina.data_0046csv._0.values;

import ballerina.data_0046csv._0.constants.strings.StringConstants;
import ballerina.data_0046csv._0.csv_stream;

import io.ballerina.runtime.api.values.BObject;

/**
 * {@link $CsvRecordStream} Value class of type definition :ballerina/data.csv:0:CsvRecordStream.
 * 
 */
public class $CsvRecordStream extends io.ballerina.runtime.internal.values.AbstractObjectValue implements BObject {
    /**
     * Backing store for the isClosed field; next and close read and write it through get and set
     * by name rather than directly.
     */
    boolean isClosed;
    public java.util.concurrent.locks.ReentrantLock $lock = new java.util.concurrent.locks.ReentrantLock();

    /**
     * A null from externNextCsvRecord is treated as the end of the stream. For a two-record
     * source, calls one and two return records, call three returns null and marks the stream
     * closed, and call four returns null without reaching the extern.
     */
    public java.lang.Object next(io.ballerina.runtime.internal.scheduling.Strand strand) {
        java.lang.Object returnVal = null;
        boolean isClosed = (boolean) this.get(StringConstants.IS_CLOSED);
        if (isClosed) {
            return returnVal;
        }
        returnVal = csv_stream.externNextCsvRecord(strand, this);
        if (returnVal == null) {
            this.set(StringConstants.IS_CLOSED, true);
        }
        return returnVal;
    }

    /**
     * A non-null result from externCloseCsvStream is checked as an error and returned with the
     * flag left false, so close can be called again; only a null result marks the stream closed.
     */
    public java.lang.Object close(io.ballerina.runtime.internal.scheduling.Strand strand) {
        java.lang.Object returnVal = null;
        boolean isClosed = (boolean) this.get(StringConstants.IS_CLOSED);
        if (isClosed) {
            return returnVal;
        }
        returnVal = csv_stream.externCloseCsvStream(strand, this);
        if (returnVal == null) {
            this.set(StringConstants.IS_CLOSED, true);
        } else {
            return (io.ballerina.runtime.internal.values.ErrorValue) io.ballerina.runtime.internal.TypeChecker.checkCast(returnVal, io.ballerina.runtime.api.types.PredefinedTypes.TYPE_ERROR);
        }
        io.ballerina.runtime.internal.TypeChecker.checkCast(returnVal, io.ballerina.runtime.api.types.PredefinedTypes.TYPE_NULL);
        return null;
    }

    /**
     * Uses setOnInitialization so the flag is written without the update check that set applies,
     * then runs init through call.
     */
    public java.lang.Object $init$(io.ballerina.runtime.internal.scheduling.Strand strand) {
        this.setOnInitialization(StringConstants.IS_CLOSED, false);
        return this.call(strand, "init", new java.lang.Object[0]);
    }

    public java.lang.Object init(io.ballerina.runtime.internal.scheduling.Strand strand) {
        return null;
    }

    public $CsvRecordStream(io.ballerina.runtime.api.types.Type type) {
        super(type);
    }

    /**
     * Any name other than the four listed raises a Ballerina error instead of returning.
     */
    @Override
    public java.lang.Object call(io.ballerina.runtime.internal.scheduling.Strand strand, java.lang.String methodName, java.lang.Object[] args) {
        switch(methodName) {
            case "init":
                return this.init(strand);
            case "next":
                return this.next(strand);
            case "close":
                return this.close(strand);
            case "$init$":
                return this.$init$(strand);
        }
        throw new io.ballerina.runtime.internal.values.ErrorValue(io.ballerina.runtime.api.utils.StringUtils.fromString("No such method: " + methodName));
    }

    @Override
    public java.lang.Object get(io.ballerina.runtime.api.values.BString fieldName) {
        return this.get(fieldName.getValue());
    }

    public java.lang.Object get(java.lang.String fieldName) {
        switch(fieldName) {
            case "isClosed":
                return this.isClosed;
        }
        throw new io.ballerina.runtime.internal.values.ErrorValue(io.ballerina.runtime.api.utils.StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(io.ballerina.runtime.api.values.BString fieldName, java.lang.Object value) {
        java.lang.String fieldNameStr = fieldName.getValue();
        checkFieldUpdate(fieldNameStr, value);
        this.set(fieldNameStr, fieldName, value);
    }

    protected void set(java.lang.String fieldName, io.ballerina.runtime.api.values.BString fieldNameBString, java.lang.Object value) {
        switch(fieldName) {
            case "isClosed":
                this.isClosed = ((java.lang.Boolean) value);
                return;
        }
        throw new io.ballerina.runtime.internal.values.ErrorValue(io.ballerina.runtime.api.utils.StringUtils.fromString("No such field: " + fieldName));
    }

    public void setOnInitialization(io.ballerina.runtime.api.values.BString fieldName, java.lang.Object initialValue) {
        this.set(fieldName.getValue(), fieldName, initialValue);
    }

}
