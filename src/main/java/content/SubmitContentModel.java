package content;

import java.util.ArrayList;
import java.util.List;

/**
 * Content being submitted: the content it belongs to, the selected local media and, per selected image, its uploaded
 * image.
 */
public class SubmitContentModel {
    public String contentId;
    public String contentType;
    public String description;
    public List<String> selectedContentPaths = new ArrayList<>();
    public List<ImageModel> imageModels = new ArrayList<>();

    public static class ImageModel {
        public String path;
        private String publicUrl;

        public String getPublicUrl() {
            return publicUrl;
        }

        public void setPublicUrl(String publicUrl) {
            this.publicUrl = publicUrl;
        }
    }
}
