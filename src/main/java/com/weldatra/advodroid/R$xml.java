/*
 * Maps XML resource names to seventeen int identifiers, numbered consecutively from 2132017152 in
 * declaration order. Being constant variables, they are compiled into any class that reads them,
 * so callers keep the old number until rebuilt.
 */
package com.weldatra.advodroid;

public final class R$xml {
        /**
         * The only constructor is private, leaving the class as a holder of static fields.
         */
        private R$xml() {
        }

        public static final int app_restrictions = 2132017152;

        public static final int assistant_inbox_medium_widget_info = 2132017153;

        public static final int assistant_inbox_small_widget_info = 2132017154;

        public static final int assistant_inbox_widget_info = 2132017155;

        public static final int file_provider_path = 2132017156;

        public static final int image_share_filepaths = 2132017157;

        public static final int locales_config = 2132017158;

        public static final int preferences = 2132017159;

        public static final int scene_content_list_toolbar = 2132017160;

        public static final int scene_explore_toolbar = 2132017161;

        public static final int scene_profile_toolbar = 2132017162;

        public static final int scene_services_toolbar = 2132017163;

        public static final int standalone_badge = 2132017164;

        public static final int standalone_badge_gravity_bottom_end = 2132017165;

        public static final int standalone_badge_gravity_bottom_start = 2132017166;

        public static final int standalone_badge_gravity_top_start = 2132017167;

        /**
         * Last of the sequence at 2132017168, which is 16 above app_restrictions at 2132017152.
         */
        public static final int standalone_badge_offset = 2132017168;
    }
