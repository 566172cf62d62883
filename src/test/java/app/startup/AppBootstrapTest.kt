/*
 * Exercises AppBootstrap under Robolectric, using the runtime application, which the first test
 * requires to be an App. Each test calls into AppBootstrap, then drains the main looper with
 * idle() so any posted work finishes before the assertions check the resource locale, the latest
 * toast text or the configuration flags. The toast test passes an android.util.Pair of context and
 * model.
 */
package app.startup

import android.os.Looper
import android.util.Pair
import app.settings.AppConfig
import com.testbook.tbapp.base.AppPreferences
import com.testbook.tbapp.base.Language
import com.testbook.tbapp.models.blockedDetails.blockedUserDetails.BlockedUserDetails
import com.testbook.tbapp.models.misc.Student
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppBootstrapTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun initialLoadAppliesChosenLanguage() {
        assertTrue(app is App)
        AppPreferences.instance.setLanguage(Language.HINDI)
        AppBootstrap.launchInitialLoad()
        idle()
        assertEquals("hi", app.resources.configuration.locale.language)
        // Restores the shared singleton's default so later tests do not run in Hindi.
        AppPreferences.instance.setLanguage(Language.ENGLISH)
    }

    @Test
    fun detailsAreShownAsToasts() {
        AppBootstrap.showStudentDetails(Pair(app, Student("Meera Iyer")))
        idle()
        // The expected text is the data class's generated toString.
        assertEquals("Student(name=Meera Iyer)", ShadowToast.getTextOfLatestToast())
        AppBootstrap.showBlockedUserDetails(Pair(app, BlockedUserDetails("spam")))
        idle()
        assertEquals("BlockedUserDetails(reason=spam)", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun partnerAppFlags() {
        assertTrue(AppBootstrap.isTbAppMismatch())
        assertEquals("YOUR_APP_ID,partnerapp", AppConfig.getKey())
    }
}
