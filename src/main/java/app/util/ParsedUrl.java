package app.util;

import java.util.Map;

/**
 * A "path?key=value&..." address split by OrderHelper.parseUrl: the path and its parameters.
 */
public class ParsedUrl {
    public String path;
    public Map<String, String> params;
}
