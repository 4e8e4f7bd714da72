/*
 * Tests the feed's card models against StandInServer, with session s1 and program p1 set.
 * OnboardingCard builds one answer model for each known question type, checks that all answers are
 * filled, posts them, and shows server field errors. The welcome video card dismisses its feed,
 * and CtaCard opens a channel through DeeplinkHandler and records the tap. The static bind methods
 * of CtaCard and CarouselImageCard set up image views. Server effects are read from its JSON state
 * and request log after waitFor.
 */
package app.onboarding.cards

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import app.di.AppSession
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.segment.analytics.Analytics
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.api.model.feed.ImageUrl
import com.weldatra.advodroid.api.model.questions.Questions
import com.weldatra.advodroid.deeplinking.DeeplinkHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.online
import testing.startServer
import testing.waitFor

/** The feed's card models: onboarding questions, the welcome video, a CTA channel card, carousel images. */
@RunWith(RobolectricTestRunner::class)
class FeedCardsTest {
    private lateinit var server: StandInServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = startServer()
        AppSession.setSessionId("s1")
        AppSession.setProgramId("p1")
        online()
    }

    @After
    fun stop() = server.stop()

    /**
     * Gson parses into an array, which is then copied into a mutable list.
     */
    private fun questions(json: String): List<Questions> = Gson().fromJson(json, Array<Questions>::class.java).toMutableList()

    private fun feed(json: String) = Gson().fromJson(json, Feed::class.java)

    /**
     * Four questions: a text, a dropdown, a date picker and one with an empty type, which is left
     * out of the answers.
     */
    private fun onboarding(activity: FragmentActivity) = OnboardingCard(questions("""[
        {"id": "q1", "question_type": "text_answer", "question_text": "Your team?"},
        {"id": "q2", "question_type": "dropdown", "question_text": "Site?", "choices": ["North", "South"]},
        {"id": "q3", "question_type": "date_picker", "question_text": "Start date?"},
        {"id": "q4", "question_type": "", "question_text": "skipped"}]"""), activity.supportFragmentManager)

    @Test
    fun onboardingQuestionsValidateAndSubmit() {
        val activity = Robolectric.setupActivity(FragmentActivity::class.java)
        val card = onboarding(activity)
        assertEquals(listOf("text_answer", "dropdown", "date_picker"), card.answers.map { it.type })
        // The date picker, as the last kept answer, is marked last rather than the skipped fourth
        // question.
        assertTrue(card.answers.last().isLast)
        var restarted: Boolean? = null
        // Submitting with nothing answered calls back with true and sets the required-all error
        // message.
        card.submit(activity, null) { restarted = it }
        assertEquals(true, restarted)
        assertEquals(activity.getString(com.weldatra.igec.android.googleplay.R.string.required_all), card.errorMessage)
        card.answers[0].setAnswer("Welding")
        (card.answers[1] as app.questions.ui.DropdownViewModel).setPosition(2)
        (card.answers[2] as app.questions.ui.DatePickerViewModel).setAnswer("1785542400")
        // This second submit passes a null callback.
        card.submit(activity, null, null)
        // The answers reach the server asynchronously, so its state is polled until the onboarding
        // record appears.
        waitFor { server.state.getAsJsonObject("feed").has("onboarding") }
        val sent = server.state.getAsJsonObject("feed").getAsJsonObject("onboarding")
        assertEquals("p1", sent["program_id"].asString)
        assertEquals(listOf("Welding", "South", "1785542400"), sent.getAsJsonArray("responses").map { it.asJsonObject["answer_text"].asString })
        assertEquals("submit_onboarding", server.requests.last().json()["action"].asString)
        assertEquals("-8", server.requests.last().params["id"])
    }

    @Test
    fun aDropdownsFirstRowIsItsHelpTextOrTheGenericPrompt() {
        val card = OnboardingCard(questions("""[
            {"id": "q1", "question_type": "dropdown", "question_text": "Site?", "choices": ["North"]},
            {"id": "q2", "question_type": "dropdown", "question_text": "Shift?", "help_text": "Pick your shift", "choices": ["Day"]}]"""),
            Robolectric.setupActivity(FragmentActivity::class.java).supportFragmentManager)
        // Without help_text, the first row is the generic choose-an-option string; with help_text,
        // it is that text.
        assertEquals(listOf(app.getString(com.weldatra.igec.android.googleplay.R.string.choose_an_option), "Pick your shift"),
            card.answers.map { (it as app.questions.ui.DropdownViewModel).choices[0] })
    }

    @Test
    fun serverFieldErrorsShowTheFirstMatchingQuestionsError() {
        val card = onboarding(Robolectric.setupActivity(FragmentActivity::class.java))
        // q9 is not on the card and is ignored. Of q2 and q1, q1's error is shown because it comes
        // first in question order, even though it comes last in the map.
        card.applyServerErrors(mapOf("q9" to "unknown", "q2" to "Pick a site", "q1" to "Name a team"), "ignored")
        assertEquals("Name a team", card.errorMessage)
        // With no field errors, the general message is shown.
        card.applyServerErrors(null, "Some answers are missing")
        assertEquals("Some answers are missing", card.errorMessage)
    }

    @Test
    fun welcomeVideoIsAcknowledged() {
        val card = OnboardingVideoCardDataModel()
        card.setFeed(feed("""{"id": "f2", "type": "welcome_video"}"""))
        // Acknowledging dismisses feed f2 on the server with a dismiss action.
        card.acknowledgeWelcomeVideo(app)
        waitFor { server.state.getAsJsonObject("feed").has("dismissed") }
        assertEquals("f2", server.state.getAsJsonObject("feed").getAsJsonArray("dismissed")[0].asString)
        // The request's data field is a JSON string in its own right, so it is parsed a second
        // time before being checked.
        val data = JsonParser.parseString(server.requests.last().json()["data"].asString).asJsonObject
        assertEquals("dismiss", server.requests.last().json()["action"].asString)
        assertTrue(data.toString().contains("true"))
    }

    @Test
    fun ctaCardOpensItsChannelAndTracksTheTap() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        val card = CtaCard().apply { setFeed(feed("""{"id": "f9", "attributes": {"subject_id": "c2"}}""")) }
        // The channel url is built from the server url, the program id and the feed's subject_id,
        // and it is opened through DeeplinkHandler.
        card.openChannel(View(activity), card)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DeeplinkHandler::class.java.name, started.component?.className)
        assertEquals(server.url() + "communities/p1/channels/c2", started.dataString)
        assertTrue(Analytics.with(app).tracks.any { it.name == "ADV:ChannelCard:Channel:tap" })
    }

    @Test
    fun ctaBackgroundWithoutImageShowsItsColour() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        // A feed without attributes has no background image, so bindBackground falls back to the
        // colour.
        val card = CtaCard().apply { setFeed(feed("""{"id": "f9"}""")); backgroundColor = 0xff112233.toInt() }
        val image = ImageView(activity)
        val spinner = ProgressBar(activity)
        CtaCard.bindBackground(image, ImageView(activity), spinner, card)
        // With nothing to load, the spinner is hidden.
        assertEquals(View.GONE, spinner.visibility)
        assertEquals(0xff112233.toInt(), (image.background as android.graphics.drawable.ColorDrawable).color)
    }

    @Test
    fun carouselImageLoadsAndTheFirstGetsItsAltText() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        // The url points at the server's avatar path, so the image load has a real address to
        // request.
        val images = listOf(Gson().fromJson("""{"url": "${server.url()}avatars/u2.png"}""", ImageUrl::class.java))
        val image = ImageView(activity)
        val spinner = ProgressBar(activity)
        // Index 0 is the first image, the one that gets the alt text.
        CarouselImageCard.bindImage(image, spinner, images, 0, "The plant")
        assertEquals("The plant", image.contentDescription)
        // A new target over the same view reads the request that Glide stored on the view, which
        // shows a load was started.
        assertTrue(com.bumptech.glide.request.target.DrawableImageViewTarget(image).request != null)
    }
}
