/* Stand-in for SpongeAPI 7, the host's API: a real server brings its own. Only what Tab Changer calls. */
package org.spongepowered.api.command.source;

import java.io.PrintStream;

import org.spongepowered.api.text.Text;

public class ConsoleSource {

    private final PrintStream out;

    public ConsoleSource(PrintStream out) {
        this.out = out;
    }

    public void sendMessage(Text message) {
        out.println(message);
    }
}
