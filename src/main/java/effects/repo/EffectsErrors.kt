package effects.repo

// The remote effects source's errors (missing from the first commit; FetchEffectsArchive throws and returns them):
// a client error status (400–415), a server error status (500–505), and too little free space for an archive.

class ThumbResult(code: String) : Exception(code)

class CameraUtils(code: String) : Exception(code)

class ReportCollectBlock : Exception()
