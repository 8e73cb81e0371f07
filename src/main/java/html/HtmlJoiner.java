package html;

/**
 * Starts an HTML page builder from its first fragments.
 */
public final class HtmlJoiner {
    private HtmlJoiner() {
    }

    /**
     * Parts are appended in order; no parts gives an empty builder, and a null part appends
     * "null".
     */
    public static StringBuilder join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
