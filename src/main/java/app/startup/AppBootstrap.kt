/*
 * Startup code for the app. initialize stores the Application, then launches coroutines on the
 * main dispatcher that apply the saved language as the resources locale and start a consumer of
 * the events channel. showBlockedUserDetails and showStudentDetails push context-and-data pairs
 * into that channel, and the consumer turns each one into a long toast. setApplication must run
 * before any locale load, because the loads read the lateinit application.
 */
package app.startup

import android.app.Application
import android.content.Context
import android.util.Pair
import android.widget.Toast
import com.testbook.tbapp.base.AppPreferences
import com.testbook.tbapp.models.blockedDetails.blockedUserDetails.BlockedUserDetails
import com.testbook.tbapp.models.misc.Student
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Used to startup the application
 */
object AppBootstrap {
    private lateinit var application: Application

    /**
     * This is a rendezvous channel, so each send suspends until observeData receives it, and only
     * Pair values are expected.
     */
    val events: Channel<Any> = Channel()

    fun initialize(application: Application) {
        // This must come first, since the launched loads read application, which throws if it is
        // unset.
        setApplication(application)
        launchInitialLoad()
        launchRefresh()
        launchObserver()
    }

    fun setLocale(context: Context) {
        // The locale is built from the stored language code alone, with no region.
        val locale = Locale(AppPreferences.instance.getLanguage().getCode())
        val config = context.resources.configuration
        config.locale = locale
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    fun setApplication(application: Application) {
        this.application = application
    }

    fun isTbAppMismatch() = "partnerapp" != "tbapp"

    fun showBlockedUserDetails(contextBlockedUserDetailsPair: Pair<Context, BlockedUserDetails>) {
        CoroutineScope(Dispatchers.Main).launch {
            events.send(contextBlockedUserDetailsPair)
        }
    }

    fun showStudentDetails(contextStudentPair: Pair<Context, Student>) {
        CoroutineScope(Dispatchers.Main).launch {
            events.send(contextStudentPair)
        }
    }

    private fun launchRefresh() {
        CoroutineScope(Dispatchers.Main).launch {
            refreshData()
        }
    }

    private fun launchObserver() {
        CoroutineScope(Dispatchers.Main).launch {
            observeData()
        }
    }

    private fun loadInitialData() {
        setLocale(application)
    }

    private fun refreshData() {
        loadInitialData()
    }

    private suspend fun observeData() {
        for (event in events) {
            // Any event that is not a Pair throws ClassCastException here and ends the loop.
            val pair = event as Pair<*, *>
            Toast.makeText(pair.first as Context, pair.second.toString(), Toast.LENGTH_LONG).show()
        }
    }

    fun launchInitialLoad() {
        CoroutineScope(Dispatchers.Main).launch {
            loadInitialData()
        }
    }
}
