package app.permission;

/**
 * Holds information about permissions requests
 */
public class Permission {

    /**
     * Name of permission
     */
    public final String name;

    /**
     * True if permission is granted, false otherwise.
     */
    public final boolean granted;

    /**
     * True only if denied but user has not checked the "Don't ask me again" checkbox.
     */
    public final boolean shouldShowRationale;

    public Permission(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Classes are compared exactly, so a subclass instance is never equal.
        if (o == null || Permission.class != o.getClass()) {
            return false;
        }

        Permission that = (Permission) o;

        // Compares the same three fields that hashCode uses. A null name throws
        // NullPointerException here and in hashCode.
        return granted == that.granted &&
                shouldShowRationale == that.shouldShowRationale &&
                name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31, so objects that are equal always get equal
        // hashes.
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Permission{name='");
        sb.append(name).append('\'').append(", granted=");
        // The printed label differs from the field name shouldShowRationale.
        sb.append(granted).append(", shouldShowRequestPermissionRationale=");
        sb.append(shouldShowRationale);
        sb.append('}');
        return sb.toString();
    }
}
