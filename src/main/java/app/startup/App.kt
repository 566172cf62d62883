/*
 * Application entry point that hands startup to AppBootstrap once created.
 */
package app.startup

import android.app.Application

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppBootstrap.initialize(this)
    }
}
