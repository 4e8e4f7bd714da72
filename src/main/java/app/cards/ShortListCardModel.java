package app.cards;

import app.onboarding.cards.FeedCardBase;

public class ShortListCardModel extends FeedCardBase {
    /** Rebinds the card after its feed changed in place. */
    public void update() {
        notifyChange();
    }
}
