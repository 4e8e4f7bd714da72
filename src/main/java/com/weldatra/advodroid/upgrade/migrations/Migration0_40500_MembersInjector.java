/*
 * Assigns the supplied ContentRepository to a Migration0_40500's programsRepository field, which
 * migrate() then reads.
 */
package com.weldatra.advodroid.upgrade.migrations;

import app.program.data.ContentRepository;

public final class Migration0_40500_MembersInjector {
    public static void injectProgramsRepository(Migration0_40500 instance, ContentRepository contentRepository) {
        instance.programsRepository = contentRepository;
    }
}
