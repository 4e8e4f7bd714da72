package wd;

public enum UserRole {
    MEMBER, CHANNEL_CONTRIBUTOR, ANALYST, ADMINISTRATOR, PUBLISHER, PROGRAM_ADMIN, SUPERADMIN;

    /** The role named by the server ("channel_contributor", ...); an unknown or missing name is a plain member. */
    public static UserRole fromString(String name) {
        for (UserRole role : values()) {
            if (role.name().equalsIgnoreCase(name)) {
                return role;
            }
        }
        return MEMBER;
    }
}
