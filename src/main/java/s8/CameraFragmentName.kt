package s8

/** The SDK's camera screen under the first commit's name. */
typealias m_2 = app.camera2.CameraFragment
