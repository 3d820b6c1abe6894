package X4

/** The sound list's and the sound picker's bindings under the first commit's names (MultiCaseLambda 19, 20). */
typealias u_2 = com.app.ellatro.databinding.FragmentAudioListBinding
typealias t_2 = com.app.ellatro.databinding.FragmentAudioLibraryBinding
