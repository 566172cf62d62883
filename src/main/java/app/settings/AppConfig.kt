package app.settings

class AppConfig {

    companion object {
        // Prefixed with the app id unless the name equals "tbapp"
        private val key: String = if ("partnerapp" != "tbapp") {
            "YOUR_APP_ID,partnerapp"
        } else {
            "partnerapp"
        }

        /**
         * Always returns "YOUR_APP_ID,partnerapp", since the compared literals differ.
         */
        fun getKey() = key
    }
}
