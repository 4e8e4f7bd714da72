package app.carousel;

import app.onboarding.cards.CtaCard;

/** A channel shown inside a carousel card. */
public class CarouselChannelCard extends CtaCard {
}
