package deeplink;

/**
 * A deep link read by DeepLinkParser: what it opens (type, and the item or section after it), the program it
 * belongs to (id, slug as route, the server it came from) and where it was sent from (origin, source).
 */
public class DeepLinkModel {
    public enum DeepLinkType {
        POST, CONTENTS, APPROVAL, LOGIN, SUBMIT, ACTIVITIES, PROFILE, EXPLORE, COMMENTS, ASSISTANT, NOTIFICATIONS,
        SEARCH, ERROR
    }

    private final DeepLinkType type;
    private final String program;
    private final String route;
    private final String section;
    private final String source;
    private final String programUrl;
    private final String origin;

    public DeepLinkModel(DeepLinkType type, String program, String route, String section, String source,
                         String programUrl, String origin) {
        this.type = type;
        this.program = program;
        this.route = route;
        this.section = section;
        this.source = source;
        this.programUrl = programUrl;
        this.origin = origin;
    }

    public DeepLinkType getType() {
        return type;
    }

    public String getProgram() {
        return program;
    }

    public String getRoute() {
        return route;
    }

    /** The program to make current: its slug when the link has one, else its id. */
    public String getTarget() {
        return route != null && !route.isEmpty() ? route : program;
    }

    public String getSection() {
        return section;
    }

    public String getSource() {
        return source;
    }

    public String getProgramUrl() {
        return programUrl;
    }

    public String getOrigin() {
        return origin;
    }
}
