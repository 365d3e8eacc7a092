/* Stand-in for SpongeAPI 7, the host's API: a real server brings its own. Only what Tab Changer calls. */
package org.spongepowered.api.text.serializer;

import java.util.ArrayList;
import java.util.List;

import org.spongepowered.api.text.Text;

/** Reads codes such as &c (a colour), &l (a style) and &r (reset) into runs of Text. */
public class FormattingCodeTextSerializer {

    private static final String CODES = "0123456789abcdefklmnor";
    private static final String[] NAMES = {"black", "dark_blue", "dark_green", "dark_aqua", "dark_red", "dark_purple",
            "gold", "gray", "dark_gray", "blue", "green", "aqua", "red", "light_purple", "yellow", "white",
            "obfuscated", "bold", "strikethrough", "underline", "italic"};

    private final char code;

    /**
     * Any character can serve as the code here; in Sponge this serializer is an interface reached
     * through TextSerializers.formattingCode, not built with a constructor.
     */
    public FormattingCodeTextSerializer(char code) {
        this.code = code;
    }

    public Text deserialize(String input) {
        List<Text.Run> runs = new ArrayList<>();
        String colour = null;
        List<String> styles = new ArrayList<>();
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            int index = i + 1 < input.length() && input.charAt(i) == code
                    ? CODES.indexOf(Character.toLowerCase(input.charAt(i + 1))) : -1;
            if (index < 0) {
                content.append(input.charAt(i));
                continue;
            }
            addRun(runs, colour, styles, content);
            content.setLength(0);
            i++;
            if (index < 16) {
                // A colour also ends the styles before it.
                colour = NAMES[index];
                styles.clear();
            } else if (index < 21) {
                if (!styles.contains(NAMES[index])) {
                    styles.add(NAMES[index]);
                }
            } else {
                colour = null;
                styles.clear();
            }
        }
        addRun(runs, colour, styles, content);
        return new Text(runs);
    }

    private static void addRun(List<Text.Run> runs, String colour, List<String> styles, StringBuilder content) {
        if (content.length() == 0) {
            return;
        }
        List<String> format = new ArrayList<>();
        if (colour != null) {
            format.add(colour);
        }
        format.addAll(styles);
        runs.add(new Text.Run(format, content.toString()));
    }
}
