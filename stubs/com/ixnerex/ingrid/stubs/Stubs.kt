// Starts the stub servers that stand in for the app's outside services, each on a free port of this
// machine's loopback, and points the app at them through data/ServerSettings' properties
// (ingrid.server.<host>): the app's back end (BackEndStub), Instagram's login, Basic Display API and
// profile pages (InstagramStub), the Facebook Graph API (GraphStub), Unsplash (UnsplashStub) and
// Pexels (PexelsStub). Data: stub-instagram.json and stub-photos.json.
package com.ixnerex.ingrid.stubs

object Stubs {

    val accounts by lazy { InstagramAccounts(readData("stub-instagram.json")) }
    private val stock by lazy { StockPhotos(readData("stub-photos.json")) }

    val backEnd by lazy { BackEndStub(accounts).start() as BackEndStub }
    val instagram by lazy { InstagramStub(accounts).start() as InstagramStub }
    val graph by lazy { GraphStub(accounts).start() as GraphStub }
    val unsplash by lazy { UnsplashStub(stock).start() as UnsplashStub }
    val pexels by lazy { PexelsStub(stock).start() as PexelsStub }

    /** Starts the stubs once and returns each service host with the stub's address. */
    @Synchronized
    fun start(): Map<String, String> {
        accounts.imageBase = instagram.baseUrl
        val servers = mapOf(
            "backend.example" to backEnd.baseUrl,
            "api.instagram.com" to instagram.baseUrl,
            "graph.instagram.com" to instagram.baseUrl,
            "www.instagram.com" to instagram.baseUrl,
            "graph.facebook.com" to graph.baseUrl,
            "api.unsplash.com" to unsplash.baseUrl,
            "api.pexels.com" to pexels.baseUrl,
        )
        servers.forEach { (host, url) -> System.setProperty("ingrid.server.$host", url) }
        return servers
    }
}
