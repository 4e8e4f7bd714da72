package testing

import app.di.AppSession
import app.di.DaggerAppComponent
import com.google.gson.Gson
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.model.Program
import core.BaseApplication

/** The app's graph. */
fun graph(): DaggerAppComponent.ApplicationComponentImpl =
    BaseApplication.getAppComponent() as DaggerAppComponent.ApplicationComponentImpl

/** Stores a session, user and selected program as the app does after sign-in, and waits for the program to load. */
fun signIn() {
    AppSession.setSessionId("s1")
    AppSession.setUserId("u1")
    val program = Gson().fromJson("""{"id":"12","slug":"acme","identifier":"acme-12","name":"Acme","organization_id":"o1"}""", Program::class.java)
    AppSession.setCurrentProgram(program)
    graph().programRepositoryImplProvider.get().storeProgram(program).blockingAwait()
    waitFor { CacheManager.getInstance().program != null }
}

/** Waits (idling the main looper) for the single's value. */
fun <T : Any> io.reactivex.Single<T>.await(): T {
    val observer = test()
    waitFor { observer.valueCount() + observer.errorCount() > 0 }
    return observer.assertNoErrors().values()[0]
}

fun io.reactivex.Completable.await() {
    val observer = test()
    waitFor { observer.completions() + observer.errorCount() > 0 }
    observer.assertNoErrors()
}
