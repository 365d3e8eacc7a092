/*
 * Turns strings with & formatting codes into Sponge Text, so "&cHi" becomes a red "Hi".
 */
package com.brilanix.tabchanger.logger;

import org.spongepowered.api.text.Text;
import org.spongepowered.api.text.serializer.TextSerializers;

public class TCUtil {

    public static Text toText(String str) {
        return TextSerializers.FORMATTING_CODE.deserialize(str);
    }

}
