package richeditor;

/** Asked to show the link dialog when a link in the editor is tapped; href and title are the link's. */
public interface LinkDialogListener {
    void onShowLinkDialog(String href, String title);
}
