/*
 * Returns the fixed, fully qualified SyreRenViewModel class name as a string key.
 */
package syreren;

public final class SyreRenKeySetFactory {
    public static String provideSyreRenViewModelKey() {
        return "com.weldatra.advodroid.assistantredux.SyreRenViewModel";
    }
}
