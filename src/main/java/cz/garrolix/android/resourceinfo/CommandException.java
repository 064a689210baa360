package cz.garrolix.android.resourceinfo;

/**
 * A shell command could not be run or its output read.
 */
public class CommandException extends Exception {
    public CommandException(Throwable cause) {
        super(cause);
    }
}
