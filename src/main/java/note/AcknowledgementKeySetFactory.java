/*
 * Supplies a fixed string key that names the acknowledgement view model.
 */
package note;

public final class AcknowledgementKeySetFactory {
    public static String provideAcknowledgementViewModelKey() {
        return "com.weldatra.advodroid.note.AcknowledgementViewModel";
    }
}
