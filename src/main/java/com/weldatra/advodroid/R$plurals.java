/*
 * Maps plural resource names to twelve int identifiers, numbered consecutively from 2131689472
 * through 2131689483 in declaration order. As constant variables they are inlined into reading
 * classes, so changed values reach callers only on recompilation.
 */
package com.weldatra.advodroid;

public final class R$plurals {
        /**
         * Private and empty, so no instance can be created.
         */
        private R$plurals() {
        }

        public static final int days = 2131689472;

        public static final int days_only = 2131689473;

        public static final int exo_controls_fastforward_by_amount_description = 2131689474;

        public static final int exo_controls_rewind_by_amount_description = 2131689475;

        public static final int followed = 2131689476;

        public static final int follower = 2131689477;

        public static final int hours = 2131689478;

        public static final int hours_only = 2131689479;

        public static final int minutes = 2131689480;

        public static final int minutes_only = 2131689481;

        public static final int mtrl_badge_content_description = 2131689482;

        public static final int view_count_text = 2131689483;
    }
