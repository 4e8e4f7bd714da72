/*
 * Holds one int identifier for a raw resource; it cannot be instantiated.
 */
package com.weldatra.advodroid;

public final class R$raw {
        private R$raw() {
        }

        public static final int firebase_common_keep = 2131755008;
    }
