package loaders

/**
 * What the interest sticker's view model (appearance.InterestViewModel) searches with, written from its caller
 * (appearance.delayedQuery, which calls search after its debounce). The SDK's Koin definition of that view model
 * (the pending app/di4/ServiceDefinition2) hands it an `app.editor3.TaskDelayProvider`, which stands nowhere.
 */
interface InterestLoader {
    suspend fun search(query: String)
}
