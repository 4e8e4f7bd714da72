/*
 * Exercises the AssistantRepository from the app graph against a StandInServer, with a fresh
 * server and sign-in for each test. It covers search, landing cards, paging, the inbox, stored
 * commands and buttons, saved messages observed as LiveData, the updated_since parameter, error
 * mapping, services, counters and bootstrap actions. Single results are taken with await. Stored
 * LiveData is read through latest, which waits for a value that meets a condition, because the
 * repository writes to storage asynchronously.
 */
package assistant

import androidx.lifecycle.LiveData
import cards.LandingCard
import com.google.gson.Gson
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapRedux
import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse
import com.weldatra.igec.android.googleplay.R
import io.reactivex.Single
import items.ListItem
import network.NetworkException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import testing.await
import testing.graph
import testing.signIn
import testing.startServer
import testing.waitFor
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class AssistantDataTest {
    private lateinit var server: StandInServer
    private lateinit var repository: AssistantRepository

    @Before
    fun setUp() {
        server = startServer()
        signIn()
        repository = graph().assistantRepositoryProvider.get()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Parses the server state's assistant.bootstrap JSON into AssistantBootStrapRedux with Gson
     * and hands it to the repository; tests that need stored actions call this first.
     */
    private fun bootstrap() = repository.bootstrap(
        Gson().fromJson(server.state.getAsJsonObject("assistant").get("bootstrap"), AssistantBootStrapRedux::class.java)).await()

    /**
     * The observer is never removed, so it stays attached for the rest of the test; value always
     * holds the latest emission, and the wait ends only once that emission satisfies done.
     */
    private fun <T> LiveData<T>.latest(done: (T) -> Boolean): T {
        var value: T? = null
        observeForever { value = it }
        waitFor { value != null && done(value!!) }
        return value!!
    }

    /**
     * Assumes every card is a ListItem holding an AssistantInboxItem; any other card throws
     * ClassCastException.
     */
    private fun titles(cards: List<*>) = cards.map { ((it as ListItem<*>).data as AssistantInboxItem).inboxItemText }

    @Test
    fun searchFindsItemsSorted() {
        val items = repository.searchItems("travel", "assistant", "12", "SEARCH", "title").await()
        assertEquals(listOf("Travel expenses form", "Travel policy"), items.map { it.title })
        // The search term is sent as the query parameter "query" of the last request.
        assertEquals("travel", server.requests.last().query("query"))
    }

    @Test
    fun landingCardsKeepTheServerTotal() {
        // With per_page set to 1, one item comes back, while the card's totalItems keeps the
        // server's total of 2.
        val card = LandingCard("TODO", "todo", hashMapOf("per_page" to "1"))
        val items = repository.fetchLandingCards(card, card.params).await()
        assertEquals(listOf("Complete your profile"), items.map { it.title })
        assertEquals(2, card.totalItems.get())
    }

    @Test
    fun pagedDataWritesThePageIntoTheCallersParams() {
        val params = HashMap<String, String>()
        // The caller's map is changed in place: page 3 is written into it as the string "3".
        val response = repository.fetchPagedData("NOTIFICATIONS", 3, params).await()
        assertEquals("3", params["page"])
        assertEquals(listOf("Notification 11", "Notification 12"), titles(response.cards))
    }

    @Test
    fun emptyInboxIsFilledWithTheStoredActions() {
        bootstrap()
        val message = repository.fetchInboxList().await().data[0]
        assertTrue(message.withEmptyInbox)
        // After bootstrap stores the actions, an empty inbox message is filled with them, so its
        // single identifier comes from the bootstrap data.
        assertEquals(listOf("12Help"), message.subject.inboxItems.map { it.identifier })
    }

    @Test
    fun commandsStoreButtonsAndAnEmptyListKeepsThem() {
        repository.fetchCommands("SEARCH").await()
        // Buttons are saved asynchronously, so this polls until fetchButton stops failing; the
        // later "NONE" fetch returns nothing and must leave the stored button in place.
        waitFor { runCatching { repository.fetchButton("ticket").blockingGet() }.isSuccess }
        repository.fetchCommands("NONE").await()
        assertEquals("Open a ticket", repository.fetchButton("ticket").blockingGet().buttonText)
        repository.reloadButtons("acme-12").await()
        assertTrue(server.requests.any { it.path == "/assistant/buttons" })
    }

    @Test
    fun fetchedMessagesAreSavedAndLaterPagesAdded() {
        // Before any sync, no updated_since is stored, so the parameters are an empty map.
        assertEquals(emptyMap<String, String>(), repository.fetchQueryParams().await())
        repository.fetchData("NOTIFICATIONS", "NOTIFICATIONS", AssistantListResponse::class.java, hashMapOf("page" to "1"), 1).await()
        assertEquals(5, repository.observeNotifications().latest { it.size == 5 }.size)
        // Page 2 adds its five messages to the five saved from page 1, giving ten, with
        // "Notification 10" last.
        repository.fetchData("NOTIFICATIONS", "NOTIFICATIONS", AssistantListResponse::class.java, hashMapOf("page" to "2"), 2).await()
        val notifications = repository.observeNotifications().latest { it.size == 10 }
        assertEquals("Notification 10", notifications.last().title)
    }

    @Test
    fun updatedSinceIsOneMillisecondAfterTheLastSync() {
        val before = System.currentTimeMillis()
        repository.fetchData("TODO", "TODO", AssistantListResponse::class.java, null, 1).await()
        // The sync time is written after the fetch completes, so this polls until a parameter
        // appears.
        waitFor { repository.fetchQueryParams().blockingGet().isNotEmpty() }
        val since = repository.fetchQueryParams().await().getValue("updated_since")
        // The pattern has a literal 'Z' but parses in the default zone, matching how the value is
        // written; a sync at 10:00:00.000 gives "10:00:00.001Z", which is why time must be
        // strictly after before and at most one millisecond past now.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getDefault() }
        val time = format.parse(since)!!.time
        assertTrue(since, Regex("""\d{4}-\d\d-\d\dT\d\d:\d\d:\d\d\.\d{3}Z""").matches(since))
        assertTrue(time > before && time <= System.currentTimeMillis() + 1)
    }

    @Test
    fun aNetworkErrorGivesNoParameterAndOtherErrorsFail() {
        // mapErrorToMessage turns a NetworkException into a value that buildUpdatedSinceSingle
        // maps to no parameters, while other errors pass through unchanged and still fail.
        val params = Single.error<String>(NetworkException(IOException("offline")))
            .onErrorResumeNext(AssistantRepositoryImpl::mapErrorToMessage)
            .flatMap(AssistantRepositoryImpl::buildUpdatedSinceSingle).blockingGet()
        assertEquals(emptyMap<String, String>(), params)
        Single.error<String>(IllegalStateException()).onErrorResumeNext(AssistantRepositoryImpl::mapErrorToMessage)
            .test().assertError(IllegalStateException::class.java)
    }

    @Test
    fun servicesAndResourcesMapToTheirRows() {
        val services = repository.fetchServices("SERVICE", 1).await().cards
        assertEquals(listOf("IT help desk", "HR questions"), titles(services))
        val resources = repository.fetchServices("RESOURCES", 1).await().cards
        // Resource cards are built with the resource row layout, not the service row.
        assertEquals(R.layout.assistant_resource_item_view, (resources[0] as ListItem<*>).layoutId)
    }

    @Test
    fun counterCountsTheListsMessages() {
        assertEquals(12, repository.fetchCounter("NOTIFICATIONS").await().count)
    }

    @Test
    fun bootstrapStoresActionsAndThePollButtonAssetIsFetchedSinceAGivenTime() {
        bootstrap()
        val action = repository.fetchAction("assets_sync").await()
        assertEquals(listOf("assistant/todo"), repository.observeDeeplinkRoutes().latest { it.isNotEmpty() }.map { it.path })
        // The action stored by bootstrap is fetched by key and used with an explicit
        // updated_since; only the "poll_no" asset comes back.
        val buttons = repository.fetchPollButtonAsset(action, mapOf("updated_since" to "2024-03-01T00:00:00.000Z")).await()
        assertEquals(listOf("poll_no"), buttons.data.map { it.assetKey })
    }
}
