package bindings

/** The live streams' binding under the first commit's name (`heartView` its heart layer). */
typealias LiveStreamsBinding = databinding.FragmentLiveStreamsBinding
