/* Stand-in for SpongeAPI 7, the host's API: a real server brings its own. Only what Tab Changer calls. */
package org.spongepowered.api.text;

import java.util.List;

/** Runs of content, each with its colour and styles; shows itself as, for example, "[red bold]Server Name". */
public class Text {

    private final List<Run> runs;

    public Text(List<Run> runs) {
        this.runs = runs;
    }

    @Override
    public String toString() {
        StringBuilder shown = new StringBuilder();
        for (Run run : runs) {
            if (!run.format.isEmpty()) {
                shown.append('[').append(String.join(" ", run.format)).append(']');
            }
            shown.append(run.content);
        }
        return shown.toString();
    }

    public static class Run {

        /** The colour's name, if any, then the styles' names. */
        final List<String> format;
        final String content;

        public Run(List<String> format, String content) {
            this.format = format;
            this.content = content;
        }
    }
}
