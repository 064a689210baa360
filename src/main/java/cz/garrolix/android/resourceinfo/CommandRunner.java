/*
 * Starts a command through Runtime.exec, reads its standard output line by line until the stream
 * ends, then waits for the process to finish; an I/O failure or an interruption is rethrown
 * wrapped in CommandException.
 */
package cz.garrolix.android.resourceinfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.inject.Inject;

/**
 * Runs a shell command and returns what it printed.
 */
public class CommandRunner {

    @Inject
    public CommandRunner() { }

    public String run(String command) throws CommandException {
        try {
            Process process = Runtime.getRuntime().exec(command);
            StringBuilder output = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Each line gets its own trailing newline, so the lines "a" and "b" return
                    // "a\nb\n", and no output returns an empty string.
                    output.append(line).append('\n');
                }
            }
            process.waitFor();
            return output.toString();
        } catch (IOException | InterruptedException e) {
            throw new CommandException(e);
        }
    }
}
