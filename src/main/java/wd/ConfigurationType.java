/*
 * Content states; the publish check returns SUBMIT or PUBLISH.
 */
package wd;

public enum ConfigurationType {
    ARCHIVE, DRAFT, UNKNOWN, SUBMIT, PUBLISH
}
