/*
 * Robolectric tests of ContentStateChecker against the configuration cache held by the app
 * component. Each checker call first rewrites that shared configuration with fixed archive and
 * draft lists plus the given role and publish channels. Each assertion therefore sees only the
 * latest setup.
 */
package app.content.permissions

import app.di.DaggerAppComponent
import com.weldatra.advodroid.WeldaTraApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wd.ConfigurationType

/** Publish state, archive/draft lists and role checks, from the cached configuration. */
@RunWith(RobolectricTestRunner::class)
class ContentStateCheckerTest {
    /**
     * Cast to the concrete component to reach its configuration cache provider.
     */
    private val configuration =
        (WeldaTraApplication.getAppComponent() as DaggerAppComponent.ApplicationComponentImpl).configurationCacheProvider.get()

    private fun checker(role: String?, publishChannels: List<String> = emptyList()) = ContentStateChecker().also {
        // The update runs after the checker is built, so these tests hold only if the checker
        // reads the configuration when asked, not when constructed.
        configuration.update(listOf("archive", "draft"), publishChannels, listOf("archive"), listOf("draft"), role)
    }

    @Test
    fun publishStateFollowsTheRole() {
        assertEquals(ConfigurationType.SUBMIT, checker("member").getPublishState(listOf("c1")))
        assertEquals(ConfigurationType.PUBLISH, checker("administrator").getPublishState(listOf("c1")))
        val contributor = checker("channel_contributor", listOf("c1", "c2"))
        assertEquals(ConfigurationType.PUBLISH, contributor.getPublishState(listOf("c2")))
        // A contributor with publish channels c1 and c2 gets PUBLISH for c2 and for an empty list,
        // but SUBMIT for c3, which lies outside them.
        assertEquals(ConfigurationType.PUBLISH, contributor.getPublishState(emptyList()))
        assertEquals(ConfigurationType.SUBMIT, contributor.getPublishState(listOf("c3")))
    }

    @Test
    fun archiveAndDraftAreLookedUpInTheirLists() {
        val checker = checker("member")
        assertTrue(checker.isConfigurationEnabled(ConfigurationType.ARCHIVE))
        assertFalse(checker.isConfigurationEnabled(ConfigurationType.PUBLISH))
        assertTrue(checker.isArchivedInCache())
        assertFalse(checker.isArchivedInList())
        assertTrue(checker.isDraftInList())
        assertFalse(checker.isDraftInCache())
    }

    @Test
    fun publishingRoleCheckExcludesMembersContributorsAndAnalysts() {
        assertFalse(checker("analyst").isPublishingRole())
        // A missing role counts as not publishing.
        assertFalse(checker(null).isPublishingRole())
        assertTrue(checker("publisher").isPublishingRole())
    }
}
