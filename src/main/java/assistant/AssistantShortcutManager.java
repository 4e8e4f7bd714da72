/*
 * Fetches an assistant's landing cards on the io scheduler and replaces the app's dynamic
 * shortcuts with one shortcut per card, up to the per-activity limit. Each shortcut opens the
 * app's launch intent, with the card id in EXTRA_CARD_ID.
 */
package assistant;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import cards.LandingCard;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import logging.Logger;

/**
 * Publishes the assistant's landing cards as the app's dynamic shortcuts; each starts the app naming its card.
 */
public class AssistantShortcutManager {
    /**
     * The intent extra key that carries the chosen card's id.
     */
    public static final String EXTRA_CARD_ID = "assistant_card_id";

    @Inject
    public AssistantRepository assistantRepository;

    public AssistantShortcutManager() {
        GraphInjection.injectFromApplication(this);
    }

    public Disposable update(Context context, String assistantId) {
        // The application context is used so the subscription does not hold on to the context
        // passed in.
        Context app = context.getApplicationContext();
        // There is no observeOn, so setDynamicShortcuts runs on the io thread. It replaces every
        // existing dynamic shortcut, and an empty card list clears them all.
        return assistantRepository.fetchLandingCardList(assistantId)
                .subscribeOn(Schedulers.io())
                .subscribe(cards -> ShortcutManagerCompat.setDynamicShortcuts(app, shortcuts(app, cards)), Logger::logError);
    }

    private static List<ShortcutInfoCompat> shortcuts(Context context, List<LandingCard> cards) {
        List<ShortcutInfoCompat> shortcuts = new ArrayList<>();
        for (LandingCard card : cards) {
            // Stops once the per-activity maximum is reached: with a maximum of 4 and six cards,
            // only the first four get shortcuts.
            if (shortcuts.size() == ShortcutManagerCompat.getMaxShortcutCountPerActivity(context)) break;
            Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                    .putExtra(EXTRA_CARD_ID, card.id);
            // The card id becomes the shortcut id, and also the label when the title is null or
            // empty.
            shortcuts.add(new ShortcutInfoCompat.Builder(context, card.id)
                    .setShortLabel(card.title == null || card.title.isEmpty() ? card.id : card.title)
                    .setIntent(open)
                    .build());
        }
        return shortcuts;
    }
}
