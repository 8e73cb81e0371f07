package app.ui;

/**
 * The one place that reads the "novena.server" setting (a system property such as
 * http://127.0.0.1:8080): when set, the app's server URLs keep their path and go to that server
 * instead; when unset, they stay as written.
 */
public final class ServerSettings {
    private ServerSettings() {
    }

    public static String url(String url) {
        String server = System.getProperty("novena.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("//") + 2);
        return server + (path < 0 ? "" : url.substring(path));
    }
}
