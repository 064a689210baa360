/*
 * Runs mpstat through CommandRunner, taking one one-second sample for every CPU, and returns its
 * text output. runTrimAverage cuts off the summary block that starts at "Average:".
 */
package cz.garrolix.android.resourceinfo;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MpstatWrapper {

    private final CommandRunner mCommandRunner;

    @Inject
    public MpstatWrapper(CommandRunner commandRunner) {
        mCommandRunner = commandRunner;
    }

    public String run() throws CommandException {
        return mCommandRunner.run("mpstat -P ALL 1 1");
    }

    public String runTrimAverage() throws CommandException {
        String cpuInfo = run();

        // If there is no "Average:" marker, the output is returned unchanged. Otherwise everything
        // before the first marker is kept and whitespace is trimmed from both ends.
        int index = cpuInfo.indexOf("Average:");
        if (index == -1) {
            return cpuInfo;
        }

        return cpuInfo.substring(0, index).trim();
    }
}
