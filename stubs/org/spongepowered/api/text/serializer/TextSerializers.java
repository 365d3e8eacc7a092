/* Stand-in for SpongeAPI 7, the host's API: a real server brings its own. Only what Tab Changer calls. */
package org.spongepowered.api.text.serializer;

public final class TextSerializers {

    public static final FormattingCodeTextSerializer FORMATTING_CODE = new FormattingCodeTextSerializer('&');
}
