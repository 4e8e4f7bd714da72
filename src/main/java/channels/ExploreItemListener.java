/*
 * Receives the tapped follow view together with the channel model it belongs to.
 */
package channels;

import android.view.View;

import model.ExploreModel;

public interface ExploreItemListener {
    void onFollowClicked(View view, ExploreModel exploreModel);
}
