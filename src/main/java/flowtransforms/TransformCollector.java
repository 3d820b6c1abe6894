package flowtransforms;

import kotlinx.coroutines.flow.FlowCollector;

/** The collector whose emit app.browser.AudioBrowserContinuation re-enters: a kotlinx FlowCollector. */
public interface TransformCollector extends FlowCollector {
}
