/*
 * Supplies a fixed string key that names the post detail view model.
 */
package postdetail;

public final class PostDetailKeySetFactory {
    public static String providePostDetailViewModelKey() {
        return "com.weldatra.advodroid.ui.common.overflowmenu.fragments.PostDetailViewModel";
    }
}
