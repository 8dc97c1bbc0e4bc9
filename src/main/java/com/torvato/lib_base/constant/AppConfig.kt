/*
 * Gives the app's fixed constants and its server settings. Every getter calls System.getProperty
 * on each access, so its default applies only while the property is unset. A property set later is
 * seen by the next read. Code that copies a value into its own field keeps that copy until it
 * reads again.
 */
package com.torvato.lib_base.constant

/**
 * App constants and the server settings. Each server address is read here, in one place: a JVM
 * system property of the same name overrides the default, so a run can point the app at another
 * server (for example the stand-in server of stubs/).
 */
object AppConfig {
    /** UMeng channel of this build; the channels WDJ and BD hide the ad containers. */
    const val APP_UMENG_CHANNEL = "official"

    /** Base URL of the material API; the code names none, so it defaults to this machine. */
    @JvmStatic
    val materialBaseUrl: String
        get() = System.getProperty("material.base.url", "http://127.0.0.1:8090/material/")

    /** The CDN host that replaces "https://cdn.example" in the creation screens' addresses. */
    @JvmStatic
    val cdnBaseUrl: String
        get() = System.getProperty("cdn.base.url", "https://cdn.example")

    /** Address of the visual API of the old-photo repair. */
    @JvmStatic
    val visualApiUrl: String
        get() = System.getProperty("visual.api.url", "https://visual.volcengineapi.com")

    /** Key pair of the visual API; no key is written into the code, a run supplies it. */
    @JvmStatic
    val visualAccessKey: String
        get() = System.getProperty("visual.access.key", "")

    /**
     * Read the same way as visualAccessKey; together the two form the pair that signs visual API
     * requests.
     */
    @JvmStatic
    val visualSecretKey: String
        get() = System.getProperty("visual.secret.key", "")

    /** Prefix of the relative image addresses of the old-photo examples; the code names none. */
    @JvmStatic
    val newsImgUrl: String
        get() = System.getProperty("news.img.url", "http://127.0.0.1:8090/files/")
}
