/*
 * Checks the name strings of four tracing tags, reading one through getName() and the others
 * through the name property.
 */
package app.tracing

import org.junit.Assert.assertEquals
import org.junit.Test

class TagsTest {

    @Test
    fun tagsCarryTheirNames() {
        assertEquals("http.method", Tags.HTTP_METHOD.getName())
        assertEquals("http.status_code", Tags.HTTP_STATUS_CODE.name)
        assertEquals("db.type", Tags.DB_TYPE.name)
        assertEquals("peer.service", Tags.PEER_SERVICE.name)
    }
}
